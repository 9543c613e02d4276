package de.ixsaza.model.flow.impl;

import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Foreach;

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
 * An implementation of the model object '<em><b>Foreach</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.ForeachImpl#getCollection <em>collection</em>}</li>
 * </ul>
 * @generated
 */
public class ForeachImpl extends IterationOverImpl implements Foreach {
	protected EList<AssignmentBinding> assignmentBindings;

	protected Expression collection;

	protected ForeachImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.FOREACH;
	}

	public EList<AssignmentBinding> getAssignmentBindings() {
		if (assignmentBindings == null) {
			assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this, FlowPackage.FOREACH__ASSIGNMENT_BINDINGS);
		}
		return assignmentBindings;
	}

	public Expression getCollection() {
		if (collection != null && collection.eIsProxy()) {
			InternalEObject oldCollection = (InternalEObject)collection;
			collection = (Expression)eResolveProxy(oldCollection);
			if (collection != oldCollection) {
				InternalEObject newCollection = (InternalEObject)collection;
				NotificationChain msgs = oldCollection.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.FOREACH__COLLECTION, null, null);
				if (newCollection.eInternalContainer() == null) {
					msgs = newCollection.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.FOREACH__COLLECTION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.FOREACH__COLLECTION, oldCollection, collection));
			}
		}
		return collection;
	}

	public Expression basicGetCollection() {
		return collection;
	}

	public NotificationChain basicSetCollection(Expression newCollection, NotificationChain msgs) {
		Expression oldCollection = collection;
		collection = newCollection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.FOREACH__COLLECTION, oldCollection, newCollection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCollection(Expression newCollection) {
		if (newCollection != collection) {
			NotificationChain msgs = null;
			if (collection != null)
				msgs = ((InternalEObject)collection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.FOREACH__COLLECTION, null, msgs);
			if (newCollection != null)
				msgs = ((InternalEObject)newCollection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.FOREACH__COLLECTION, null, msgs);
			msgs = basicSetCollection(newCollection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.FOREACH__COLLECTION, newCollection, newCollection));
	}

	/**
	 * @generated NOT
	 */
	public EList<AssignmentBinding> getAssignmentBindings(TargetEnvironment targetEnvironment) {
		return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.FOREACH__ASSIGNMENT_BINDINGS:
				return ((InternalEList<?>)getAssignmentBindings()).basicRemove(otherEnd, msgs);
			case FlowPackage.FOREACH__COLLECTION:
				return basicSetCollection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.FOREACH__ASSIGNMENT_BINDINGS:
				return getAssignmentBindings();
			case FlowPackage.FOREACH__COLLECTION:
				if (resolve) return getCollection();
				return basicGetCollection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.FOREACH__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>)newValue);
				return;
			case FlowPackage.FOREACH__COLLECTION:
				setCollection((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.FOREACH__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				return;
			case FlowPackage.FOREACH__COLLECTION:
				setCollection((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.FOREACH__ASSIGNMENT_BINDINGS:
				return assignmentBindings != null && !assignmentBindings.isEmpty();
			case FlowPackage.FOREACH__COLLECTION:
				return collection != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == AssignmentBindable.class) {
			switch (derivedFeatureID) {
				case FlowPackage.FOREACH__ASSIGNMENT_BINDINGS: return FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == AssignmentBindable.class) {
			switch (baseFeatureID) {
				case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS: return FlowPackage.FOREACH__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ForeachImpl
