// Stand-in for the IDE's export framework.
package com.bea.workshop.cmdline.ant.core.mdexport;

import java.io.File;
import java.util.*;
import org.eclipse.core.resources.IProject;

public interface IPathVariablesProvider {

    Map<String, File> getPathVariables(Set<IProject> projects) throws org.eclipse.core.runtime.CoreException;
}
