/*
 * Implements the shared state of rule objects as an EMF model class: a metamodel version string
 * (feature 12), a list of owned metadata entries (13) and an external-service flag (14). Each
 * setter fires an EMF SET notification carrying old and new values when listeners are attached.
 * The reflective eGet/eSet/eUnset/eIsSet switches route these feature ids to the accessors and
 * pass other ids to InterfaceContextImpl. Name lookups for rules, state flows, service and action
 * types, types and functions are forwarded to the parent whenever the parent is a Context, so a
 * rule sees the names of its enclosing context.
 */
package de.ixsaza.model.rule.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.impl.InterfaceContextImpl;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlow;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class AbstractRuleImpl extends InterfaceContextImpl implements AbstractRule {
	/**
	 * With a null default, eIsSet(12) is true whenever the version holds any non-null string.
	 */
	protected static final String METAMODEL_VERSION_EDEFAULT = null;
	protected String metamodelVersion = AbstractRuleImpl.METAMODEL_VERSION_EDEFAULT;
	/**
	 * Created lazily by getMetaDataEntries; eIsSet checks the field for null, so an untouched rule
	 * reports the feature as unset without allocating the list.
	 */
	protected EList<MetaDataEntry> metaDataEntries;
	protected static final boolean EXTERNAL_SERVICE_EDEFAULT = false;
	protected boolean externalService = false;

	/**
	 * Each new rule gets a fixed version string through the notifying setter, so eIsSet(12) is
	 * already true after construction and only eUnset(12) puts the null default back.
	 */
	protected AbstractRuleImpl() {
		super();
		setMetamodelVersion("37");
	}

	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.ABSTRACT_RULE;
	}

	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	@Override
	public void setMetamodelVersion(final String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMetamodelVersion, metamodelVersion));
		}
	}

	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			// Containment list with an inverse: adding an entry makes this rule its container and
			// sets the entry's feature 2 to point back, and removing it clears that link again.
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, 13, 2);
		}
		return metaDataEntries;
	}

	@Override
	public boolean isExternalService() {
		return externalService;
	}

	@Override
	public void setExternalService(final boolean newExternalService) {
		boolean oldExternalService = externalService;
		externalService = newExternalService;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldExternalService, externalService));
		}
	}

	@Override
	public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				// Reached from the entry side once its back-reference is set to this rule;
				// basicAdd inserts without calling back into the entry, because that side is
				// already updated.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries()).basicAdd(otherEnd, msgs);
			default:
				return super.eInverseAdd(otherEnd, featureID, msgs);
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
			default:
				return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case 12:
				return getMetamodelVersion();
			case 13:
				return getMetaDataEntries();
			case 14:
				return isExternalService();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case 12:
				setMetamodelVersion((String) newValue);
				return;
			case 13:
				getMetaDataEntries().clear();
				// Reflective set replaces the contents: the old entries are removed, losing this
				// rule as container, before the given collection is added in its own order.
				getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
				return;
			case 14:
				setExternalService((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case 12:
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case 13:
				getMetaDataEntries().clear();
				return;
			case 14:
				setExternalService(EXTERNAL_SERVICE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case 12:
				// Compares against the default in a null-safe way; with the null default this
				// reduces to a plain non-null check.
				return METAMODEL_VERSION_EDEFAULT == null ? this.metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(this.metamodelVersion);
			case 13:
				return metaDataEntries != null && !metaDataEntries.isEmpty();
			case 14:
				// The default is false, so the flag counts as set exactly when it is true.
				return externalService;
			default:
				return super.eIsSet(featureID);
		}
	}

	/**
	 * Maps this class's feature ids to the ids of the mixed-in interfaces: metamodelVersion 12 is
	 * feature 0 of MetamodelVersioned, metaDataEntries 13 is feature 0 of MetaDataOwner, and -1
	 * means the feature is not part of that interface.
	 */
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case 12:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case 13:
					return 0;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse mapping of eBaseStructuralFeatureID; for example, feature 0 asked for MetaDataOwner
	 * yields 13.
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case 0:
					return 12;
				default:
					return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case 0:
					return 13;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// For a proxy only the inherited text is printed and the attribute values are left out.
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(", externalService: ");
		result.append(externalService);
		result.append(')');
		return result.toString();
	}


	@Override
	public Rule resolveRule(final String name) {
		// Lookup is delegated to the enclosing Context; with any other parent, or none, the result
		// is null. The next three resolvers follow the same rule.
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveRule(name);
		}
		return null;
	}

	@Override
	public StateFlow resolveStateFlow(final String name) {
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveStateFlow(name);
		}
		return null;
	}

	@Override
	public ServiceType resolveServiceType(final String name) {
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveServiceType(name);
		}
		return null;
	}

	@Override
	public ActionType resolveActionType(final String name) {
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveActionType(name);
		}
		return null;
	}

	@Override
	public Type resolveType(final String name) {
		// Types known to InterfaceContextImpl win; only on a miss does the lookup climb to a
		// Context parent, so a local type shadows one of the same name further up.
		Type t = super.resolveType(name);
		if (t == null && getParent() instanceof Context) {
			return ((Context) getParent()).resolveType(name);
		}
		return t;
	}

	@Override
	public EList resolveFunctions(final String name) {
		// Unlike resolveType, a Context parent answers alone here, and the inherited lookup runs
		// only when the parent is not a Context.
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveFunctions(name);
		}
		return super.resolveFunctions(name);
	}
}
