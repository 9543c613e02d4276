package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.expression.Expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ComputationTableAction</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.ComputationTableActionImpl#getIdentifier <em>identifier</em>}</li>
 * </ul>
 * @generated
 */
public class ComputationTableActionImpl extends AbstractTableActionImpl implements ComputationTableAction {
	protected Expression identifier;

	protected ComputationTableActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.COMPUTATION_TABLE_ACTION;
	}

	public Expression getIdentifier() {
		if (identifier != null && identifier.eIsProxy()) {
			InternalEObject oldIdentifier = (InternalEObject)identifier;
			identifier = (Expression)eResolveProxy(oldIdentifier);
			if (identifier != oldIdentifier) {
				InternalEObject newIdentifier = (InternalEObject)identifier;
				NotificationChain msgs = oldIdentifier.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER, null, null);
				if (newIdentifier.eInternalContainer() == null) {
					msgs = newIdentifier.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER, oldIdentifier, identifier));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER, oldIdentifier, newIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setIdentifier(Expression newIdentifier) {
		if (newIdentifier != identifier) {
			NotificationChain msgs = null;
			if (identifier != null)
				msgs = ((InternalEObject)identifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER, null, msgs);
			if (newIdentifier != null)
				msgs = ((InternalEObject)newIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER, null, msgs);
			msgs = basicSetIdentifier(newIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER, newIdentifier, newIdentifier));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER:
				return basicSetIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER:
				if (resolve) return getIdentifier();
				return basicGetIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER:
				setIdentifier((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER:
				setIdentifier((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.COMPUTATION_TABLE_ACTION__IDENTIFIER:
				return identifier != null;
		}
		return super.eIsSet(featureID);
	}

} //ComputationTableActionImpl
