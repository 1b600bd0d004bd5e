/*
 * Adds the WebLogic type definitions at the "@init.typedefs" marker and the "check-versions" block
 * at the "@check.versions" marker of every generated Ant script it is applied to.
 */
package com.bea.workshop.wls.ant.internal;

import com.bea.workshop.cmdline.scriptgen.core.AbstractAntScriptCustomizer;
import com.bea.workshop.cmdline.scriptgen.core.AntScript;

import java.util.Map;

import org.eclipse.core.resources.IProject;

public final class WlsAntScriptCustomizer extends AbstractAntScriptCustomizer {

    public void customize(IProject project, AntScript script, Map<String, Object> props) {
        script.insert("@init.typedefs", resource("init-typedefs"), 4);
        script.insert("@check.versions", resource("check-versions"), 6);
    }

}
