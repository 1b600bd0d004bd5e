// Stand-in for the IDE's Java model: reads a project's .classpath file.
package org.eclipse.jdt.core;

import java.util.List;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;

public final class JavaCore {

    // JDT's entry kinds, 1 to 5.
    private static final List<String> KINDS = List.of("lib", "project", "src", "var", "con");

    private record Entry(int getEntryKind, IPath getPath) implements IClasspathEntry {
    }

    public static IJavaProject create(IProject project) {
        return () -> {
            try {
                // Paths stay as written, like src, whereas JDT makes source paths
                // workspace-absolute, like /p/src.
                return FolderProject.elements(project, ".classpath", "classpathentry").stream()
                        .filter(e -> KINDS.contains(e.getAttribute("kind")))
                        .map(e -> new Entry(KINDS.indexOf(e.getAttribute("kind")) + 1, new Path(e.getAttribute("path"))))
                        .toArray(IClasspathEntry[]::new);
            } catch (CoreException e) {
                throw new JavaModelException(e);
            }
        };
    }
}
