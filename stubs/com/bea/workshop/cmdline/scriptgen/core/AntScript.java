// Stand-in for the IDE's export framework: an Ant script with marker lines.
package com.bea.workshop.cmdline.scriptgen.core;

import java.io.*;
import java.util.*;

public final class AntScript {

    private final List<String> lines;

    public AntScript(String text) {
        lines = new ArrayList<String>(List.of(text.split("\n")));
    }

    /** Puts the text's lines, indented, before the marker line, which stays. */
    public void insert(String marker, String text, int indent) {
        int i = 0;
        while (i < lines.size() && !lines.get(i).trim().equals(marker)) {
            i++;
        }
        for (String line : text.split("\n")) {
            if (i < lines.size() && !line.isBlank()) {
                lines.add(i++, " ".repeat(indent) + line);
            }
        }
    }

    public String toString() {
        return lines.stream().filter(line -> !line.trim().startsWith("@")).reduce("", (text, line) -> text + line + "\n");
    }

    /** The fragment name of owner's <SimpleClassName>.xml, {0}, {1}... replaced by args. */
    public static String resource(Class<?> owner, String name, Object... args) {
        Properties fragments = new Properties();
        try (InputStream in = owner.getResourceAsStream(owner.getSimpleName() + ".xml")) {
            fragments.loadFromXML(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String fragment = fragments.getProperty(name);
        for (int i = 0; i < args.length; i++) {
            fragment = fragment.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return fragment;
    }
}
