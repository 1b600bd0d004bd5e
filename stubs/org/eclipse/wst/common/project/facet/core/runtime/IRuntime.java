// Stand-in for the IDE's faceted-project framework.
package org.eclipse.wst.common.project.facet.core.runtime;

public interface IRuntime {

    java.io.File getLocation();
}
