// Stand-in for the IDE's export framework: writes a project's base script.
package com.bea.workshop.cmdline.ant.core;

import com.bea.workshop.cmdline.scriptgen.core.AntScript;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.*;

public abstract class AbstractAntScriptGenerator {

    public abstract boolean isCompatible(IProject project);

    protected String resource(String name, Object... args) {
        return AntScript.resource(getClass(), name, args);
    }

    public AntScript generate(IProject project) {
        String sources = "";
        try {
            for (IClasspathEntry entry : JavaCore.create(project).getRawClasspath()) {
                if (entry.getEntryKind() == IClasspathEntry.CPE_SOURCE) {
                    sources += "  <property name=\"src.dir." + sources.lines().count() + "\" value=\"" + entry.getPath() + "\"/>\n";
                }
            }
        } catch (JavaModelException e) {
            // No .classpath, no source folders.
        }
        return new AntScript("""
        <project name="%s">
          <property name="project.name" value="${ant.project.name}"/>
        %s  @targets
          <target name="init">
            <sequential>
              @check.versions
            </sequential>
            @init.typedefs
            @init
          </target>
          <target name="build" depends="init">
            @build
            @after.stage
          </target>
          <target name="mdimport">
            <mdimport>
              @mdimport.options
            </mdimport>
          </target>
          <target name="clean">
            @clean
          </target>
        </project>
        """.formatted(project.getName(), sources));
    }
}
