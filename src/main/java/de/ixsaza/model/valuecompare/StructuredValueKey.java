/*
 * Compares structured values by parent context, class name, class and the set of their attribute
 * values. Each attribute is wrapped in a ConnectorKey that pairs its typed initializable with a
 * key for its value. The hash mixes the same fields and the same set of connector keys. A null
 * value counts as equal to any value without attributes, whatever its context or class.
 */
package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueTypedInitializableConnector;

import java.util.HashSet;
import java.util.Set;

public class StructuredValueKey extends ValueKey<StructuredValue> {

	/**
	 * Equality over a connector's value key and its typed initializable; a null connector has
	 * neither and equals another key with a null connector.
	 */
	public static final class ConnectorKey {

		private final ValueTypedInitializableConnector connector;

		protected ConnectorKey(final ValueTypedInitializableConnector connector) {
			this.connector = connector;
		}

		private TypedInitializable getTyped() {
			return connector == null ? null : connector.getTypedInitializable();
		}

		private ValueKey<Value> getValueKey() {
			// Builds a fresh key from the connector's value on each call, so attribute values are
			// compared by content through ValueKey rather than by object identity.
			return connector == null ? null : ValueKey.create(connector.getValue());
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((getValueKey() == null) ? 0 : getValueKey().hashCode());
			result = prime * result + ((getTyped() == null) ? 0 : getTyped().hashCode());
			return result;
		}

		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			ConnectorKey other = (ConnectorKey) obj;
			if (getValueKey() == null) {
				if (other.getValueKey() != null) {
					return false;
				}
			} else if (!getValueKey().equals(other.getValueKey())) {
				return false;
			}
			if (getTyped() == null) {
				if (other.getTyped() != null) {
					return false;
				}
			} else if (!getTyped().equals(other.getTyped())) {
				return false;
			}
			return true;
		}

	}

	public StructuredValueKey(final StructuredValue value) {
		super(value);
	}

	@Override
	protected boolean equals(final StructuredValue v1, final StructuredValue v2) {
		if (v1 == null) {
			return isEmpty(v2);
		}
		if (v2 == null) {
			return isEmpty(v1);
		}
		// only structured values in the same context can be equal
		if (!equalsDeluxe(v1.getParentContext(), v2.getParentContext())) {
			return false;
		}
		// structured values must have the same class
		if (!equalsDeluxe(v1.getVrClassName(), v2.getVrClassName())) {
			return false;
		}
		if (!equalsDeluxe(v1.getVrClass(), v2.getVrClass())) {
			return false;
		}
		// Attributes are compared as sets, so their order does not matter and duplicate connector
		// keys count once.
		Set<ConnectorKey> attr1 = new HashSet<ConnectorKey>();
		for (AttributeValue av : v1.getAttributeValues()) {
			attr1.add(new ConnectorKey(av));
		}
		Set<ConnectorKey> attr2 = new HashSet<ConnectorKey>();
		for (AttributeValue av : v2.getAttributeValues()) {
			attr2.add(new ConnectorKey(av));
		}
		return attr1.equals(attr2);
	}

	private boolean isEmpty(final StructuredValue v) {
		return v == null || v.getAttributeValues().size() == 0;
	}

	@Override
	public int hashCode(final StructuredValue v) {
		final int prime = 31;
		// Each field adds 0 when the value or the field is null; the running result is multiplied
		// by 31 before the next field is added.
		int result =
				prime * ((v == null || v.getParentContext() == null) ? 0 : v.getParentContext().hashCode());
		result =
				prime * result + ((v == null || v.getVrClass() == null) ? 0 : v.getVrClass().hashCode());
		result =
				prime * result
						+ ((v == null || v.getVrClassName() == null) ? 0 : v.getVrClassName().hashCode());
		Set<ConnectorKey> attr1 = new HashSet<ConnectorKey>();
		if (v != null) {
			for (AttributeValue av : v.getAttributeValues()) {
				attr1.add(new ConnectorKey(av));
			}
		}
		result = prime * result + attr1.hashCode();
		return result;
	}

	/**
	 * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise the
	 * first object's equals decides.
	 */
	private static boolean equalsDeluxe(final Object o1, final Object o2) {
		if (o1 == null) {
			return o2 == null;
		}
		return o1.equals(o2);
	}

}
