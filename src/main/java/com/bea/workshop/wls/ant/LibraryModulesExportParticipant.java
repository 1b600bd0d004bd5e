/*
 * Gathers the library module references of the given projects from both their classpath and their
 * descriptors, resolves each reference to a library module, and records the result in the export
 * tree under the given root. One "library-modules" node is built with one "library-module" child
 * per module, and each child holds the module's location as a relativizable path under the
 * "location" attribute. When no exception is thrown the method returns the OK status.
 */
package com.bea.workshop.wls.ant;

import com.bea.workshop.cmdline.ant.core.mdexport.IExportParticipant;
import com.bea.workshop.common.util.TreeNode;
import com.bea.workshop.common.util.fileio.RelativizablePath;
import com.bea.workshop.wls.core.j2eelib.LibraryModule;
import com.bea.workshop.wls.core.j2eelib.LibraryModuleRef;
import com.bea.workshop.wls.core.j2eelib.LibraryModulesSvc;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public final class LibraryModulesExportParticipant implements IExportParticipant {

    private static final String NODE_LIBRARY_MODULES = "library-modules";
    private static final String NODE_LIBRARY_MODULE = "library-module";
    private static final String ATTR_LOCATION = "location";

    public IStatus participate(Set<IProject> projects, TreeNode root) throws CoreException {
        // A set keeps a reference found in several projects, or in both the classpath and the
        // descriptor, only once, as far as the reference type's equality allows.
        Set<LibraryModuleRef> refs = new HashSet<LibraryModuleRef>();
        for (IProject project : projects) {
            refs.addAll(LibraryModulesSvc.getClasspathReferences(project));
            refs.addAll(LibraryModulesSvc.getDescriptorReferences(project));
        }

        // Different references may resolve to equal modules, so a second set keeps each resolved
        // module once.
        Set<LibraryModule> libModules = new HashSet<LibraryModule>();
        for (LibraryModuleRef ref : refs) {
            libModules.add(LibraryModulesSvc.resolve(ref));
        }

        // Built even when no modules were found, so empty input still yields a "library-modules"
        // node with no children.
        TreeNode libModuleRoot = new TreeNode(NODE_LIBRARY_MODULES, root);
        // Iterates a HashSet, so the order of the children is not fixed between runs.
        for (LibraryModule libModule : libModules) {
            TreeNode node = new TreeNode(NODE_LIBRARY_MODULE, libModuleRoot);
            RelativizablePath location = new RelativizablePath(libModule.getLocation());
            node.setAttribute(ATTR_LOCATION, location);
        }

        return Status.OK_STATUS;
    }

}
