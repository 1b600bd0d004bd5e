package com.bea.workshop.wls.ant;

import static org.junit.Assert.*;

import com.bea.workshop.common.util.TreeNode;
import com.bea.workshop.wls.ant.internal.EJBGenProjectAntScriptGenerator;
import example.ExportExample;
import java.io.File;
import java.util.*;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.CoreException;
import org.junit.Test;

public class ExportTest {

    private static IProject project(String path) {
        return new FolderProject(new File(path));
    }

    /** Fails unless the project's script holds the parts in this order. */
    private static void assertScript(String path, String... parts) throws CoreException {
        String script = ExportExample.script(project(path)).toString();
        int at = 0;
        for (String part : parts) {
            at = script.indexOf(part, at);
            assertTrue(part + " in\n" + script, at >= 0);
        }
    }

    @Test
    public void ejbScripts() throws CoreException {
        assertScript("example/sample/ejb", "stage.to.ear\" depends=\"init\">\n    <copy", "<fail", "Appc", "archive.name\"",
                "uri\"", "ejbgen.ant", "<ejbgen", "{src.dir.0}", "{src.dir.1}\"/>\n    </ejbgen>\n    <wlappc",
                "\"skipAnnotationProcessors\" value=\"com.bea.workshop.wls.ejb.core\"", "<delete");
        assertScript("src/test/data/ejb92", "tools.ejbgen", "<ejbgen outputDir=\"gensrc\">\n    </ejbgen>\n    <java", "<delete");
        assertFalse(new EJBGenProjectAntScriptGenerator().isCompatible(project("example/sample/web")));
    }

    @Test
    public void webScript() throws CoreException {
        assertScript("example/sample/web", "<target name=\"build\"", "<wlappc source=\"WebContent\"/>\n  </target>");
    }

    @Test
    public void pathVariablePerServerHome() throws CoreException {
        Map<String, File> variables = new WebLogicHomePathVariablesProvider().getPathVariables(
                Set.of(project("example/sample/ejb"), project("src/test/data/ejb92"), project("example/sample/ear")));
        assertEquals(Set.of("wl.home", "wl.home2"), variables.keySet());
        assertEquals(Set.of(new File("example/sample/wlserver").getAbsoluteFile(),
                new File("src/test/data/home92").getAbsoluteFile()), new HashSet<File>(variables.values()));
    }

    @Test
    public void libraryModuleExport() throws CoreException {
        File libraries = new File("example/sample/wlserver/common/deployable-libraries").getAbsoluteFile();
        System.setProperty("library.modules.dir", libraries.getPath());
        TreeNode root = new TreeNode("export", null);
        LibraryModulesExportParticipant participant = new LibraryModulesExportParticipant();
        participant.participate(Set.of(project("example/sample/web"), project("example/sample/ear")), root);
        assertEquals("<export>\n<library-modules>\n<library-module location=\"" + libraries
                + "/jstl-1.2.war\"/>\n</library-modules>\n</export>\n", root.toString());
        assertThrows(CoreException.class, () -> participant.participate(Set.of(project("src/test/data/missing")), root));
    }
}
