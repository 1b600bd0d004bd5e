// Stand-in for the IDE's EJB plug-in.
package com.bea.workshop.wls.ejb.core.feature;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.*;

public final class EJBFacet {

    public static boolean isInstalled(IProject project) {
        return version(project) != null;
    }

    public static boolean is10Installed(IProject project) {
        return String.valueOf(version(project)).startsWith("10.");
    }

    private static String version(IProject project) {
        try {
            IFacetedProject facetedProject = ProjectFacetsManager.create(project);
            return facetedProject == null ? null : facetedProject.getInstalledVersion("wls.ejb");
        } catch (CoreException e) {
            return null;
        }
    }
}
