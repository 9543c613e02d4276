/*
 * Model object that combines a rule-package environment configuration with XSD binding data: a
 * contained list of Information entries, a one-way reference to a TargetEnvironment, and three
 * string attributes (component path, source location, target namespace). Each typed setter stores
 * the new value and sends an EMF SET notification. The reflective eGet, eSet, eUnset and eIsSet
 * dispatch on feature IDs to those accessors and pass unknown IDs to the superclass. The
 * description, note and example views are read-only snapshots filtered out of the single
 * informations list.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Element;
import de.ixsaza.model.Example;
import de.ixsaza.model.Information;
import de.ixsaza.model.Language;
import de.ixsaza.model.Note;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.environment.impl.RulePackageEnvironmentConfigurationImpl;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDComponentBinding;
import de.ixsaza.xsd.binding.XSDLocatableComponentBinding;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XSDRule Package Environment Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDRulePackageEnvironmentConfigurationImpl#getInformations <em>Informations</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDRulePackageEnvironmentConfigurationImpl#getTargetEnvironment <em>Target Environment</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDRulePackageEnvironmentConfigurationImpl#getComponentPath <em>Component Path</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDRulePackageEnvironmentConfigurationImpl#getSourceLocation <em>Source Location</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDRulePackageEnvironmentConfigurationImpl#getTargetNamespace <em>Target Namespace</em>}</li>
 * </ul>
 */
public class XSDRulePackageEnvironmentConfigurationImpl extends RulePackageEnvironmentConfigurationImpl implements XSDRulePackageEnvironmentConfiguration {
	/**
	 * The cached value of the '{@link #getInformations() <em>Informations</em>}' containment reference list.
	 * @see #getInformations()
	 */
	protected EList<Information> informations;

	/**
	 * The cached value of the '{@link #getTargetEnvironment() <em>Target Environment</em>}' reference.
	 * @see #getTargetEnvironment()
	 */
	protected TargetEnvironment targetEnvironment;

	/**
	 * The default value of the '{@link #getComponentPath() <em>Component Path</em>}' attribute.
	 * @see #getComponentPath()
	 */
	protected static final String COMPONENT_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComponentPath() <em>Component Path</em>}' attribute.
	 * @see #getComponentPath()
	 */
	protected String componentPath = COMPONENT_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceLocation() <em>Source Location</em>}' attribute.
	 * @see #getSourceLocation()
	 */
	protected static final String SOURCE_LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceLocation() <em>Source Location</em>}' attribute.
	 * @see #getSourceLocation()
	 */
	protected String sourceLocation = SOURCE_LOCATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}' attribute.
	 * @see #getTargetNamespace()
	 */
	protected static final String TARGET_NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}' attribute.
	 * @see #getTargetNamespace()
	 */
	protected String targetNamespace = TARGET_NAMESPACE_EDEFAULT;

	/**
	 * Protected, so only subclasses and same-package code can instantiate it.
	 */
	protected XSDRulePackageEnvironmentConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Every feature ID used by the reflective methods below belongs to this EClass.
		return BindingPackage.Literals.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION;
	}

	@Override
	public EList<Information> getInformations() {
		// The list is created lazily, so a null field means it was never requested, and eIsSet
		// treats that as unset. As a containment list it makes this object the container of each
		// added Information, and the Resolving variant resolves proxies when elements are read.
		if (informations == null) {
			informations = new EObjectContainmentEList.Resolving<Information>(Information.class, this, BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS);
		}
		return informations;
	}

	@Override
	public TargetEnvironment getTargetEnvironment() {
		// A proxy placeholder is replaced on read by the object it points to. If eResolveProxy
		// can't resolve it, the same proxy comes back, and the field stays the same with no
		// notification sent.
		if (targetEnvironment != null && targetEnvironment.eIsProxy()) {
			InternalEObject oldTargetEnvironment = (InternalEObject)targetEnvironment;
			targetEnvironment = (TargetEnvironment)eResolveProxy(oldTargetEnvironment);
			// Only a real replacement is announced, as RESOLVE rather than SET, so listeners can
			// tell a load apart from an edit.
			if (targetEnvironment != oldTargetEnvironment) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT, oldTargetEnvironment, targetEnvironment));
			}
		}
		return targetEnvironment;
	}

	/**
	 * Returns the raw field without resolving, so the result may be a proxy; eGet uses it when
	 * resolve is false.
	 */
	public TargetEnvironment basicGetTargetEnvironment() {
		return targetEnvironment;
	}

	@Override
	public void setTargetEnvironment(TargetEnvironment newTargetEnvironment) {
		// There is no equality check, so setting the same value again still notifies attached
		// listeners. Null is accepted, and eUnset relies on that. No inverse update is made on the
		// target environment.
		TargetEnvironment oldTargetEnvironment = targetEnvironment;
		targetEnvironment = newTargetEnvironment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT, oldTargetEnvironment, targetEnvironment));
	}

	@Override
	public String getComponentPath() {
		return componentPath;
	}

	@Override
	public void setComponentPath(String newComponentPath) {
		// All three string setters capture the old value before overwriting it, so the
		// notification carries both old and new values. Null and empty strings are stored as
		// given.
		String oldComponentPath = componentPath;
		componentPath = newComponentPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH, oldComponentPath, componentPath));
	}

	@Override
	public String getSourceLocation() {
		return sourceLocation;
	}

	@Override
	public void setSourceLocation(String newSourceLocation) {
		String oldSourceLocation = sourceLocation;
		sourceLocation = newSourceLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION, oldSourceLocation, sourceLocation));
	}

	@Override
	public String getTargetNamespace() {
		return targetNamespace;
	}

	@Override
	public void setTargetNamespace(String newTargetNamespace) {
		String oldTargetNamespace = targetNamespace;
		targetNamespace = newTargetNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE, oldTargetNamespace, targetNamespace));
	}

	@Override
	public EList<Description> getDescriptions() {
		// Keeps the informations that are instances of Description or its subclasses, copies them
		// into a new list and wraps that list read-only. The result is a snapshot: later changes
		// to informations don't reach it, and edits must go through getInformations(). For
		// example, informations [Description, Note, Description] yields two descriptions, in that
		// order.
		return ECollections.unmodifiableEList(new BasicEList<Description>(EcoreUtil.<Description>getObjectsByType(getInformations(), BasePackage.Literals.DESCRIPTION)));
	}

	@Override
	public Description getDescription(Language locale) {
		for (Description description : getDescriptions()) {
			// Matches with Language.equals and returns the first hit in informations order, or
			// null if nothing matches. Descriptions without a language are skipped.
			if (description.getLanguage() != null && description.getLanguage().equals(locale)) {
				return description;
			}
		}
		return null;
	}

	@Override
	public EList<Note> getNotes() {
		return ECollections.unmodifiableEList(new BasicEList<Note>(EcoreUtil.<Note>getObjectsByType(getInformations(), BasePackage.Literals.NOTE)));
	}

	@Override
	public EList<Example> getExamples() {
		return ECollections.unmodifiableEList(new BasicEList<Example>(EcoreUtil.<Example>getObjectsByType(getInformations(), BasePackage.Literals.EXAMPLE)));
	}

	@Override
	public EList<Example> getExamples(Language locale) {
		EList<Example> examples = new BasicEList<Example>();
		for (Example example : getExamples()) {
			// Unlike getDescription, this compares language names, so distinct Language objects
			// with the same name both match. Examples without a language are never included.
			// Locale must be non-null as soon as any example has a language, because its name is
			// read.
			if (example.getLanguage() != null && example.getLanguage().getName().equals(locale.getName())) {
				examples.add(example);
			}
		}
		// The filtered list is freshly built, so wrapping it only blocks edits by callers.
		return ECollections.unmodifiableEList(examples);
	}

	@Override
	public EObject getParent() {
		// The direct EMF container is passed through ElementGroupUtil.skipGroups rather than
		// returned as is.
		return ElementGroupUtil.skipGroups(eContainer());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS:
				// EMF calls this when a contained Information is removed from the other side.
				// basicRemove drops the element without sending the inverse update again and
				// chains any notification onto msgs for the caller to dispatch.
				return ((InternalEList<?>)getInformations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS:
				return getInformations();
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT:
				// When resolve is false, the stored value is returned as is, possibly a proxy, and
				// nothing is loaded.
				if (resolve) return getTargetEnvironment();
				return basicGetTargetEnvironment();
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH:
				return getComponentPath();
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION:
				return getSourceLocation();
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE:
				return getTargetNamespace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS:
				// Replaces the whole list by clearing it first and then adding the given values,
				// so newValue must be a collection of Information. Cleared elements no longer have
				// this object as their container.
				getInformations().clear();
				getInformations().addAll((Collection<? extends Information>)newValue);
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT:
				setTargetEnvironment((TargetEnvironment)newValue);
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH:
				setComponentPath((String)newValue);
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION:
				setSourceLocation((String)newValue);
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE:
				setTargetNamespace((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS:
				getInformations().clear();
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT:
				// Unsetting restores the defaults: an empty list, a null reference, and the null
				// EDEFAULT strings. Each goes through clear() or a setter, so listeners are
				// notified.
				setTargetEnvironment((TargetEnvironment)null);
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH:
				setComponentPath(COMPONENT_PATH_EDEFAULT);
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION:
				setSourceLocation(SOURCE_LOCATION_EDEFAULT);
				return;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE:
				setTargetNamespace(TARGET_NAMESPACE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS:
				// A list that was created but is empty counts as unset, the same as one never
				// touched.
				return informations != null && !informations.isEmpty();
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT:
				return targetEnvironment != null;
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH:
				// Each EDEFAULT is null, so the first branch always applies and an attribute
				// counts as set once it is non-null. For example, an empty string is set, while
				// null is not.
				return COMPONENT_PATH_EDEFAULT == null ? componentPath != null : !COMPONENT_PATH_EDEFAULT.equals(componentPath);
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION:
				return SOURCE_LOCATION_EDEFAULT == null ? sourceLocation != null : !SOURCE_LOCATION_EDEFAULT.equals(sourceLocation);
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE:
				return TARGET_NAMESPACE_EDEFAULT == null ? targetNamespace != null : !TARGET_NAMESPACE_EDEFAULT.equals(targetNamespace);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature IDs to the IDs the same features have in each implemented
		// interface, returning -1 for a feature that interface doesn't declare. Element
		// contributes no feature, so every ID maps to -1 for it. Target namespace appears in none
		// of these interfaces. Other classes fall through to the superclass.
		if (baseClass == Describable.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS: return BasePackage.DESCRIBABLE__INFORMATIONS;
				default: return -1;
			}
		}
		if (baseClass == Element.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TargetEnvironmentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT: return de.ixsaza.model.binding.BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;
				default: return -1;
			}
		}
		if (baseClass == XSDComponentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH: return BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH;
				default: return -1;
			}
		}
		if (baseClass == XSDLocatableComponentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION: return BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the inverse mapping. For example, BasePackage.DESCRIBABLE__INFORMATIONS asked
		// for Describable maps back to this class's INFORMATIONS ID. Both methods must change
		// together when a feature is added.
		if (baseClass == Describable.class) {
			switch (baseFeatureID) {
				case BasePackage.DESCRIBABLE__INFORMATIONS: return BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS;
				default: return -1;
			}
		}
		if (baseClass == Element.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TargetEnvironmentBinding.class) {
			switch (baseFeatureID) {
				case de.ixsaza.model.binding.BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT: return BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT;
				default: return -1;
			}
		}
		if (baseClass == XSDComponentBinding.class) {
			switch (baseFeatureID) {
				case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH: return BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH;
				default: return -1;
			}
		}
		if (baseClass == XSDLocatableComponentBinding.class) {
			switch (baseFeatureID) {
				case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION: return BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, because its attribute values haven't been loaded.
		if (eIsProxy()) return super.toString();

		// The appended tail looks like " (componentPath: null, sourceLocation: a.xsd,
		// targetNamespace: urn:x)"; null values print as the word null.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (componentPath: ");
		result.append(componentPath);
		result.append(", sourceLocation: ");
		result.append(sourceLocation);
		result.append(", targetNamespace: ");
		result.append(targetNamespace);
		result.append(')');
		return result.toString();
	}

} //XSDRulePackageEnvironmentConfigurationImpl
