/*
 * Decides whether an assignment uses references. A Java assignment binding on the assignment
 * itself wins; otherwise the nearest enclosing context whose package configuration sets the flag
 * decides. False is the default.
 */
package de.ixsaza.java.language.helpers;

import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.model.JavaAssignmentBinding;
import de.ixsaza.java.model.JavaRulePackageEnvironmentConfiguration;
import de.ixsaza.model.Context;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.RemoveAssignment;

/**
 * Utility for common Java-specific questions regarding the flow.
 *
 */
public final class JavaFlowUtil {

	private JavaFlowUtil() {
	}

	public static boolean useReferences(AssignmentBindable assignment) {
		JavaAssignmentBinding javaAssign = SettingsInvestigator
				.findJavaAssignmentBinding(assignment.getAssignmentBindings());
		if (javaAssign != null) {
			return javaAssign.isUseReferences();
		}
		// Without its own binding, the assignment defers to its parent context chain; a
		// RemoveAssignment always does.
		return useReferences(assignment.getParentContext());
	}

	public static boolean useReferences(RemoveAssignment removeAssignment) {
		return useReferences(removeAssignment.getParentContext());
	}

	private static boolean useReferences(Context context) {
		Context current = context;
		while (current != null) {
			JavaRulePackageEnvironmentConfiguration packConf = SettingsInvestigator.findPackageConfiguration(current);
			// A configuration with a null flag does not decide, and the search continues with the
			// container above, up to the root.
			if (packConf != null && packConf.getUseReferences() != null) {
				return packConf.getUseReferences();
			}
			current = (Context) current.eContainer();
		}
		return false;
	}

}
