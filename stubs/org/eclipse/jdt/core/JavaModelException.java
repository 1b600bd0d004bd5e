// Stand-in for the IDE's Java model.
package org.eclipse.jdt.core;

import org.eclipse.core.runtime.CoreException;

public class JavaModelException extends CoreException {

    public JavaModelException(CoreException e) {
        super(e.getStatus());
    }
}
