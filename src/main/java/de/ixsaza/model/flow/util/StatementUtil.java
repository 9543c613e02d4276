/*
 * Reports whether a model object sits inside a deactivated statement by finding its nearest
 * enclosing statement, then checking it and each statement directly containing it.
 */
package de.ixsaza.model.flow.util;

import de.ixsaza.model.flow.Statement;

import org.eclipse.emf.ecore.EObject;

public final class StatementUtil {

    public static boolean isInInActiveStatement(EObject eObject) {
        EObject object = eObject;
        while (object != null) {
            if (object instanceof Statement) {
                return isInactive((Statement) object);
            }
            object = object.eContainer();
        }
        return false;
    }

    private static boolean isInactive(Statement statement) {
        if (!statement.isActive()) {
            return true;
        }
        // The climb stops at the first container that is not a statement.
        if (statement.eContainer() instanceof Statement) {
            return isInactive((Statement) statement.eContainer());
        }
        return false;
    }

}
