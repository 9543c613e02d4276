package de.ixsaza.model.flow.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.impl.DescribableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Manipulation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.ManipulationImpl#getIdentifier <em>identifier</em>}</li>
 * </ul>
 * @generated
 */
public abstract class ManipulationImpl extends DescribableImpl implements Manipulation {
	protected Expression identifier;

	protected ManipulationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.MANIPULATION;
	}

	public Expression getIdentifier() {
		if (identifier != null && identifier.eIsProxy()) {
			InternalEObject oldIdentifier = (InternalEObject)identifier;
			identifier = (Expression)eResolveProxy(oldIdentifier);
			if (identifier != oldIdentifier) {
				InternalEObject newIdentifier = (InternalEObject)identifier;
				NotificationChain msgs = oldIdentifier.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.MANIPULATION__IDENTIFIER, null, null);
				if (newIdentifier.eInternalContainer() == null) {
					msgs = newIdentifier.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.MANIPULATION__IDENTIFIER, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.MANIPULATION__IDENTIFIER, oldIdentifier, identifier));
			}
		}
		return identifier;
	}

	public Expression basicGetIdentifier() {
		return identifier;
	}

	public NotificationChain basicSetIdentifier(Expression newIdentifier, NotificationChain msgs) {
		Expression oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.MANIPULATION__IDENTIFIER, oldIdentifier, newIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setIdentifier(Expression newIdentifier) {
		if (newIdentifier != identifier) {
			NotificationChain msgs = null;
			if (identifier != null)
				msgs = ((InternalEObject)identifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.MANIPULATION__IDENTIFIER, null, msgs);
			if (newIdentifier != null)
				msgs = ((InternalEObject)newIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.MANIPULATION__IDENTIFIER, null, msgs);
			msgs = basicSetIdentifier(newIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.MANIPULATION__IDENTIFIER, newIdentifier, newIdentifier));
	}

	/**
	 * @generated NOT
	 */
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.MANIPULATION__IDENTIFIER:
				return basicSetIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.MANIPULATION__IDENTIFIER:
				if (resolve) return getIdentifier();
				return basicGetIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.MANIPULATION__IDENTIFIER:
				setIdentifier((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.MANIPULATION__IDENTIFIER:
				setIdentifier((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.MANIPULATION__IDENTIFIER:
				return identifier != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ManipulationImpl
