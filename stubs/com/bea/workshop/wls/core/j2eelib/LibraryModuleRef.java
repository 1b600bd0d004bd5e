// Stand-in for the IDE's server-tools plug-in. The version may be null.
package com.bea.workshop.wls.core.j2eelib;

public record LibraryModuleRef(String name, String version) {
}
