// Stand-in for the IDE's export framework.
package com.bea.workshop.cmdline.ant.core.mdexport;

import java.util.Set;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.*;

public interface IExportParticipant {

    IStatus participate(Set<IProject> projects, com.bea.workshop.common.util.TreeNode root) throws CoreException;
}
