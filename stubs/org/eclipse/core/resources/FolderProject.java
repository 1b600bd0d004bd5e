// Stand-in for the IDE's workspace project: one over a folder on disk.
package org.eclipse.core.resources;

import java.io.File;
import java.util.List;
import java.util.stream.IntStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.eclipse.core.runtime.*;
import org.w3c.dom.*;

public record FolderProject(File folder) implements IProject {

    public String getName() {
        return folder.getName();
    }

    /**
     * Always a path, even for a missing folder; Eclipse's IProject.getLocation gives null when
     * none can be determined.
     */
    public IPath getLocation() {
        return new Path(folder.getAbsolutePath());
    }

    public static File file(IProject project, String path) {
        return project.getLocation().append(path).toFile();
    }

    public static List<Element> elements(IProject project, String path, String tag) throws CoreException {
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file(project, path))
                    .getElementsByTagName(tag);
            return IntStream.range(0, nodes.getLength()).mapToObj(i -> (Element) nodes.item(i)).toList();
        } catch (Exception e) {
            throw new CoreException(new Status(IStatus.ERROR, "stubs", "Cannot read " + path, e));
        }
    }
}
