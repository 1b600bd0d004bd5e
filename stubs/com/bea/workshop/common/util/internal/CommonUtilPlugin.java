// Stand-in for the IDE's common utilities plug-in.
package com.bea.workshop.common.util.internal;

public final class CommonUtilPlugin {

    public static CommonUtilPlugin getPlugin() {
        return new CommonUtilPlugin();
    }
}
