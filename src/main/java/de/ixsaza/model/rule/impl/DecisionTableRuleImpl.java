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
								- RulePackage.DECISION_TABLE_RULE__VERTICAL,
						null, null);
				if (newVertical.eInternalContainer() == null) {
					msgs = newVertical.eInverseAdd(
							this,
							EOPPOSITE_FEATURE_BASE
									- RulePackage.DECISION_TABLE_RULE__VERTICAL,
							null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.DECISION_TABLE_RULE__VERTICAL,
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
					Notification.SET, RulePackage.DECISION_TABLE_RULE__VERTICAL,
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
								- RulePackage.DECISION_TABLE_RULE__VERTICAL,
								null, msgs);
			}
			if (newVertical != null) {
				msgs = ((InternalEObject) newVertical)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- RulePackage.DECISION_TABLE_RULE__VERTICAL,
								null, msgs);
			}
			msgs = basicSetVertical(newVertical, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.DECISION_TABLE_RULE__VERTICAL, newVertical,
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
								- RulePackage.DECISION_TABLE_RULE__HORIZONTAL,
								null, null);
				if (newHorizontal.eInternalContainer() == null) {
					msgs = newHorizontal.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE
									- RulePackage.DECISION_TABLE_RULE__HORIZONTAL,
							null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.DECISION_TABLE_RULE__HORIZONTAL,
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
					RulePackage.DECISION_TABLE_RULE__HORIZONTAL,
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
								- RulePackage.DECISION_TABLE_RULE__HORIZONTAL,
								null, msgs);
			}
			if (newHorizontal != null) {
				msgs = ((InternalEObject) newHorizontal)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- RulePackage.DECISION_TABLE_RULE__HORIZONTAL,
								null, msgs);
			}
			msgs = basicSetHorizontal(newHorizontal, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.DECISION_TABLE_RULE__HORIZONTAL, newHorizontal,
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
					RulePackage.DECISION_TABLE_RULE__TABLE_ACTIONS);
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
					RulePackage.DECISION_TABLE_RULE__SPAN_GROUPS);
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
					RulePackage.DECISION_TABLE_RULE__OVERLAP, oldOverlap,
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
		case RulePackage.DECISION_TABLE_RULE__VERTICAL:
			return basicSetVertical(null, msgs);
		case RulePackage.DECISION_TABLE_RULE__HORIZONTAL:
			return basicSetHorizontal(null, msgs);
		case RulePackage.DECISION_TABLE_RULE__TABLE_ACTIONS:
			return ((InternalEList<?>) getTableActions()).basicRemove(otherEnd,
					msgs);
		case RulePackage.DECISION_TABLE_RULE__SPAN_GROUPS:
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
		case RulePackage.DECISION_TABLE_RULE__VERTICAL:
			if (resolve) {
				return getVertical();
			}
			return basicGetVertical();
		case RulePackage.DECISION_TABLE_RULE__HORIZONTAL:
			if (resolve) {
				return getHorizontal();
			}
			return basicGetHorizontal();
		case RulePackage.DECISION_TABLE_RULE__TABLE_ACTIONS:
			return getTableActions();
		case RulePackage.DECISION_TABLE_RULE__SPAN_GROUPS:
			return getSpanGroups();
		case RulePackage.DECISION_TABLE_RULE__OVERLAP:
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
		case RulePackage.DECISION_TABLE_RULE__VERTICAL:
			setVertical((TableElementTree) newValue);
			return;
		case RulePackage.DECISION_TABLE_RULE__HORIZONTAL:
			setHorizontal((TableElementTree) newValue);
			return;
		case RulePackage.DECISION_TABLE_RULE__TABLE_ACTIONS:
			getTableActions().clear();
			getTableActions().addAll(
					(Collection<? extends AbstractTableAction>) newValue);
			return;
		case RulePackage.DECISION_TABLE_RULE__SPAN_GROUPS:
			getSpanGroups().clear();
			getSpanGroups().addAll(
					(Collection<? extends TableGroupSpan>) newValue);
			return;
		case RulePackage.DECISION_TABLE_RULE__OVERLAP:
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
		case RulePackage.DECISION_TABLE_RULE__VERTICAL:
			setVertical((TableElementTree) null);
			return;
		case RulePackage.DECISION_TABLE_RULE__HORIZONTAL:
			setHorizontal((TableElementTree) null);
			return;
		case RulePackage.DECISION_TABLE_RULE__TABLE_ACTIONS:
			getTableActions().clear();
			return;
		case RulePackage.DECISION_TABLE_RULE__SPAN_GROUPS:
			getSpanGroups().clear();
			return;
		case RulePackage.DECISION_TABLE_RULE__OVERLAP:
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
		case RulePackage.DECISION_TABLE_RULE__VERTICAL:
			return vertical != null;
		case RulePackage.DECISION_TABLE_RULE__HORIZONTAL:
			return horizontal != null;
		case RulePackage.DECISION_TABLE_RULE__TABLE_ACTIONS:
			return tableActions != null && !tableActions.isEmpty();
		case RulePackage.DECISION_TABLE_RULE__SPAN_GROUPS:
			return spanGroups != null && !spanGroups.isEmpty();
		case RulePackage.DECISION_TABLE_RULE__OVERLAP:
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
