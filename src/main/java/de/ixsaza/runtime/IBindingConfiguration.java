/*
 * Names a binding configuration and gives it an ordinal; STANDARD is the shared built-in instance.
 */
package de.ixsaza.runtime;

/**
 * Binding configuration.
 */
public interface IBindingConfiguration {

	IBindingConfiguration STANDARD = new StandardBindingConfiguration();

	public String getName();

	public int ordinal();

	/**
	 * Built-in configuration with the name "Standard" and ordinal 0; toString returns that same
	 * name.
	 */
	public static final class StandardBindingConfiguration implements IBindingConfiguration {

		protected StandardBindingConfiguration() {
			super();
		}

		@Override
		public String getName() {
			return "Standard";
		}

		@Override
		public int ordinal() {
			return 0;
		}

		@Override
		public String toString() {
			return getName();
		}

	}

}
