/*
 * Models the assignment of one named output of a called element to a target expression held inside
 * a call. The target is a contained expression kept in a field. The source is never stored: it is
 * found by sourceName on each read. The reflective methods eGet, eSet, eUnset and eIsSet route
 * feature IDs to these accessors, so generic EMF code sees the same values, and each change to
 * target or sourceName is announced to adapters.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Call;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.impl.DescribableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Out Parameter Assignment</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.OutParameterAssignmentImpl#getSource <em>Source</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.OutParameterAssignmentImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.OutParameterAssignmentImpl#getSourceName <em>Source Name</em>}</li>
 * </ul>
 */
public class OutParameterAssignmentImpl extends DescribableImpl implements OutParameterAssignment {
	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' containment reference.
	 * @see #getTarget()
	 */
	protected Expression target;

	/**
	 * The default value of the '{@link #getSourceName() <em>Source Name</em>}' attribute.
	 * @see #getSourceName()
	 */
	protected static final String SOURCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceName() <em>Source Name</em>}' attribute.
	 * @see #getSourceName()
	 */
	protected String sourceName = SOURCE_NAME_EDEFAULT;

	protected OutParameterAssignmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.OUT_PARAMETER_ASSIGNMENT;
	}

	@Override
	public InterfaceElement getSource() {
		// The source is the interface element named sourceName of the target of the call holding
		// this assignment.
		if (sourceName == null || !(eContainer() instanceof Call)) {
			// Without a name, or outside a Call, there is nothing to search, so the source counts
			// as absent.
			return null;
		}
		Callable callable = ((Call) eContainer()).getCallTarget();
		if (callable != null) {
			// The first element whose name equals sourceName wins, so with elements named [a, b,
			// b] and sourceName "b" the first b is returned; an element with a null name never
			// matches.
			for (InterfaceElement element : callable.getInterfaceElements()) {
				if (sourceName.equals(element.getName())) {
					return element;
				}
			}
		}
		return null;
	}

	/**
	 * The source is derived, so the non-resolving read does the same lookup, and eGet returns the
	 * same object whatever its resolve flag.
	 */
	public InterfaceElement basicGetSource() {
		return getSource();
	}

	@Override
	public Expression getTarget() {
		// A contained target can still be a proxy when it is read. Resolving replaces the field
		// and moves containment from the proxy to the loaded object: the proxy is detached first,
		// and the loaded object is adopted only when it has no container yet. The collected
		// notifications are then dispatched, followed by a RESOLVE event.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (Expression)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				InternalEObject newTarget = (InternalEObject)target;
				// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment with no opposite
				// feature on the expression, so the expression only updates its container link.
				NotificationChain msgs = oldTarget.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET, null, null);
				if (newTarget.eInternalContainer() == null) {
					msgs = newTarget.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	/**
	 * Returns the field as is, possibly an unresolved proxy; eGet uses it when resolving is off.
	 */
	public Expression basicGetTarget() {
		return target;
	}

	/**
	 * Only swaps the field and queues a SET notification. It leaves the container links of both
	 * expressions alone; setTarget and eInverseRemove handle those around it.
	 */
	public NotificationChain basicSetTarget(Expression newTarget, NotificationChain msgs) {
		Expression oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET, oldTarget, newTarget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTarget(Expression newTarget) {
		// Detaching the old target and attaching the new one feed one chain, which is dispatched
		// once. Setting the same object again changes nothing but still sends a SET with equal old
		// and new values.
		if (newTarget != target) {
			NotificationChain msgs = null;
			if (target != null)
				msgs = ((InternalEObject)target).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET, null, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET, null, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET, newTarget, newTarget));
	}

	@Override
	public String getSourceName() {
		return sourceName;
	}

	@Override
	public void setSourceName(String newSourceName) {
		String oldSourceName = sourceName;
		sourceName = newSourceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME, oldSourceName, sourceName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET:
				// Reached when the contained target is moved elsewhere; the field is cleared
				// without calling back into the expression, whose link is already changing.
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__SOURCE:
				if (resolve) return getSource();
				return basicGetSource();
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME:
				return getSourceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET:
				setTarget((Expression)newValue);
				return;
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME:
				setSourceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET:
				setTarget((Expression)null);
				return;
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME:
				setSourceName(SOURCE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__SOURCE:
				// Counts as set only while the lookup finds an element, so the answer follows
				// changes to the call target even when nothing here was written.
				return basicGetSource() != null;
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__TARGET:
				return target != null;
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME:
				return SOURCE_NAME_EDEFAULT == null ? sourceName != null : !SOURCE_NAME_EDEFAULT.equals(sourceName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form, since its attribute values are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (sourceName: ");
		result.append(sourceName);
		result.append(')');
		return result.toString();
	}

} //OutParameterAssignmentImpl
