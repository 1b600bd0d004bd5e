// Stand-in for the IDE's server-tools plug-in.
package com.bea.workshop.wls.core;

import java.io.File;

public final class WlsRuntimeUtil {

    public static File getWlsRuntimePath(org.eclipse.wst.common.project.facet.core.runtime.IRuntime runtime) {
        File home = runtime.getLocation();
        return new File(home, "server/lib/weblogic.jar").isFile() ? home : null;
    }
}
