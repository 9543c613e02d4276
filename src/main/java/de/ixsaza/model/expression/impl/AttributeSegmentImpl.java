/*
 * Represents one path segment that points at an attribute through a plain, non-containing
 * reference. The reference is resolved lazily: getAttribute swaps a proxy for the real object on
 * first access, while basicGetAttribute returns whatever is cached. The typed view, the context
 * inhabitant, the named view and the element type all come from the resolved attribute. The
 * reflective methods send the attribute feature ID to these accessors and pass every other ID to
 * the segment superclass.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute Segment</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.AttributeSegmentImpl#getAttribute <em>Attribute</em>}</li>
 * </ul>
 */
public class AttributeSegmentImpl extends SegmentImpl implements AttributeSegment {
	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' reference.
	 * @see #getAttribute()
	 */
	protected Attribute attribute;

	protected AttributeSegmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.ATTRIBUTE_SEGMENT;
	}

	@Override
	public Attribute getAttribute() {
		// Only a proxy is resolved; the result replaces the cached field, and a RESOLVE
		// notification goes out only if resolution returned a different object, so a proxy that
		// cannot be resolved stays cached and is returned as it is.
		if (attribute != null && attribute.eIsProxy()) {
			InternalEObject oldAttribute = (InternalEObject)attribute;
			attribute = (Attribute)eResolveProxy(oldAttribute);
			if (attribute != oldAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.ATTRIBUTE_SEGMENT__ATTRIBUTE, oldAttribute, attribute));
			}
		}
		return attribute;
	}

	public Attribute basicGetAttribute() {
		return attribute;
	}

	@Override
	public void setAttribute(Attribute newAttribute) {
		Attribute oldAttribute = attribute;
		// This is not a containment reference, so the attribute's container is left alone; only
		// this field changes and a SET notification fires.
		attribute = newAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ATTRIBUTE_SEGMENT__ATTRIBUTE, oldAttribute, attribute));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.ATTRIBUTE_SEGMENT__ATTRIBUTE:
				// With resolve false the cached value is returned unchanged, and it may still be a
				// proxy.
				if (resolve) return getAttribute();
				return basicGetAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.ATTRIBUTE_SEGMENT__ATTRIBUTE:
				setAttribute((Attribute)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.ATTRIBUTE_SEGMENT__ATTRIBUTE:
				setAttribute((Attribute)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.ATTRIBUTE_SEGMENT__ATTRIBUTE:
				// Checks the raw field, so an unresolved proxy counts as set without being loaded.
				return attribute != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public TypedInitializable getTyped() {
		// The typed element, the context inhabitant and the named element are all the
		// referenced attribute.
		return getAttribute();
	}

	@Override
	public ContextInhabitant getContextInhabitant() {
		return getAttribute();
	}

	@Override
	public NamedMagic getNamedMagic() {
		return getAttribute();
	}

	@Override
	public Type getTypeOfElement() {
		Attribute currentAttribute = getAttribute();
		// Gives null when no attribute is set, instead of failing on the missing reference.
		return currentAttribute != null ? currentAttribute.getType() : null;
	}

} //AttributeSegmentImpl
