// Stand-in for the IDE's Java model.
package org.eclipse.jdt.core;

public interface IJavaProject {

    IClasspathEntry[] getRawClasspath() throws JavaModelException;
}
