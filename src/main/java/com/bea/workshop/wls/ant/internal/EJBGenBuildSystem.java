/*
 * Fills in the EJBGen parts of a generated Ant script. A taskdef block chosen by whether the
 * version-10 EJB facet is installed goes to "@init". At "@build", a header, one fileset block per
 * source folder on the project's raw classpath, and a footer are inserted in that order, and a
 * clean block goes to "@clean". If the classpath cannot be read, the error is logged and the
 * footer and clean block are still inserted, which leaves the build section with no filesets.
 */
package com.bea.workshop.wls.ant.internal;

import com.bea.workshop.cmdline.scriptgen.core.AbstractAntScriptCustomizer;
import com.bea.workshop.cmdline.scriptgen.core.AntScript;
import com.bea.workshop.common.util.internal.CommonUtilPlugin;
import com.bea.workshop.common.util.logging.LoggingService;
import com.bea.workshop.wls.ejb.core.feature.EJBFacet;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class EJBGenBuildSystem extends AbstractAntScriptCustomizer {

    public EJBGenBuildSystem() {}

    /**
     * @see com.bea.workshop.cmdline.scriptgen.core.AbstractAntScriptCustomizer#customize(org.eclipse.core.resources.IProject,
     *      com.bea.workshop.cmdline.scriptgen.core.AntScript, java.util.Map)
     */
    public void customize(IProject project, AntScript script, Map<String, Object> props) {
        String taskdef;
        if (EJBFacet.is10Installed(project)) {
            taskdef = "taskdef10";
        } else {
            taskdef = "taskdef92";
        }

        script.insert("@init", resource(taskdef), 4);
        script.insert("@build", resource("buildhdr"), 4);

        IJavaProject javaProject = JavaCore.create(project);
        try {
            // Reads the raw classpath, so source folders are taken as declared rather than
            // resolved from containers.
            IClasspathEntry[] cp = javaProject.getRawClasspath();

            int sourceCount = 0;
            for (IClasspathEntry entry : cp) {
                if (entry.getEntryKind() == IClasspathEntry.CPE_SOURCE) {
                    // The counter is passed before it is incremented, so the first source folder
                    // gets index 0, the second 1, and so on; entries of other kinds are skipped
                    // without using an index.
                    script.insert("@build", resource("buildfilset", sourceCount++), 4);
                }
            }
        } catch (JavaModelException e) {
            // Logged but not rethrown, so script generation continues without the fileset blocks.
            LoggingService.logFatal(CommonUtilPlugin.getPlugin(), e, resource("error-retrieving-buildpath"));
        }

        script.insert("@build", resource("buildftr"), 4);
        script.insert("@clean", resource("clean"), 4);
    }
}
