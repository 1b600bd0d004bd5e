/*
 * Adds the EJB build step to a generated Ant script at the "@build" marker, using the "build10"
 * resource block when the version-10 EJB facet is installed on the project and "build92"
 * otherwise.
 */
package com.bea.workshop.wls.ant.internal;

import com.bea.workshop.cmdline.scriptgen.core.AbstractAntScriptCustomizer;
import com.bea.workshop.cmdline.scriptgen.core.AntScript;
import com.bea.workshop.wls.ejb.core.feature.EJBFacet;

import java.util.Map;

import org.eclipse.core.resources.IProject;

public class EJBCBuildSystem extends AbstractAntScriptCustomizer {

    public EJBCBuildSystem() {}

    /**
     * @see com.bea.workshop.cmdline.scriptgen.core.AbstractAntScriptCustomizer#customize(org.eclipse.core.resources.IProject,
     *      com.bea.workshop.cmdline.scriptgen.core.AntScript, java.util.Map)
     */
    public void customize(IProject project, AntScript script, Map<String, Object> props) {
        String buildScript;
        if (EJBFacet.is10Installed(project)) {
            buildScript = "build10";
        } else {
            buildScript = "build92";
        }
        script.insert("@build", resource(buildScript), 4);
    }
}
