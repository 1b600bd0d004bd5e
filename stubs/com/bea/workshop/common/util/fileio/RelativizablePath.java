// Stand-in for the IDE's common utilities.
package com.bea.workshop.common.util.fileio;

public record RelativizablePath(java.io.File file) {

    public String toString() {
        return file.getPath();
    }
}
