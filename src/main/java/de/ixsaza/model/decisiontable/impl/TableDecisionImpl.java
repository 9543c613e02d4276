package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.impl.DescribableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>TableDecision</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.TableDecisionImpl#getElses <em>elses</em>}</li>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.TableDecisionImpl#getCases <em>cases</em>}</li>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.TableDecisionImpl#getPrefix <em>prefix</em>}</li>
 * </ul>
 * @generated
 */
public class TableDecisionImpl extends DescribableImpl implements TableDecision {
	protected EList<TableElse> elses;

	protected EList<TableCase> cases;

	protected Expression prefix;

	protected TableDecisionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.TABLE_DECISION;
	}

	public EList<TableElse> getElses() {
		if (elses == null) {
			elses = new EObjectResolvingEList<TableElse>(TableElse.class, this, DecisiontablePackage.TABLE_DECISION__ELSES);
		}
		return elses;
	}

	public EList<TableCase> getCases() {
		if (cases == null) {
			cases = new EObjectResolvingEList<TableCase>(TableCase.class, this, DecisiontablePackage.TABLE_DECISION__CASES);
		}
		return cases;
	}

	public Expression getPrefix() {
		if (prefix != null && prefix.eIsProxy()) {
			InternalEObject oldPrefix = (InternalEObject)prefix;
			prefix = (Expression)eResolveProxy(oldPrefix);
			if (prefix != oldPrefix) {
				InternalEObject newPrefix = (InternalEObject)prefix;
				NotificationChain msgs = oldPrefix.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_DECISION__PREFIX, null, null);
				if (newPrefix.eInternalContainer() == null) {
					msgs = newPrefix.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_DECISION__PREFIX, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DecisiontablePackage.TABLE_DECISION__PREFIX, oldPrefix, prefix));
			}
		}
		return prefix;
	}

	public Expression basicGetPrefix() {
		return prefix;
	}

	public NotificationChain basicSetPrefix(Expression newPrefix, NotificationChain msgs) {
		Expression oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DecisiontablePackage.TABLE_DECISION__PREFIX, oldPrefix, newPrefix);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPrefix(Expression newPrefix) {
		if (newPrefix != prefix) {
			NotificationChain msgs = null;
			if (prefix != null)
				msgs = ((InternalEObject)prefix).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_DECISION__PREFIX, null, msgs);
			if (newPrefix != null)
				msgs = ((InternalEObject)newPrefix).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_DECISION__PREFIX, null, msgs);
			msgs = basicSetPrefix(newPrefix, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DecisiontablePackage.TABLE_DECISION__PREFIX, newPrefix, newPrefix));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_DECISION__PREFIX:
				return basicSetPrefix(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_DECISION__ELSES:
				return getElses();
			case DecisiontablePackage.TABLE_DECISION__CASES:
				return getCases();
			case DecisiontablePackage.TABLE_DECISION__PREFIX:
				if (resolve) return getPrefix();
				return basicGetPrefix();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_DECISION__ELSES:
				getElses().clear();
				getElses().addAll((Collection<? extends TableElse>)newValue);
				return;
			case DecisiontablePackage.TABLE_DECISION__CASES:
				getCases().clear();
				getCases().addAll((Collection<? extends TableCase>)newValue);
				return;
			case DecisiontablePackage.TABLE_DECISION__PREFIX:
				setPrefix((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_DECISION__ELSES:
				getElses().clear();
				return;
			case DecisiontablePackage.TABLE_DECISION__CASES:
				getCases().clear();
				return;
			case DecisiontablePackage.TABLE_DECISION__PREFIX:
				setPrefix((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_DECISION__ELSES:
				return elses != null && !elses.isEmpty();
			case DecisiontablePackage.TABLE_DECISION__CASES:
				return cases != null && !cases.isEmpty();
			case DecisiontablePackage.TABLE_DECISION__PREFIX:
				return prefix != null;
		}
		return super.eIsSet(featureID);
	}

} //TableDecisionImpl
