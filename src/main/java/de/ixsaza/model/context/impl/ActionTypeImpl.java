/*
 * An EMF model object for an action type that holds a localized name and three contained, lazily
 * created lists: init parameters, exec parameters and action type bindings. Besides the plain
 * accessors it offers two lookups over the bindings: one by name that returns the first match, and
 * one by target environment that returns a fresh list of every match. The parent context is found
 * through ContextInhabitantImpl.getContext. The feature-ID mapping methods tie the localized name
 * to the LocalizedNamedElement feature, so code written against that interface reaches the same
 * attribute. Reflective access dispatches on ContextPackage IDs and passes unknown ones to the
 * superclass.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Action Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getLocalizedName <em>Localized Name</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getInitParameters <em>Init Parameters</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getExecParameters <em>Exec Parameters</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getActionTypeBindings <em>Action Type Bindings</em>}</li>
 * </ul>
 */
public class ActionTypeImpl extends ContextElementImpl implements ActionType {
	/**
	 * The default value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
	 * @see #getLocalizedName()
	 */
	protected static final String LOCALIZED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
	 * @see #getLocalizedName()
	 */
	protected String localizedName = LOCALIZED_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInitParameters() <em>Init Parameters</em>}' containment reference list.
	 * @see #getInitParameters()
	 */
	protected EList<Parameter> initParameters;

	/**
	 * The cached value of the '{@link #getExecParameters() <em>Exec Parameters</em>}' containment reference list.
	 * @see #getExecParameters()
	 */
	protected EList<Parameter> execParameters;

	/**
	 * The cached value of the '{@link #getActionTypeBindings() <em>Action Type Bindings</em>}' containment reference list.
	 * @see #getActionTypeBindings()
	 */
	protected EList<ActionTypeBinding> actionTypeBindings;

	protected ActionTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ACTION_TYPE;
	}

	@Override
	public String getLocalizedName() {
		return localizedName;
	}

	@Override
	public void setLocalizedName(String newLocalizedName) {
		// The old value is captured first so the SET notification reports the change; it is only
		// sent when adapters are listening.
		String oldLocalizedName = localizedName;
		localizedName = newLocalizedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ACTION_TYPE__LOCALIZED_NAME, oldLocalizedName, localizedName));
	}

	@Override
	public EList<Parameter> getInitParameters() {
		// The list is created lazily so that eIsSet can treat a null field as empty. Because the
		// lists contain their elements, one Parameter object cannot sit in both the init and the
		// exec list: adding it to one removes it from its previous container.
		if (initParameters == null) {
			initParameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, ContextPackage.ACTION_TYPE__INIT_PARAMETERS);
		}
		return initParameters;
	}

	@Override
	public EList<Parameter> getExecParameters() {
		if (execParameters == null) {
			// Exec parameters are what ActionImpl.getInterfaceElements returns for actions of this
			// type.
			execParameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, ContextPackage.ACTION_TYPE__EXEC_PARAMETERS);
		}
		return execParameters;
	}

	@Override
	public EList<ActionTypeBinding> getActionTypeBindings() {
		if (actionTypeBindings == null) {
			// Lazily created; a binding added here becomes contained by this action type.
			actionTypeBindings = new EObjectContainmentEList.Resolving<ActionTypeBinding>(ActionTypeBinding.class, this, ContextPackage.ACTION_TYPE__ACTION_TYPE_BINDINGS);
		}
		return actionTypeBindings;
	}

	@Override
	public ActionTypeBinding getActionTypeBinding(String name) {
		// The bindings are scanned in list order and the first one whose name equals the argument
		// is returned, so a duplicate name later in the list is never found. The result is null
		// when nothing matches; name must not be null.
		List<ActionTypeBinding> actionTypeBindings = this.getActionTypeBindings();
		for (ActionTypeBinding actionTypeBinding : actionTypeBindings) {
			if (name.equals(actionTypeBinding.getName())) {
				return actionTypeBinding;
			}
		}
		return null;
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public EList getActionTypeBindings(TargetEnvironment targetEnvironment) {
		// A new BasicEList is built on every call, so callers may change the result without
		// touching the contained bindings.
		EList bindings = new BasicEList();
		List<ActionTypeBinding> allBindings = this.getActionTypeBindings();
		for (ActionTypeBinding binding : allBindings) {
			// Environments are compared by identity: an equal but distinct object does not match,
			// and a null argument matches bindings whose environment is null.
			if (binding.getTargetEnvironment() == targetEnvironment) {
				bindings.add(binding);
			}
		}
		return bindings;
	}

	@Override
	public Context getParentContext() {
		// The static helper in ContextInhabitantImpl is borrowed because this class extends
		// ContextElementImpl rather than ContextInhabitantImpl.
		return ContextInhabitantImpl.getContext(this);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained child leaves; the featureID picks which of the three
		// lists drops it.
		switch (featureID) {
			case ContextPackage.ACTION_TYPE__INIT_PARAMETERS:
				return ((InternalEList<?>)getInitParameters()).basicRemove(otherEnd, msgs);
			case ContextPackage.ACTION_TYPE__EXEC_PARAMETERS:
				return ((InternalEList<?>)getExecParameters()).basicRemove(otherEnd, msgs);
			case ContextPackage.ACTION_TYPE__ACTION_TYPE_BINDINGS:
				return ((InternalEList<?>)getActionTypeBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// The resolve and coreType flags are only used by features that the superclass
			// handles.
			case ContextPackage.ACTION_TYPE__LOCALIZED_NAME:
				return getLocalizedName();
			case ContextPackage.ACTION_TYPE__INIT_PARAMETERS:
				return getInitParameters();
			case ContextPackage.ACTION_TYPE__EXEC_PARAMETERS:
				return getExecParameters();
			case ContextPackage.ACTION_TYPE__ACTION_TYPE_BINDINGS:
				return getActionTypeBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.ACTION_TYPE__LOCALIZED_NAME:
				setLocalizedName((String)newValue);
				return;
			case ContextPackage.ACTION_TYPE__INIT_PARAMETERS:
				// Each list feature is replaced by clearing and then adding; newValue must be a
				// collection of the list's element type, or the cast fails.
				getInitParameters().clear();
				getInitParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case ContextPackage.ACTION_TYPE__EXEC_PARAMETERS:
				getExecParameters().clear();
				getExecParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case ContextPackage.ACTION_TYPE__ACTION_TYPE_BINDINGS:
				getActionTypeBindings().clear();
				getActionTypeBindings().addAll((Collection<? extends ActionTypeBinding>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting the name goes through the setter so listeners get a SET notification back
			// to the null default.
			case ContextPackage.ACTION_TYPE__LOCALIZED_NAME:
				setLocalizedName(LOCALIZED_NAME_EDEFAULT);
				return;
			case ContextPackage.ACTION_TYPE__INIT_PARAMETERS:
				getInitParameters().clear();
				return;
			case ContextPackage.ACTION_TYPE__EXEC_PARAMETERS:
				getExecParameters().clear();
				return;
			case ContextPackage.ACTION_TYPE__ACTION_TYPE_BINDINGS:
				getActionTypeBindings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.ACTION_TYPE__LOCALIZED_NAME:
				// With a null default this reduces to localizedName != null; list features count
				// as set only when they hold at least one element.
				return LOCALIZED_NAME_EDEFAULT == null ? localizedName != null : !LOCALIZED_NAME_EDEFAULT.equals(localizedName);
			case ContextPackage.ACTION_TYPE__INIT_PARAMETERS:
				return initParameters != null && !initParameters.isEmpty();
			case ContextPackage.ACTION_TYPE__EXEC_PARAMETERS:
				return execParameters != null && !execParameters.isEmpty();
			case ContextPackage.ACTION_TYPE__ACTION_TYPE_BINDINGS:
				return actionTypeBindings != null && !actionTypeBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps the localized name feature onto the {@link LocalizedNamedElement} feature.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// ContextInhabitant adds no features to this class, so every ID maps to -1 for it.
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalizedNamedElement.class) {
			switch (derivedFeatureID) {
				// For example, ACTION_TYPE__LOCALIZED_NAME asked for with baseClass
				// LocalizedNamedElement yields LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME; any other
				// ID yields -1. Other base classes are left to the superclass.
				case ContextPackage.ACTION_TYPE__LOCALIZED_NAME: return BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the inverse of the mapping above and must stay in step with it, or reflective
		// access through LocalizedNamedElement would reach the wrong feature.
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalizedNamedElement.class) {
			switch (baseFeatureID) {
				case BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME: return ContextPackage.ACTION_TYPE__LOCALIZED_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form because its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (localizedName: ");
		result.append(localizedName);
		result.append(')');
		return result.toString();
	}

} //ActionTypeImpl
