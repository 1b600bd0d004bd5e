// Stand-in for the IDE's export framework: an Ant script with marker lines.
package com.bea.workshop.cmdline.scriptgen.core;

import java.util.*;
import java.util.regex.*;

public final class AntScript {

    private String text;

    public AntScript(String text) {
        this.text = text;
    }

    /** Puts the text, indented, before the marker's line, which stays. */
    public void insert(String marker, String text, int indent) {
        this.text = this.text.replaceFirst("(?m)^(?= *" + Pattern.quote(marker) + "$)",
                Matcher.quoteReplacement(text.indent(indent)));
    }

    public String toString() {
        return text.replaceAll("(?m)^ *@.*\n", "");
    }

    /** The fragment in the owner's bundle, {0}, {1}... replaced by args. */
    public static String resource(Class<?> owner, String name, Object... args) {
        String fragment = ResourceBundle.getBundle(owner.getName()).getString(name);
        for (int i = 0; i < args.length; i++) {
            fragment = fragment.replace("{" + i + "}", "" + args[i]);
        }
        return fragment;
    }
}
