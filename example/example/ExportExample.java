// Does the host's part, and is its plain generator, which takes any project.
package example;

import com.bea.workshop.cmdline.ant.core.AbstractAntScriptGenerator;
import com.bea.workshop.cmdline.scriptgen.core.AntScript;
import com.bea.workshop.common.util.TreeNode;
import com.bea.workshop.wls.ant.*;
import com.bea.workshop.wls.ant.internal.*;
import java.io.File;
import java.util.*;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.*;

/**
 * Declines nothing, so script() can fall back to it and still get a base script for any project
 * the EJBGen generator turns down.
 */
public final class ExportExample extends AbstractAntScriptGenerator {

    public boolean isCompatible(IProject project) {
        return true;
    }

    /** The project's finished script. */
    public static AntScript script(IProject project) throws CoreException {
        // The EJBGen generator's answer is read once and decides two things: which generator
        // writes the base script, and whether the EJBGen and EJBC customizers run afterwards.
        AbstractAntScriptGenerator generator = new EJBGenProjectAntScriptGenerator();
        boolean ejb = generator.isCompatible(project);
        AntScript script = (ejb ? generator : new ExportExample()).generate(project);
        // Map.of gives an immutable empty map shared by every customizer below, so a customizer
        // that tried to put into it would throw UnsupportedOperationException.
        Map<String, Object> props = Map.of();
        new WlsAntScriptCustomizer().customize(project, script, props);
        if (ejb) {
            new EJBGenBuildSystem().customize(project, script, props);
            new EJBCBuildSystem().customize(project, script, props);
        }
        // A project without facet data gives null here, so the null check keeps such projects out
        // of the JSPC step instead of failing.
        IFacetedProject facets = ProjectFacetsManager.create(project);
        // JSP compilation is added only when the jst.web facet has an installed version, whatever
        // generator wrote the base script.
        if (facets != null && facets.getInstalledVersion("jst.web") != null) {
            new JSPCScriptCustomizer().customize(project, script, props);
        }
        return script;
    }

    public static void main(String[] args) {
        // LinkedHashSet keeps the argument order for printing and drops a folder given twice,
        // since FolderProject records with equal File values are equal.
        Set<IProject> projects = new LinkedHashSet<IProject>();
        for (String arg : args) {
            projects.add(new FolderProject(new File(arg)));
        }
        try {
            for (IProject project : projects) {
                // The script's toString drops the remaining marker lines, so only the finished Ant
                // text is printed.
                System.out.print("==== " + project.getName() + "\n" + script(project));
            }
            TreeNode root = new TreeNode("export", null);
            new LibraryModulesExportParticipant().participate(projects, root);
            System.out.print("==== path variables\n" + new WebLogicHomePathVariablesProvider().getPathVariables(projects)
                    + "\n==== export\n" + root);
        } catch (CoreException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
