/*
 * Inserts the "pre-compile-jsp" resource block at the "@after.stage" marker of a generated Ant
 * script.
 */
package com.bea.workshop.wls.ant.internal;

import com.bea.workshop.cmdline.scriptgen.core.AbstractAntScriptCustomizer;
import com.bea.workshop.cmdline.scriptgen.core.AntScript;

import java.util.Map;

import org.eclipse.core.resources.IProject;

public final class JSPCScriptCustomizer extends AbstractAntScriptCustomizer {

    /**
     * @see com.bea.workshop.cmdline.scriptgen.core.AbstractAntScriptCustomizer#customize(org.eclipse.core.resources.IProject,
     *      com.bea.workshop.cmdline.scriptgen.core.AntScript, java.util.Map)
     */
    public void customize(IProject project, AntScript script, Map<String, Object> props) {
        script.insert("@after.stage", resource("pre-compile-jsp"), 4);
    }
}
