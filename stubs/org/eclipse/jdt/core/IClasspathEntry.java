// Stand-in for the IDE's Java model.
package org.eclipse.jdt.core;

public interface IClasspathEntry {

    int CPE_SOURCE = 3;
    int CPE_CONTAINER = 5;

    int getEntryKind();

    org.eclipse.core.runtime.IPath getPath();
}
