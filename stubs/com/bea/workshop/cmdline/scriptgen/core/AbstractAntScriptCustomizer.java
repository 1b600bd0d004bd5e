// Stand-in for the IDE's export framework.
package com.bea.workshop.cmdline.scriptgen.core;

import java.util.Map;
import org.eclipse.core.resources.IProject;

public abstract class AbstractAntScriptCustomizer {

    public abstract void customize(IProject project, AntScript script, Map<String, Object> props);

    protected String resource(String name, Object... args) {
        return AntScript.resource(getClass(), name, args);
    }
}
