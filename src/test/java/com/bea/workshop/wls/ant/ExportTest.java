/*
 * Runs ExportExample's script assembly, the WebLogic path-variable provider and the library-module
 * export participant against sample folders, and checks the text they produce. Scripts are checked
 * by ordered fragments instead of whole text, so unrelated changes to the templates do not break
 * the tests. The library test sets the library.modules.dir system property itself, and it leaves
 * the property set for the rest of the JVM.
 */
package com.bea.workshop.wls.ant;

import static org.junit.Assert.*;

import com.bea.workshop.common.util.TreeNode;
import com.bea.workshop.wls.ant.internal.EJBGenProjectAntScriptGenerator;
import example.ExportExample;
import java.io.File;
import java.util.Set;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.CoreException;
import org.junit.Test;

public class ExportTest {

    private static IProject project(String path) {
        return new FolderProject(new File(path));
    }

    /** Fails unless the script holds the parts in order. */
    private static void assertScript(String path, String... parts) throws CoreException {
        String script = ExportExample.script(project(path)).toString();
        int at = 0;
        for (String part : parts) {
            // at is kept at the start of the match, not its end, so a repeated fragment can match
            // the same text again: "<delete", "<delete" passes with only one "<delete" in the
            // script.
            assertTrue(part, (at = script.indexOf(part, at)) >= 0);
        }
    }

    @Test
    public void scripts() throws CoreException {
        assertScript("example/sample/ejb", "ear\" depends=\"init\">\n    <copy", "<fail", "Appc", "archive.name\"", "uri\"",
                "ejbgen.ant", "{src.dir.0}", "{src.dir.1}\"/>\n    </ejbgen>\n    <wlappc", "skipAnnotationProcessors", "<delete");
        assertScript("src/test/data/ejb92", "tools.ejbgen", "\"gensrc\">\n    </ejbgen>\n    <java", "<delete");
        assertScript("example/sample/web", "\"build\"", "WebContent\"/>\n  </target>");
        // The web sample must be rejected by the EJBGen generator, so its expected script is
        // ExportExample's generic one with no EJB steps.
        assertFalse(new EJBGenProjectAntScriptGenerator().isCompatible(project("example/sample/web")));
    }

    @Test
    public void pathVariablePerServerHome() throws CoreException {
        // Four projects give only two keys: projects on one server home share wl.home, and a
        // second home gets the numbered name wl.home2.
        assertEquals(Set.of("wl.home", "wl.home2"), new WebLogicHomePathVariablesProvider().getPathVariables(Set.of(
                project("example/sample/ejb"), project("example/sample/web"), project("src/test/data/ejb92"),
                project("example/sample/ear"))).keySet());
    }

    @Test
    public void libraryModuleExport() throws CoreException {
        TreeNode root = new TreeNode("export", null);
        Set<IProject> projects = Set.of(project("example/sample/web"), project("example/sample/ear"));
        // This folder is expected to hold no matching archive, so participate must throw before
        // the good folder is tried.
        System.setProperty("library.modules.dir", "src/test/data");
        assertThrows(CoreException.class, () -> new LibraryModulesExportParticipant().participate(projects, root));
        System.setProperty("library.modules.dir", "example/sample/wlserver/common/deployable-libraries");
        // The same root is reused after the failed call, so the expected XML shows that the
        // failure left no partial library-modules node behind.
        new LibraryModulesExportParticipant().participate(projects, root);
        // matches needs the whole string to fit, so the location must be an absolute path ending
        // in jstl-1.2.war and there must be exactly one module.
        assertTrue(root.toString().matches(
                "<export>\n<library-modules>\n<library-module location=\"/.*/jstl-1.2.war\"/>\n</library-modules>\n</export>\n"));
    }
}
