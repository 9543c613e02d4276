/*
 * Models a decision-table rule as an EMF object with two owned TableElementTree axes (vertical,
 * feature 18; horizontal, 19), owned lists of table actions (20) and span groups (21), and an
 * overlap flag (22). The axis references follow EMF's single-valued containment pattern. Setters
 * detach the old tree and attach the new one through eInverseRemove/eInverseAdd, collect every
 * notification in one NotificationChain and dispatch it at the end. Getters resolve proxies and
 * move the containment link to the resolved object. The reflective eGet/eSet/eUnset/eIsSet
 * switches route these ids to the accessors and send all other ids up to RuleImpl.
 */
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

public class DecisionTableRuleImpl extends RuleImpl implements DecisionTableRule {
	/**
	 * Owned axis tree; it may hold a proxy until getVertical resolves it.
	 */
	protected TableElementTree vertical;
	protected TableElementTree horizontal;
	protected EList<AbstractTableAction> tableActions;
	protected EList<TableGroupSpan> spanGroups;
	protected static final boolean OVERLAP_EDEFAULT = false;
	protected boolean overlap = false;

	protected DecisionTableRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.DECISION_TABLE_RULE;
	}

	@Override
	public TableElementTree getVertical() {
		// Only a proxy is resolved, and only when resolution yields a different object do the
		// container links change and notifications fire.
		if (vertical != null && vertical.eIsProxy()) {
			InternalEObject oldVertical = (InternalEObject) vertical;
			vertical = (TableElementTree) eResolveProxy(oldVertical);
			if (vertical != oldVertical) {
				InternalEObject newVertical = (InternalEObject) vertical;
				// -19 is EMF's opposite-feature encoding for feature 18 (-1 minus 18); it tells
				// the proxy that its containment through this rule's feature 18 ends.
				NotificationChain msgs = oldVertical.eInverseRemove(this, -19,
						null, null);
				// The resolved tree is attached only if nothing else contains it yet, so an object
				// already owned elsewhere is not taken over.
				if (newVertical.eInternalContainer() == null) {
					msgs = newVertical.eInverseAdd(this, -19, null,
							msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					// A RESOLVE notification rather than SET lets listeners tell proxy replacement
					// apart from a real change of value.
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							18, oldVertical, vertical));
				}
			}
		}
		return vertical;
	}

	/**
	 * Raw field without proxy resolution, used by eGet when resolve is false.
	 */
	public TableElementTree basicGetVertical() {
		return vertical;
	}

	/**
	 * Only stores the value and queues a SET into msgs, creating the chain when msgs is null;
	 * container links are left to the caller. eInverseRemove calls it with null when the tree is
	 * taken by another container.
	 */
	public NotificationChain basicSetVertical(final TableElementTree newVertical, NotificationChain msgs) {
		TableElementTree oldVertical = vertical;
		vertical = newVertical;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					18, oldVertical, newVertical);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setVertical(final TableElementTree newVertical) {
		// Order matters: detach the old tree, attach the new one, store the field, then dispatch
		// all queued notifications together so listeners see the finished state.
		if (newVertical != vertical) {
			NotificationChain msgs = null;
			if (vertical != null) {
				msgs = ((InternalEObject) vertical).eInverseRemove(this, -19,
						null, msgs);
			}
			if (newVertical != null) {
				msgs = ((InternalEObject) newVertical).eInverseAdd(this, -19,
						null, msgs);
			}
			msgs = basicSetVertical(newVertical, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the same tree again changes nothing but still fires a SET whose old and new
			// values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET, 18,
					newVertical, newVertical));
		}
	}

	@Override
	public TableElementTree getHorizontal() {
		// Same resolution steps as getVertical, using feature 19 and its opposite-feature code
		// -20.
		if (horizontal != null && horizontal.eIsProxy()) {
			InternalEObject oldHorizontal = (InternalEObject) horizontal;
			horizontal = (TableElementTree) eResolveProxy(oldHorizontal);
			if (horizontal != oldHorizontal) {
				InternalEObject newHorizontal = (InternalEObject) horizontal;
				NotificationChain msgs = oldHorizontal.eInverseRemove(this, -20,
						null, null);
				if (newHorizontal.eInternalContainer() == null) {
					msgs = newHorizontal.eInverseAdd(this, -20, null,
							msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							19, oldHorizontal, horizontal));
				}
			}
		}
		return horizontal;
	}

	public TableElementTree basicGetHorizontal() {
		return horizontal;
	}

	/**
	 * Horizontal counterpart of basicSetVertical, queuing a SET for feature 19.
	 */
	public NotificationChain basicSetHorizontal(final TableElementTree newHorizontal, NotificationChain msgs) {
		TableElementTree oldHorizontal = horizontal;
		horizontal = newHorizontal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					19, oldHorizontal, newHorizontal);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setHorizontal(final TableElementTree newHorizontal) {
		// Same detach, attach, store and dispatch order as setVertical, with feature 19.
		if (newHorizontal != horizontal) {
			NotificationChain msgs = null;
			if (horizontal != null) {
				msgs = ((InternalEObject) horizontal).eInverseRemove(this, -20,
						null, msgs);
			}
			if (newHorizontal != null) {
				msgs = ((InternalEObject) newHorizontal).eInverseAdd(this, -20,
						null, msgs);
			}
			msgs = basicSetHorizontal(newHorizontal, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 19,
					newHorizontal, newHorizontal));
		}
	}

	@Override
	public EList<AbstractTableAction> getTableActions() {
		if (tableActions == null) {
			// Resolving containment list: proxies stored in it are resolved when read, and an
			// added action gets this rule as its container.
			tableActions = new EObjectContainmentEList.Resolving<AbstractTableAction>(AbstractTableAction.class, this,
					20);
		}
		return tableActions;
	}

	@Override
	public EList<TableGroupSpan> getSpanGroups() {
		if (spanGroups == null) {
			// Same kind of resolving containment list, for span groups under feature 21.
			spanGroups = new EObjectContainmentEList.Resolving<TableGroupSpan>(TableGroupSpan.class, this,
					21);
		}
		return spanGroups;
	}

	@Override
	public boolean isOverlap() {
		return overlap;
	}

	@Override
	public void setOverlap(final boolean newOverlap) {
		boolean oldOverlap = overlap;
		overlap = newOverlap;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 22,
					oldOverlap, overlap));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 18:
			// A tree moving to another container only clears the field here; the caller has
			// already updated the tree's side of the link.
			return basicSetVertical(null, msgs);
		case 19:
			return basicSetHorizontal(null, msgs);
		case 20:
			return ((InternalEList<?>) getTableActions()).basicRemove(otherEnd, msgs);
		case 21:
			return ((InternalEList<?>) getSpanGroups()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 18:
			// With resolve false the raw value is returned, and it may still be a proxy.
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
			getTableActions().addAll((Collection<? extends AbstractTableAction>) newValue);
			return;
		case 21:
			getSpanGroups().clear();
			getSpanGroups().addAll((Collection<? extends TableGroupSpan>) newValue);
			return;
		case 22:
			setOverlap((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 18:
			// Unsetting an axis goes through the full setter, so the detached tree also loses this
			// rule as its container.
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

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 18:
			return vertical != null;
		case 19:
			return horizontal != null;
		case 20:
			// Lists count as set only when they have been created and are non-empty.
			return tableActions != null && !tableActions.isEmpty();
		case 21:
			return spanGroups != null && !spanGroups.isEmpty();
		case 22:
			// The default is false, so the flag counts as set exactly when it is true.
			return overlap;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (overlap: ");
		result.append(overlap);
		result.append(')');
		return result.toString();
	}
}
