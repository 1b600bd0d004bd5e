// Stand-in for the IDE's faceted-project framework: reads a project's facet settings.
package org.eclipse.wst.common.project.facet.core;

import java.util.*;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.w3c.dom.Element;

public final class ProjectFacetsManager {

    private static final String FILE = ".settings/org.eclipse.wst.common.project.facet.core.xml";

    private record Facets(Set<IRuntime> getTargetedRuntimes, Map<String, String> versions)
            implements IFacetedProject {

        public String getInstalledVersion(String facetId) {
            return versions.get(facetId);
        }
    }

    public static IFacetedProject create(IProject project) throws CoreException {
        // Here a project counts as not faceted only when its settings file is missing; the
        // framework instead checks the project's facet nature.
        if (!FolderProject.file(project, FILE).isFile()) {
            return null;
        }
        Facets facets = new Facets(new HashSet<IRuntime>(), new HashMap<String, String>());
        for (Element e : FolderProject.elements(project, FILE, "*")) {
            if (e.getTagName().equals("installed")) {
                facets.versions.put(e.getAttribute("facet"), e.getAttribute("version"));
            } else if (e.getTagName().equals("runtime")) {
                var location = FolderProject.file(project, "").toPath().resolve(e.getAttribute("location")).normalize().toFile();
                facets.getTargetedRuntimes.add(() -> location);
            }
        }
        return facets;
    }
}
