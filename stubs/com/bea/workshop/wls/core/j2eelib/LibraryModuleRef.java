// Stand-in for the IDE's server-tools plug-in.
package com.bea.workshop.wls.core.j2eelib;

public record LibraryModuleRef(String name, String version) {
}
