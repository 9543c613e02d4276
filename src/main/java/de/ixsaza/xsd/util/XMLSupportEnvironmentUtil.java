/*
 * Reports whether an EMF object sits inside a rule model whose configured target environments
 * include the XML support environment's target environment.
 */
package de.ixsaza.xsd.util;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.util.ModelNavigator;
import de.ixsaza.xsd.XMLSupportEnvironment;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public final class XMLSupportEnvironmentUtil {
	private XMLSupportEnvironmentUtil() { }


	public static boolean hasXMLSupportEnvironment( EObject object ) {
		RuleModel model = ModelNavigator.findContainingRuleModel( object );
		// Objects with no containing rule model never count as supported.
		if( model != null ) {
			List<?> configuredTargetEnvironments = model.getConfiguredTargetEnvironments();
			return configuredTargetEnvironments.contains( XMLSupportEnvironment.getInstance().getTargetEnvironment() );
		}
		return false;
	}

}
