/*
 * Generates the Ant script for projects with the EJB facet, starting from the superclass's script.
 * It adds "archive.name" ("${project.name}.jar") and "uri" properties at "@init", and a
 * "stage.to.ear" target that depends on "init". It also adds an mdimport option that skips the
 * annotation processors of "com.bea.workshop.wls.ejb.core".
 */
package com.bea.workshop.wls.ant.internal;

import com.bea.workshop.cmdline.ant.core.AbstractAntScriptGenerator;
import com.bea.workshop.cmdline.scriptgen.core.AntScript;
import com.bea.workshop.wls.ejb.core.feature.EJBFacet;

import org.eclipse.core.resources.IProject;

public final class EJBGenProjectAntScriptGenerator extends AbstractAntScriptGenerator {

    public EJBGenProjectAntScriptGenerator() {}

    /**
     * @see com.bea.workshop.cmdline.ant.core.AbstractAntScriptGenerator#isCompatible(org.eclipse.core.resources.IProject)
     */
    public boolean isCompatible(IProject project) {
        // Accepts any installed EJB facet version, unlike the customizers that branch on version
        // 10.
        return EJBFacet.isInstalled(project);
    }

    @Override
    public AntScript generate(IProject project) {
        AntScript script = super.generate(project);
        String entry;

        // Inserted before "uri", whose value is built from ${archive.name}.
        entry = resource("property", "archive.name", "${project.name}.jar");
        script.insert("@init", entry, 4);
        entry = resource("property", "uri", "${archive.name}");
        script.insert("@init", entry, 4);

        // Declares the target and its dependency at "@targets", then puts its body at its own
        // "@stage.to.ear" marker.
        entry = resource("target-depends", "stage.to.ear", "init");
        script.insert("@targets", entry, 2);
        script.insert("@stage.to.ear", resource("stage.to.ear"), 4);

        entry = resource("mdimport-option", "skipAnnotationProcessors", "com.bea.workshop.wls.ejb.core");
        script.insert("@mdimport.options", entry, 6);

        return script;
    }
}
