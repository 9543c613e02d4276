package de.ixsaza.model.rule.impl;

import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.RulePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Decision Table Rule</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.rule.impl.DecisionTableRuleImpl#getVertical <em>Vertical</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.DecisionTableRuleImpl#getHorizontal <em>Horizontal</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.DecisionTableRuleImpl#getTableActions <em>Table Actions</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.DecisionTableRuleImpl#getSpanGroups <em>Span Groups</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.DecisionTableRuleImpl#isOverlap <em>Overlap</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DecisionTableRuleImpl extends RuleImpl implements
		DecisionTableRule {
	/**
	 * The cached value of the '{@link #getVertical() <em>Vertical</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getVertical()
	 * @generated
	 * @ordered
	 */
	protected TableElementTree vertical;

	/**
	 * The cached value of the '{@link #getHorizontal() <em>Horizontal</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getHorizontal()
	 * @generated
	 * @ordered
	 */
	protected TableElementTree horizontal;

	/**
	 * The cached value of the '{@link #getTableActions() <em>Table Actions</em>}
	 * ' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getTableActions()
	 * @generated
	 * @ordered
	 */
	protected EList<AbstractTableAction> tableActions;

	/**
	 * The cached value of the '{@link #getSpanGroups() <em>Span Groups</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @see #getSpanGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<TableGroupSpan> spanGroups;

	/**
	 * The default value of the '{@link #isOverlap() <em>Overlap</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isOverlap()
	 * @generated
	 * @ordered
	 */
	protected static final boolean OVERLAP_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOverlap() <em>Overlap</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isOverlap()
	 * @generated
	 * @ordered
	 */
	protected boolean overlap = OVERLAP_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected DecisionTableRuleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.DECISION_TABLE_RULE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public TableElementTree getVertical() {
		if (vertical != null && vertical.eIsProxy()) {
			final InternalEObject oldVertical = (InternalEObject) vertical;
			vertical = (TableElementTree) eResolveProxy(oldVertical);
			if (vertical != oldVertical) {
				final InternalEObject newVertical = (InternalEObject) vertical;
				NotificationChain msgs = oldVertical.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 18,
						null, null);
				if (newVertical.eInternalContainer() == null) {
					msgs = newVertical.eInverseAdd(
							this,
							EOPPOSITE_FEATURE_BASE
									- 18,
							null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							18,
							oldVertical, vertical));
				}
			}
		}
		return vertical;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public TableElementTree basicGetVertical() {
		return vertical;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public NotificationChain basicSetVertical(
			final TableElementTree newVertical, NotificationChain msgs) {
		final TableElementTree oldVertical = vertical;
		vertical = newVertical;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 18,
					oldVertical, newVertical);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setVertical(final TableElementTree newVertical) {
		if (newVertical != vertical) {
			NotificationChain msgs = null;
			if (vertical != null) {
				msgs = ((InternalEObject) vertical)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- 18,
								null, msgs);
			}
			if (newVertical != null) {
				msgs = ((InternalEObject) newVertical)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- 18,
								null, msgs);
			}
			msgs = basicSetVertical(newVertical, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					18, newVertical,
					newVertical));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public TableElementTree getHorizontal() {
		if (horizontal != null && horizontal.eIsProxy()) {
			final InternalEObject oldHorizontal = (InternalEObject) horizontal;
			horizontal = (TableElementTree) eResolveProxy(oldHorizontal);
			if (horizontal != oldHorizontal) {
				final InternalEObject newHorizontal = (InternalEObject) horizontal;
				NotificationChain msgs = oldHorizontal
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- 19,
								null, null);
				if (newHorizontal.eInternalContainer() == null) {
					msgs = newHorizontal.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE
									- 19,
							null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							19,
							oldHorizontal, horizontal));
				}
			}
		}
		return horizontal;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public TableElementTree basicGetHorizontal() {
		return horizontal;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public NotificationChain basicSetHorizontal(
			final TableElementTree newHorizontal, NotificationChain msgs) {
		final TableElementTree oldHorizontal = horizontal;
		horizontal = newHorizontal;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					19,
					oldHorizontal, newHorizontal);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setHorizontal(final TableElementTree newHorizontal) {
		if (newHorizontal != horizontal) {
			NotificationChain msgs = null;
			if (horizontal != null) {
				msgs = ((InternalEObject) horizontal)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- 19,
								null, msgs);
			}
			if (newHorizontal != null) {
				msgs = ((InternalEObject) newHorizontal)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- 19,
								null, msgs);
			}
			msgs = basicSetHorizontal(newHorizontal, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					19, newHorizontal,
					newHorizontal));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EList<AbstractTableAction> getTableActions() {
		if (tableActions == null) {
			tableActions = new EObjectContainmentEList.Resolving<AbstractTableAction>(
					AbstractTableAction.class, this,
					20);
		}
		return tableActions;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EList<TableGroupSpan> getSpanGroups() {
		if (spanGroups == null) {
			spanGroups = new EObjectContainmentEList.Resolving<TableGroupSpan>(
					TableGroupSpan.class, this,
					21);
		}
		return spanGroups;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isOverlap() {
		return overlap;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setOverlap(final boolean newOverlap) {
		final boolean oldOverlap = overlap;
		overlap = newOverlap;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					22, oldOverlap,
					overlap));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd,
			final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 18:
			return basicSetVertical(null, msgs);
		case 19:
			return basicSetHorizontal(null, msgs);
		case 20:
			return ((InternalEList<?>) getTableActions()).basicRemove(otherEnd,
					msgs);
		case 21:
			return ((InternalEList<?>) getSpanGroups()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve,
			final boolean coreType) {
		switch (featureID) {
		case 18:
			if (resolve) {
				return getVertical();
			}
			return basicGetVertical();
		case 19:
			if (resolve) {
				return getHorizontal();
			}
			return basicGetHorizontal();
		case 20:
			return getTableActions();
		case 21:
			return getSpanGroups();
		case 22:
			return isOverlap();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 18:
			setVertical((TableElementTree) newValue);
			return;
		case 19:
			setHorizontal((TableElementTree) newValue);
			return;
		case 20:
			getTableActions().clear();
			getTableActions().addAll(
					(Collection<? extends AbstractTableAction>) newValue);
			return;
		case 21:
			getSpanGroups().clear();
			getSpanGroups().addAll(
					(Collection<? extends TableGroupSpan>) newValue);
			return;
		case 22:
			setOverlap((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 18:
			setVertical((TableElementTree) null);
			return;
		case 19:
			setHorizontal((TableElementTree) null);
			return;
		case 20:
			getTableActions().clear();
			return;
		case 21:
			getSpanGroups().clear();
			return;
		case 22:
			setOverlap(OVERLAP_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 18:
			return vertical != null;
		case 19:
			return horizontal != null;
		case 20:
			return tableActions != null && !tableActions.isEmpty();
		case 21:
			return spanGroups != null && !spanGroups.isEmpty();
		case 22:
			return overlap != OVERLAP_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuilder result = new StringBuilder(super.toString());
		result.append(" (overlap: ");
		result.append(overlap);
		result.append(')');
		return result.toString();
	}

} // DecisionTableRuleImpl
