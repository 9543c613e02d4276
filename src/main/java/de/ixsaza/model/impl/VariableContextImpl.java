package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Variable Context</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.VariableContextImpl#getVariableGroup <em>Variable Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class VariableContextImpl extends ContextImpl implements VariableContext {
	/**
	 * The cached value of the '{@link #getVariableGroup() <em>Variable Group</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableGroup()
	 * @generated
	 * @ordered
	 */
	protected RootElementGroup variableGroup;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VariableContextImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.VARIABLE_CONTEXT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Iterates over all \{@link #getRootGroups() root groups} and returns all existing elements of type {@link Variable}.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Variable> getVariables() {
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Variable.class, getRootGroups()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Adds the optional {@link #getVariableGroup()} to {@link #getRootGroups()}.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<RootElementGroup> getRootGroups() {
		List<RootElementGroup> groups = new LinkedList<>();
		
		groups.addAll(super.getRootGroups());
		Optional.ofNullable(getVariableGroup()).ifPresent(groups::add);
		return ECollections.unmodifiableEList(groups);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RootElementGroup getVariableGroup() {
		if (variableGroup != null && variableGroup.eIsProxy()) {
			InternalEObject oldVariableGroup = (InternalEObject)variableGroup;
			variableGroup = (RootElementGroup)eResolveProxy(oldVariableGroup);
			if (variableGroup != oldVariableGroup) {
				InternalEObject newVariableGroup = (InternalEObject)variableGroup;
				NotificationChain msgs = oldVariableGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP, null, null);
				if (newVariableGroup.eInternalContainer() == null) {
					msgs = newVariableGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP, oldVariableGroup, variableGroup));
			}
		}
		return variableGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RootElementGroup basicGetVariableGroup() {
		return variableGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetVariableGroup(RootElementGroup newVariableGroup, NotificationChain msgs) {
		RootElementGroup oldVariableGroup = variableGroup;
		variableGroup = newVariableGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP, oldVariableGroup, newVariableGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVariableGroup(RootElementGroup newVariableGroup) {
		if (newVariableGroup != variableGroup) {
			NotificationChain msgs = null;
			if (variableGroup != null)
				msgs = ((InternalEObject)variableGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP, null, msgs);
			if (newVariableGroup != null)
				msgs = ((InternalEObject)newVariableGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP, null, msgs);
			msgs = basicSetVariableGroup(newVariableGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP, newVariableGroup, newVariableGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP:
				return basicSetVariableGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP:
				if (resolve) return getVariableGroup();
				return basicGetVariableGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP:
				setVariableGroup((RootElementGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP:
				setVariableGroup((RootElementGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP:
				return variableGroup != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Recursively iterates over all \{@link #getRootGroups() root groups} and the contents of this context to retrieve all existing elements matching the given clazz.
	 * <p>
	 * Note: Overrides {@link ContextImpl#getOwnedElementsByClass(Class)} directly instead of calling {@code ContextImpl#getOwnedElementsByClass(Class)} and adding to
	 * its return value.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList getOwnedElementsByClass(Class clazz) {
		if (!EObject.class.isAssignableFrom(clazz)) {
			throw new UnsupportedOperationException(clazz.getName() + " does not implement EObject.");
		}
		List result = new LinkedList<>();
		
		this.getRootGroups().stream()
		.flatMap(grp -> ElementGroupUtil.getAllElements(grp).stream())
		.filter(clazz::isInstance)
		.forEach(result::add);
		for (Iterator iterator = ((InternalEList<?>)this.eContents()).basicIterator(); iterator.hasNext();) {
			Object element = iterator.next();
			if (clazz.isInstance(element)) {
				result.add(element);
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Looks up a {@link Variable} by name in the context hierarchy of this context.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Variable resolveVariable(String name) {
		return ModelResolvingUtil.findElementByNameInContextHierarchy(this, name, Variable.class)
		.orElse(null);
	}

} //VariableContextImpl
