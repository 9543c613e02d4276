/*
 * Finds the XSD binding attached to a Type or a RulePackage through one shared instance. Callers
 * use the public abstract methods; the nested abstract class fixes how the plain lookups map onto
 * two locateBinding hooks and makes the typed getters throw when nothing is found, while the final
 * inner class supplies the hooks by scanning the model's binding or configuration lists for the
 * first entry of the wanted class.
 */
package de.ixsaza.xsd.util;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDTypeBinding;

import org.eclipse.emf.common.util.EList;

/**
 * Locates the XSD bindings of {@link Type}s and {@link RulePackage}s. This
 * class has convenience methods to generically check and retrieve a type's
 * {@link TypeBinding} or a package's XSD environment configuration.
 */
public abstract class XSDComponentBindingAdapter {

	/**
	 * Created eagerly when the class loads; getInstance hands out this same object on every call.
	 */
	private static final XSDComponentBindingAdapter INSTANCE = new XSDComponentBindingAdapterImpl();

	public static XSDComponentBindingAdapter getInstance() {
		return INSTANCE;
	}
	
	public abstract XSDTypeBinding getBinding(Type boundType);

	public abstract boolean isBound(Type boundType);

	public abstract <T extends XSDTypeBinding> boolean isBound(Type boundType, Class<T> bindingType);
	
	public abstract boolean isBound(RulePackage boundPackage);

	public abstract <T extends XSDTypeBinding> T getBinding(Type boundType, Class<T> bindingType);
	
	public abstract XSDRulePackageEnvironmentConfiguration getBinding(RulePackage boundPackage);
	
	private static abstract class AbstractXSDComponentBindingAdapter extends XSDComponentBindingAdapter {
		
		@Override
		public final XSDTypeBinding getBinding(Type boundType) {
			// Returns null when no XSD binding is present, unlike the two-argument getBinding,
			// which throws.
			return locateBinding(boundType, XSDTypeBinding.class);
		}

		@Override
		public final boolean isBound(Type boundType) {
			// Passing XSDTypeBinding.class means any XSD binding counts, whatever its subclass.
			return isBound(boundType, XSDTypeBinding.class);	
		}
		
		@Override
		public <T extends XSDTypeBinding> boolean isBound(Type boundType, Class<T> bindingType) {
			return locateBinding(boundType, bindingType) != null;
		}

		@Override
		public boolean isBound(RulePackage boundPackage) {
			return locateBinding(boundPackage) != null;
		}
	
		@Override
		public <T extends XSDTypeBinding> T getBinding(Type boundType, Class<T> bindingType) {
			T binding = locateBinding(boundType, bindingType);
			if (binding != null) {
				return binding;
			}
			// Reached only when no binding of the requested class is attached; the message names
			// the type.
			throw new IllegalStateException("The type '" + boundType.getName() + "' is not bound!");
		}
		
		@Override
		public XSDRulePackageEnvironmentConfiguration getBinding(RulePackage boundPackage) {
			XSDRulePackageEnvironmentConfiguration binding = locateBinding(boundPackage);
			if (binding != null) {
				return binding;
			}
			throw new IllegalStateException("The package '" + boundPackage.getName() + "' is not bound!");
		}

		protected abstract <T extends XSDTypeBinding> T locateBinding(Type boundType, Class<T> bindingType);

		protected abstract XSDRulePackageEnvironmentConfiguration locateBinding(RulePackage boundPackage);
	}

	private static final class XSDComponentBindingAdapterImpl extends AbstractXSDComponentBindingAdapter  {
		@Override
		public <T extends XSDTypeBinding> T locateBinding(Type boundType, Class<T> bindingType) {
			// Returns the first binding, in list order, whose runtime class is the requested class
			// or a subclass of it; later matches are ignored and an empty list gives null.
			EList<TypeBinding> bindings = boundType.getTypeBindings();
			for (TypeBinding binding : bindings) {
				Class<?> actualBindingType = binding.getClass();
				if (bindingType.isAssignableFrom(actualBindingType)) {
					return bindingType.cast(binding);
				}
			}
			return null;
		}
		
		@Override
		public XSDRulePackageEnvironmentConfiguration locateBinding(RulePackage boundPackage) {
			EList<RulePackageEnvironmentConfiguration> configurations = boundPackage.getRulePackageEnvironmentConfigurations();
			// Same first-match rule as the type lookup: the first configuration that is an
			// XSDRulePackageEnvironmentConfiguration wins, and null means the package has none.
			Class<XSDRulePackageEnvironmentConfiguration> type = XSDRulePackageEnvironmentConfiguration.class;
			for (RulePackageEnvironmentConfiguration configuration : configurations) {
				Class<?> bindingType = configuration.getClass();
				if (type.isAssignableFrom(bindingType)) {
					return type.cast(configuration);
				}
			}
			return null;
		}
	}

}
