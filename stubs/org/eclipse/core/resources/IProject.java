// Stand-in for the IDE's workspace project.
package org.eclipse.core.resources;

public interface IProject {

    String getName();

    org.eclipse.core.runtime.IPath getLocation();
}
