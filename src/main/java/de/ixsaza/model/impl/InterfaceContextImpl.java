/*
 * An EMF interface context that extends a data context with a frozen flag and three single-valued
 * group references: action, parameter and resource. Its views of actions, parameters and data
 * sources are computed on every call by collecting elements of the matching type across all root
 * groups. The root groups merge the inherited ones with whichever of the three groups are
 * non-null. Each group reference resolves proxies and makes this object the group's container.
 * Setters detach the old group and attach the new one, gathering notifications into one chain that
 * is dispatched after the field changes. Name lookups for actions and parameters are delegated to
 * a utility that searches the context hierarchy.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.data.DataSource;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Interface Context</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.InterfaceContextImpl#isFrozen <em>Frozen</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.InterfaceContextImpl#getActionGroup <em>Action Group</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.InterfaceContextImpl#getParameterGroup <em>Parameter Group</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.InterfaceContextImpl#getResourceGroup <em>Resource Group</em>}</li>
 * </ul>
 */
public abstract class InterfaceContextImpl extends DataContextImpl implements InterfaceContext
{
	/**
	 * The default value of the '{@link #isFrozen() <em>Frozen</em>}' attribute.
	 * @see #isFrozen()
	 */
	protected static final boolean FROZEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFrozen() <em>Frozen</em>}' attribute.
	 * @see #isFrozen()
	 */
	protected boolean frozen = FROZEN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getActionGroup() <em>Action Group</em>}' reference.
	 * @see #getActionGroup()
	 */
	protected RootElementGroup actionGroup;

	/**
	 * The cached value of the '{@link #getParameterGroup() <em>Parameter Group</em>}' reference.
	 * @see #getParameterGroup()
	 */
	protected RootElementGroup parameterGroup;

	/**
	 * The cached value of the '{@link #getResourceGroup() <em>Resource Group</em>}' reference.
	 * @see #getResourceGroup()
	 */
	protected RootElementGroup resourceGroup;

	protected InterfaceContextImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return BasePackage.Literals.INTERFACE_CONTEXT;
	}

	@Override
	public EList<Action> getActions()
	{
		// The list is computed from the groups, so changes must be made through the groups; the
		// unmodifiable wrapper rejects direct edits.
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Action.class, getRootGroups()));
	}

	@Override
	public EList<Parameter> getParameters()
	{
		// Every root group, inherited and local, is passed with the Parameter type as filter, not
		// only the parameter group.
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Parameter.class, getRootGroups()));
	}

	@Override
	public EList<RootElementGroup> getRootGroups()
	{
		// The order is fixed: inherited groups first, then action, parameter and resource. Unset
		// groups are skipped through Optional. Example: two inherited groups with only the
		// parameter group set gives a list of three, with the parameter group last.
		List<RootElementGroup> groups = new LinkedList<>();
		groups.addAll(super.getRootGroups());
		Optional.ofNullable(getActionGroup()).ifPresent(groups::add);
		Optional.ofNullable(getParameterGroup()).ifPresent(groups::add);
		Optional.ofNullable(getResourceGroup()).ifPresent(groups::add);
		// A new list is built on each call, so it reflects the current references. getActions,
		// getParameters and getDataSources all pay for rebuilding it every time.
		return ECollections.unmodifiableEList(groups);
	}

	@Override
	public EList<DataSource> getDataSources()
	{
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(DataSource.class, getRootGroups()));
	}

	@Override
	public boolean isFrozen()
	{
		return frozen;
	}

	@Override
	public void setFrozen(boolean newFrozen)
	{
		boolean oldFrozen = frozen;
		frozen = newFrozen;
		// The SET notification is sent even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.INTERFACE_CONTEXT__FROZEN, oldFrozen, frozen));
	}

	@Override
	public RootElementGroup getActionGroup()
	{
		// After a proxy resolves to a different object, this object's containment link on the old
		// proxy is dropped. The resolved group is adopted only if it has no container yet, so a
		// group already contained elsewhere is not taken over. Listeners then get a RESOLVE
		// notification with both objects.
		if (actionGroup != null && actionGroup.eIsProxy())
		{
			InternalEObject oldActionGroup = (InternalEObject)actionGroup;
			actionGroup = (RootElementGroup)eResolveProxy(oldActionGroup);
			if (actionGroup != oldActionGroup)
			{
				InternalEObject newActionGroup = (InternalEObject)actionGroup;
				// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's signal for a reference
				// without a declared opposite; here it breaks the proxy's container link.
				NotificationChain msgs = oldActionGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__ACTION_GROUP, null, null);
				if (newActionGroup.eInternalContainer() == null)
				{
					msgs = newActionGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__ACTION_GROUP, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.INTERFACE_CONTEXT__ACTION_GROUP, oldActionGroup, actionGroup));
			}
		}
		return actionGroup;
	}

	/**
	 * This returns the raw field, which may still be an unresolved proxy; eGet uses it when
	 * resolve is false.
	 */
	public RootElementGroup basicGetActionGroup()
	{
		return actionGroup;
	}

	/**
	 * Only the field is changed and a notification queued; the group side is left untouched.
	 * Callers such as setActionGroup and eInverseRemove must handle the inverse end, then dispatch
	 * the returned chain.
	 */
	public NotificationChain basicSetActionGroup(RootElementGroup newActionGroup, NotificationChain msgs)
	{
		RootElementGroup oldActionGroup = actionGroup;
		actionGroup = newActionGroup;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.INTERFACE_CONTEXT__ACTION_GROUP, oldActionGroup, newActionGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setActionGroup(RootElementGroup newActionGroup)
	{
		// The old group is detached before the new one is attached, and the field is set last.
		// Every notification is dispatched together, so listeners see a consistent state.
		if (newActionGroup != actionGroup)
		{
			NotificationChain msgs = null;
			if (actionGroup != null)
				msgs = ((InternalEObject)actionGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__ACTION_GROUP, null, msgs);
			if (newActionGroup != null)
				msgs = ((InternalEObject)newActionGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__ACTION_GROUP, null, msgs);
			msgs = basicSetActionGroup(newActionGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.INTERFACE_CONTEXT__ACTION_GROUP, newActionGroup, newActionGroup));
	}

	@Override
	public RootElementGroup getParameterGroup()
	{
		// This follows the same resolve-and-adopt sequence as getActionGroup, for the parameter
		// group.
		if (parameterGroup != null && parameterGroup.eIsProxy())
		{
			InternalEObject oldParameterGroup = (InternalEObject)parameterGroup;
			parameterGroup = (RootElementGroup)eResolveProxy(oldParameterGroup);
			if (parameterGroup != oldParameterGroup)
			{
				InternalEObject newParameterGroup = (InternalEObject)parameterGroup;
				NotificationChain msgs = oldParameterGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP, null, null);
				if (newParameterGroup.eInternalContainer() == null)
				{
					msgs = newParameterGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP, oldParameterGroup, parameterGroup));
			}
		}
		return parameterGroup;
	}

	public RootElementGroup basicGetParameterGroup()
	{
		return parameterGroup;
	}

	public NotificationChain basicSetParameterGroup(RootElementGroup newParameterGroup, NotificationChain msgs)
	{
		RootElementGroup oldParameterGroup = parameterGroup;
		parameterGroup = newParameterGroup;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP, oldParameterGroup, newParameterGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParameterGroup(RootElementGroup newParameterGroup)
	{
		// This uses the same detach, attach and set ordering as setActionGroup.
		if (newParameterGroup != parameterGroup)
		{
			NotificationChain msgs = null;
			if (parameterGroup != null)
				msgs = ((InternalEObject)parameterGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP, null, msgs);
			if (newParameterGroup != null)
				msgs = ((InternalEObject)newParameterGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP, null, msgs);
			msgs = basicSetParameterGroup(newParameterGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP, newParameterGroup, newParameterGroup));
	}

	@Override
	public RootElementGroup getResourceGroup()
	{
		// This follows the same resolve-and-adopt sequence as getActionGroup, for the resource
		// group.
		if (resourceGroup != null && resourceGroup.eIsProxy())
		{
			InternalEObject oldResourceGroup = (InternalEObject)resourceGroup;
			resourceGroup = (RootElementGroup)eResolveProxy(oldResourceGroup);
			if (resourceGroup != oldResourceGroup)
			{
				InternalEObject newResourceGroup = (InternalEObject)resourceGroup;
				NotificationChain msgs = oldResourceGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP, null, null);
				if (newResourceGroup.eInternalContainer() == null)
				{
					msgs = newResourceGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP, oldResourceGroup, resourceGroup));
			}
		}
		return resourceGroup;
	}

	public RootElementGroup basicGetResourceGroup()
	{
		return resourceGroup;
	}

	public NotificationChain basicSetResourceGroup(RootElementGroup newResourceGroup, NotificationChain msgs)
	{
		RootElementGroup oldResourceGroup = resourceGroup;
		resourceGroup = newResourceGroup;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP, oldResourceGroup, newResourceGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setResourceGroup(RootElementGroup newResourceGroup)
	{
		// This uses the same detach, attach and set ordering as setActionGroup.
		if (newResourceGroup != resourceGroup)
		{
			NotificationChain msgs = null;
			if (resourceGroup != null)
				msgs = ((InternalEObject)resourceGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP, null, msgs);
			if (newResourceGroup != null)
				msgs = ((InternalEObject)newResourceGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP, null, msgs);
			msgs = basicSetResourceGroup(newResourceGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP, newResourceGroup, newResourceGroup));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BasePackage.INTERFACE_CONTEXT__ACTION_GROUP:
				// This is reached when a group detaches itself from this object. Only the field is
				// cleared, with no call back to the group, which would otherwise start the inverse
				// removal again.
				return basicSetActionGroup(null, msgs);
			case BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP:
				return basicSetParameterGroup(null, msgs);
			case BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP:
				return basicSetResourceGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BasePackage.INTERFACE_CONTEXT__FROZEN:
				return isFrozen();
			case BasePackage.INTERFACE_CONTEXT__ACTION_GROUP:
				if (resolve) return getActionGroup();
				return basicGetActionGroup();
			case BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP:
				if (resolve) return getParameterGroup();
				return basicGetParameterGroup();
			case BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP:
				if (resolve) return getResourceGroup();
				return basicGetResourceGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BasePackage.INTERFACE_CONTEXT__FROZEN:
				// Unboxing the Boolean throws NullPointerException if newValue is null.
				setFrozen((Boolean)newValue);
				return;
			case BasePackage.INTERFACE_CONTEXT__ACTION_GROUP:
				setActionGroup((RootElementGroup)newValue);
				return;
			case BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP:
				setParameterGroup((RootElementGroup)newValue);
				return;
			case BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP:
				setResourceGroup((RootElementGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case BasePackage.INTERFACE_CONTEXT__FROZEN:
				setFrozen(FROZEN_EDEFAULT);
				return;
			case BasePackage.INTERFACE_CONTEXT__ACTION_GROUP:
				// Unsetting goes through the setter, so the group's container link is removed and
				// notifications fire.
				setActionGroup((RootElementGroup)null);
				return;
			case BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP:
				setParameterGroup((RootElementGroup)null);
				return;
			case BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP:
				setResourceGroup((RootElementGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BasePackage.INTERFACE_CONTEXT__FROZEN:
				// With a default of false, the flag counts as set only when it is true.
				return frozen != FROZEN_EDEFAULT;
			case BasePackage.INTERFACE_CONTEXT__ACTION_GROUP:
				// The raw field is tested without resolving proxies, so an unresolved proxy counts
				// as set.
				return actionGroup != null;
			case BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP:
				return parameterGroup != null;
			case BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP:
				return resourceGroup != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// Nothing is added to the inherited text, so the frozen flag does not appear in the
		// output.
		return super.toString();
	}

	@Override
	public Action resolveAction(String name)
	{
		// An empty search result becomes null rather than an empty Optional.
		return ModelResolvingUtil.findElementByNameInContextHierarchy(this, name, Action.class).orElse(null);
	}

	@Override
	public Parameter resolveParameter(String name)
	{
		// The search starts from this context itself, whereas RuleCallImpl.resolveParameter starts
		// from the called rule.
		return ModelResolvingUtil.findElementByNameInContextHierarchy(this, name, Parameter.class).orElse(null);
	}
}
