// Stand-in for the IDE's log: writes to standard error.
package com.bea.workshop.common.util.logging;

public final class LoggingService {

    public static void logFatal(Object plugin, Throwable throwable, String message) {
        System.err.println("FATAL " + message + ": " + throwable);
    }
}
