/*
 * Builds path variables that point to the WebLogic home directory of each runtime targeted by the
 * given projects. Projects that are not faceted are skipped, as are runtimes for which
 * WlsRuntimeUtil returns no path. Each distinct home gets its own variable: the first is named
 * plain "wl.home" and later ones get a numeric suffix.
 */
package com.bea.workshop.wls.ant;

import com.bea.workshop.cmdline.ant.core.mdexport.IPathVariablesProvider;
import com.bea.workshop.wls.core.WlsRuntimeUtil;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

/**
 * Provides the wl.home path variable(s).  Will compute the wl.home variable for every runtime
 * targeted by the selected projects.
 * 
 */
public final class WebLogicHomePathVariablesProvider implements IPathVariablesProvider {

    private static final String VAR_NAME = "wl.home";

    public Map<String, File> getPathVariables(Set<IProject> projects) throws CoreException {
        // A set, so a home shared by several projects or runtimes yields a single variable.
        Set<File> wlhomes = new HashSet<File>();
        for (IProject project : projects) {
            IFacetedProject facetedProject = ProjectFacetsManager.create(project);
            // A null result means the project is not faceted, so it targets no runtimes and
            // contributes nothing.
            if (facetedProject == null) {
                continue;
            }

            for (IRuntime runtime : facetedProject.getTargetedRuntimes()) {
                File wlsRuntimePath = WlsRuntimeUtil.getWlsRuntimePath(runtime);
                if (wlsRuntimePath != null) {
                    wlhomes.add(wlsRuntimePath);
                }
            }
        }

        Map<String, File> variables = new HashMap<String, File>();
        for (File wlhome : wlhomes) {
            // The suffix is the map size plus one: the second home finds one entry and becomes
            // "wl.home2", the third becomes "wl.home3". HashSet order decides which home gets
            // which name.
            if (variables.isEmpty()) {
                variables.put(VAR_NAME, wlhome);
                continue;
            }
            variables.put(VAR_NAME + (variables.size() + 1), wlhome);
        }
        // Empty when no project targets a runtime with a WebLogic path.
        return variables;
    }

}
