/*
 * Gives one shared adapter for finding the XSD bindings attached to rule model types and the XSD
 * environment configuration attached to rule packages. The public getters and isBound checks in
 * the abstract base all route through two locateBinding hooks. The private implementation fills
 * those hooks by scanning the object's binding lists for the first entry of the wanted class.
 * isBound answers with a null test. The getBinding overloads taking a class or a package throw
 * IllegalStateException when nothing matches, while the single-argument type getter returns null
 * instead.
 */
package de.ixsaza.xsd.util;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDTypeBinding;

public abstract class XSDComponentBindingAdapter {
	/**
	 * Built once when the class loads, so getInstance always hands out this same implementation.
	 */
	private static final XSDComponentBindingAdapter INSTANCE = new XSDComponentBindingAdapterImpl();

	public static XSDComponentBindingAdapter getInstance() {
		return INSTANCE;
	}


	public abstract XSDTypeBinding getBinding( Type boundType );

	public abstract boolean isBound( Type boundType );

	public abstract <T extends XSDTypeBinding> boolean isBound( Type boundType, Class<T> bindingType );

	public abstract boolean isBound( RulePackage boundPackage );

	public abstract <T extends XSDTypeBinding> T getBinding( Type boundType, Class<T> bindingType );

	public abstract XSDRulePackageEnvironmentConfiguration getBinding( RulePackage boundPackage );


	/**
	 * The single-argument type overloads are final, fixing them as the XSDTypeBinding.class case
	 * of the two-argument forms.
	 */
	private static abstract class AbstractXSDComponentBindingAdapter extends XSDComponentBindingAdapter {
		@Override
		public final XSDTypeBinding getBinding( Type boundType ) {
			return locateBinding( boundType, XSDTypeBinding.class );
		}

		@Override
		public final boolean isBound( Type boundType ) {
			return isBound( boundType, XSDTypeBinding.class );
		}

		@Override
		public <T extends XSDTypeBinding> boolean isBound( Type boundType, Class<T> bindingType ) {
			return locateBinding( boundType, bindingType ) != null;
		}

		@Override
		public boolean isBound( RulePackage boundPackage ) {
			return locateBinding( boundPackage ) != null;
		}

		@Override
		public <T extends XSDTypeBinding> T getBinding( Type boundType, Class<T> bindingType ) {
			T binding = locateBinding( boundType, bindingType );
			if( binding != null ) {
				return binding;
			}
			throw new IllegalStateException( "The type '" + boundType.getName() + "' is not bound!" );
		}

		@Override
		public XSDRulePackageEnvironmentConfiguration getBinding( RulePackage boundPackage ) {
			XSDRulePackageEnvironmentConfiguration binding = locateBinding( boundPackage );

			if( binding != null ) {
				return binding;
			}
			throw new IllegalStateException( "The package '" + boundPackage.getName() + "' is not bound!" );
		}


		protected abstract XSDRulePackageEnvironmentConfiguration locateBinding( RulePackage boundPackage );

		protected abstract <T extends XSDTypeBinding> T locateBinding( Type boundType, Class<T> bindingType );
	}

	@SuppressWarnings("unchecked")
	private static final class XSDComponentBindingAdapterImpl extends AbstractXSDComponentBindingAdapter {
		@Override
		public <T extends XSDTypeBinding> T locateBinding( Type boundType, Class<T> bindingType ) {
			// Scan order decides the result: the first binding whose runtime class is the
			// requested type or a subtype wins. For example, asking for XSDTypeBinding returns the
			// first XSD binding of any kind, even if a more specific one follows.
			for( TypeBinding tb : boundType.getTypeBindings() ) {
				@SuppressWarnings("rawtypes")
				Class bindingClass = tb.getClass();

				if( bindingType.isAssignableFrom( bindingClass ) ) {
					return bindingType.cast( tb );
				}
			}

			return null;
		}

		@Override
		public XSDRulePackageEnvironmentConfiguration locateBinding( RulePackage boundPackage ) {
			// Same first-match scan as for types, fixed to the XSD configuration class.
			Class<XSDRulePackageEnvironmentConfiguration> type = XSDRulePackageEnvironmentConfiguration.class;
			for( RulePackageEnvironmentConfiguration binding : boundPackage.getRulePackageEnvironmentConfigurations() ) {
				@SuppressWarnings("rawtypes")
				Class bindingType = binding.getClass();

				if( type.isAssignableFrom( bindingType ) ) {
					return type.cast( binding );
				}
			}

			return null;
		}
	}

}
