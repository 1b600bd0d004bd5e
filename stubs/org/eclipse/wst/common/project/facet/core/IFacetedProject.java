// Stand-in for the IDE's faceted-project framework.
package org.eclipse.wst.common.project.facet.core;

public interface IFacetedProject {

    java.util.Set<org.eclipse.wst.common.project.facet.core.runtime.IRuntime> getTargetedRuntimes();

    /**
     * Takes a facet id string and returns a version string, unlike the faceted-project framework,
     * which uses IProjectFacet and IProjectFacetVersion.
     */
    String getInstalledVersion(String facetId);
}
