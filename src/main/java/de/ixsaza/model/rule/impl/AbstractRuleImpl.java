package de.ixsaza.model.rule.impl;

import de.ixsaza.model.BasePackage;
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

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Abstract Rule</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractRuleImpl#getMetamodelVersion <em>Metamodel Version</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractRuleImpl#getMetaDataEntries <em>Meta Data Entries</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractRuleImpl#isExternalService <em>External Service</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class AbstractRuleImpl extends InterfaceContextImpl implements AbstractRule {
	/**
	 * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMetamodelVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMetamodelVersion()
	 * @generated
	 * @ordered
	 */
	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMetaDataEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The default value of the '{@link #isExternalService() <em>External Service</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isExternalService()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EXTERNAL_SERVICE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternalService() <em>External Service</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isExternalService()
	 * @generated
	 * @ordered
	 */
	protected boolean externalService = EXTERNAL_SERVICE_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected AbstractRuleImpl() {
		super();
		this.setMetamodelVersion("37");
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.ABSTRACT_RULE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setMetamodelVersion(final String newMetamodelVersion) {
		final String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_RULE__METAMODEL_VERSION,
					oldMetamodelVersion, metamodelVersion));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(
					MetaDataEntry.class, this,
					RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES,
					BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
		}
		return metaDataEntries;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean isExternalService() {
		return externalService;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setExternalService(final boolean newExternalService) {
		final boolean oldExternalService = externalService;
		externalService = newExternalService;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_RULE__EXTERNAL_SERVICE,
					oldExternalService, externalService));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs) {
		switch (featureID) {
		case RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries()).basicAdd(otherEnd,
					msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs) {
		switch (featureID) {
		case RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES:
			return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case RulePackage.ABSTRACT_RULE__METAMODEL_VERSION:
			return getMetamodelVersion();
		case RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES:
			return getMetaDataEntries();
		case RulePackage.ABSTRACT_RULE__EXTERNAL_SERVICE:
			return isExternalService();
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
		case RulePackage.ABSTRACT_RULE__METAMODEL_VERSION:
			setMetamodelVersion((String) newValue);
			return;
		case RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
			return;
		case RulePackage.ABSTRACT_RULE__EXTERNAL_SERVICE:
			setExternalService((Boolean) newValue);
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
		case RulePackage.ABSTRACT_RULE__METAMODEL_VERSION:
			setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
			return;
		case RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			return;
		case RulePackage.ABSTRACT_RULE__EXTERNAL_SERVICE:
			setExternalService(EXTERNAL_SERVICE_EDEFAULT);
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
		case RulePackage.ABSTRACT_RULE__METAMODEL_VERSION:
			return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null
					: !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
		case RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES:
			return metaDataEntries != null && !metaDataEntries.isEmpty();
		case RulePackage.ABSTRACT_RULE__EXTERNAL_SERVICE:
			return externalService != EXTERNAL_SERVICE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_RULE__METAMODEL_VERSION:
				return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
			default:
				return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES:
				return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
			case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION:
				return RulePackage.ABSTRACT_RULE__METAMODEL_VERSION;
			default:
				return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
			case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES:
				return RulePackage.ABSTRACT_RULE__META_DATA_ENTRIES;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(", externalService: ");
		result.append(externalService);
		result.append(')');
		return result.toString();
	}


	@Override
	public Rule resolveRule(final String name) {
		if (this.getParent() instanceof Context) {
			return ((Context) this.getParent()).resolveRule(name);
		}
		return null;
	}

	@Override
	public StateFlow resolveStateFlow(final String name) {
		if (this.getParent() instanceof Context) {
			return ((Context) this.getParent()).resolveStateFlow(name);
		}
		return null;
	}

	@Override
	public ServiceType resolveServiceType(final String name) {
		if (this.getParent() instanceof Context) {
			return ((Context) this.getParent()).resolveServiceType(name);
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public ActionType resolveActionType(final String name) {
		if (this.getParent() instanceof Context) {
			return ((Context) this.getParent()).resolveActionType(name);
		}
		return null;
	}

	@Override
	public Type resolveType(final String name) {
		Type type = super.resolveType(name);
		if (type == null && this.getParent() instanceof Context) {
			return ((Context) this.getParent()).resolveType(name);
		}
		return type;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public EList resolveFunctions(final String name) {
		if (this.getParent() instanceof Context) {
			return ((Context) this.getParent()).resolveFunctions(name);
		}
		return super.resolveFunctions(name);
	}

} // AbstractRuleImpl
