// Stand-in for the IDE's server-tools plug-in; modules are the archives in library.modules.dir.
package com.bea.workshop.wls.core.j2eelib;

import java.io.File;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;
import org.eclipse.jdt.core.*;
import org.w3c.dom.*;

public final class LibraryModulesSvc {

    public static List<LibraryModuleRef> getDescriptorReferences(IProject project) throws CoreException {
        List<LibraryModuleRef> refs = new ArrayList<LibraryModuleRef>();
        for (String file : List.of("weblogic-application.xml", "weblogic.xml")) {
            if (FolderProject.file(project, file).isFile()) {
                for (Element ref : FolderProject.elements(project, file, "library-ref")) {
                    Node version = ref.getElementsByTagName("specification-version").item(0);
                    refs.add(new LibraryModuleRef(ref.getElementsByTagName("library-name").item(0).getTextContent(),
                            version == null ? null : version.getTextContent()));
                }
            }
        }
        return refs;
    }

    public static List<LibraryModuleRef> getClasspathReferences(IProject project) throws CoreException {
        if (!FolderProject.file(project, ".classpath").isFile()) {
            return List.of();
        }
        return Stream.of(JavaCore.create(project).getRawClasspath()).filter(entry -> entry.getEntryKind()
                == IClasspathEntry.CPE_CONTAINER && "j2eelib".equals(entry.getPath().segment(0)))
                .map(entry -> new LibraryModuleRef(entry.getPath().segment(1), entry.getPath().segment(2))).toList();
    }

    /** Without a version, takes the last archive of the name in name order. */
    public static LibraryModule resolve(LibraryModuleRef ref) throws CoreException {
        String version = ref.version() == null ? "[^-]+" : Pattern.quote(ref.version());
        File dir = new File(System.getProperty("library.modules.dir", "."));
        String[] names = dir.list((folder, name) -> name.matches(Pattern.quote(ref.name()) + "-" + version + "\\.(war|ear|jar)"));
        if (names == null || names.length == 0) {
            throw new CoreException(new Status(IStatus.ERROR, "stubs", "No library " + ref.name()));
        }
        Arrays.sort(names);
        return new LibraryModule(new File(dir, names[names.length - 1]).getAbsoluteFile());
    }
}
