// Stand-in for the IDE's common utilities: a metadata node, written as XML.
package com.bea.workshop.common.util;

import java.util.*;

public final class TreeNode {

    private final String name;
    private final List<TreeNode> children = new ArrayList<TreeNode>();
    private String attributes = "";

    public TreeNode(String name, TreeNode parent) {
        this.name = name;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public void setAttribute(String name, Object value) {
        attributes += " " + name + "=\"" + value + "\"";
    }

    public String toString() {
        String xml = "<" + name + attributes;
        if (children.isEmpty()) {
            return xml + "/>\n";
        }
        return children.stream().map(TreeNode::toString).reduce(xml + ">\n", String::concat) + "</" + name + ">\n";
    }
}
