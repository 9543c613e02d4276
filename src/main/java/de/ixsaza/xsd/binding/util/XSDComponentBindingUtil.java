/*
 * Finds the first XSDComponentBinding attached to a model object of one of four kinds: a Type's
 * type bindings, a RulePackage's environment configurations, a Constant's constant bindings or an
 * Attribute's attribute bindings. The shared instance is made once at class initialization and
 * reached through getInstance.
 */
package de.ixsaza.xsd.binding.util;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDComponentBinding;

import org.eclipse.emf.common.util.EList;

public final class XSDComponentBindingUtil {

	private static final XSDComponentBindingUtil instance = new XSDComponentBindingUtil();
	
	public static XSDComponentBindingUtil getInstance() {
		return instance;
	}
	
	private XSDComponentBindingUtil() {}
	
	
	/**
	 * The instanceof checks run in a fixed order and return on the first match. An object that is
	 * both a Type and an Attribute therefore yields its type binding when one exists, and falls
	 * through to its attribute bindings otherwise.
	 */
	public XSDComponentBinding getXSDTypeBinding(Object obj) {
		
		if(obj != null) {
			if(obj instanceof Type) {
				Type type = (Type) obj;
				EList<TypeBinding> bindings = type.getTypeBindings();
				for (TypeBinding typeBinding : bindings) {
					if(typeBinding instanceof XSDComponentBinding) {
						return (XSDComponentBinding)typeBinding;
					}
				}
			}
			// Reached for a RulePackage only when obj is not a Type or its type bindings held no
			// XSDComponentBinding.
			if(obj instanceof RulePackage) {
				RulePackage rp = (RulePackage) obj;
				EList<RulePackageEnvironmentConfiguration> rulePackageEnvironmentConfigurations = rp.getRulePackageEnvironmentConfigurations();
				for (RulePackageEnvironmentConfiguration rulePackageEnvironmentConfiguration : rulePackageEnvironmentConfigurations) {
					// A configuration is returned only when it also implements
					// XSDComponentBinding; other configurations are skipped.
					if(rulePackageEnvironmentConfiguration instanceof XSDComponentBinding) {
						return (XSDComponentBinding)rulePackageEnvironmentConfiguration;
					}
				}
			}
			if(obj instanceof Constant) {
				Constant constant = (Constant) obj;
				EList<ConstantBinding> constantBindings = constant.getConstantBindings();
				for (ConstantBinding constantBinding : constantBindings) {
					if(constantBinding instanceof XSDComponentBinding) {
						return (XSDComponentBinding)constantBinding;
					}
				}
			}
			if(obj instanceof Attribute) {
				Attribute attribute = (Attribute) obj;
				EList<AttributeBinding> attributeBindings = attribute.getAttributeBindings();
				for (AttributeBinding attributeBinding : attributeBindings) {
					if(attributeBinding instanceof XSDComponentBinding) {
						return (XSDComponentBinding)attributeBinding;
					}
				}
			}
		}
		// Null covers a null argument, an object of none of the four kinds, and an object whose
		// lists hold no XSDComponentBinding.
		return null;
	}
}
