package de.ixsaza.dependency.diagram.model.impl;

import de.ixsaza.dependency.diagram.model.DependencyDiagram;
import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.dependency.diagram.model.LayoutElement;
import de.ixsaza.dependency.diagram.model.NodeProvider;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.impl.NamedElementImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dependency Diagram</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#getMetamodelVersion <em>Metamodel Version</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#getLayoutElements <em>Layout Elements</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#getNodeProviders <em>Node Providers</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#getDeletedElements <em>Deleted Elements</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#isShowRules <em>Show Rules</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#isShowPackages <em>Show Packages</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#isShowTests <em>Show Tests</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#isShowContainments <em>Show Containments</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#isShowImports <em>Show Imports</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#isShowRuleCalls <em>Show Rule Calls</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl#isShowTestReferences <em>Show Test References</em>}</li>
 * </ul>
 */
public class DependencyDiagramImpl extends NamedElementImpl implements DependencyDiagram {
	/**
	 * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * @see #getMetamodelVersion()
	 */
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * @see #getMetamodelVersion()
	 */
	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLayoutElements() <em>Layout Elements</em>}' containment reference list.
	 * @see #getLayoutElements()
	 */
	protected EList<LayoutElement> layoutElements;

	/**
	 * The cached value of the '{@link #getNodeProviders() <em>Node Providers</em>}' containment reference list.
	 * @see #getNodeProviders()
	 */
	protected EList<NodeProvider> nodeProviders;

	/**
	 * The cached value of the '{@link #getDeletedElements() <em>Deleted Elements</em>}' reference list.
	 * @see #getDeletedElements()
	 */
	protected EList<EObject> deletedElements;

	/**
	 * The default value of the '{@link #isShowRules() <em>Show Rules</em>}' attribute.
	 * @see #isShowRules()
	 */
	protected static final boolean SHOW_RULES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowRules() <em>Show Rules</em>}' attribute.
	 * @see #isShowRules()
	 */
	protected boolean showRules = SHOW_RULES_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowPackages() <em>Show Packages</em>}' attribute.
	 * @see #isShowPackages()
	 */
	protected static final boolean SHOW_PACKAGES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowPackages() <em>Show Packages</em>}' attribute.
	 * @see #isShowPackages()
	 */
	protected boolean showPackages = SHOW_PACKAGES_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowTests() <em>Show Tests</em>}' attribute.
	 * @see #isShowTests()
	 */
	protected static final boolean SHOW_TESTS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowTests() <em>Show Tests</em>}' attribute.
	 * @see #isShowTests()
	 */
	protected boolean showTests = SHOW_TESTS_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowContainments() <em>Show Containments</em>}' attribute.
	 * @see #isShowContainments()
	 */
	protected static final boolean SHOW_CONTAINMENTS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowContainments() <em>Show Containments</em>}' attribute.
	 * @see #isShowContainments()
	 */
	protected boolean showContainments = SHOW_CONTAINMENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowImports() <em>Show Imports</em>}' attribute.
	 * @see #isShowImports()
	 */
	protected static final boolean SHOW_IMPORTS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowImports() <em>Show Imports</em>}' attribute.
	 * @see #isShowImports()
	 */
	protected boolean showImports = SHOW_IMPORTS_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowRuleCalls() <em>Show Rule Calls</em>}' attribute.
	 * @see #isShowRuleCalls()
	 */
	protected static final boolean SHOW_RULE_CALLS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowRuleCalls() <em>Show Rule Calls</em>}' attribute.
	 * @see #isShowRuleCalls()
	 */
	protected boolean showRuleCalls = SHOW_RULE_CALLS_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowTestReferences() <em>Show Test References</em>}' attribute.
	 * @see #isShowTestReferences()
	 */
	protected static final boolean SHOW_TEST_REFERENCES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowTestReferences() <em>Show Test References</em>}' attribute.
	 * @see #isShowTestReferences()
	 */
	protected boolean showTestReferences = SHOW_TEST_REFERENCES_EDEFAULT;

	protected DependencyDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DependencyDiagramPackage.Literals.DEPENDENCY_DIAGRAM;
	}

	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	/**
	 * Listeners get a SET notification with feature ID 2 even when the new value equals the old
	 * one.
	 */
	@Override
	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMetamodelVersion, metamodelVersion));
	}

	@Override
	public EList<LayoutElement> getLayoutElements() {
		if (layoutElements == null) {
			// Created on first access, so a fresh diagram holds null here; code reading the field
			// directly must allow for that. Feature ID 3 must match the switch cases below.
			layoutElements = new EObjectContainmentEList<LayoutElement>(LayoutElement.class, this, 3);
		}
		return layoutElements;
	}

	@Override
	public EList<NodeProvider> getNodeProviders() {
		if (nodeProviders == null) {
			nodeProviders = new EObjectContainmentEList<NodeProvider>(NodeProvider.class, this, 4);
		}
		return nodeProviders;
	}

	@Override
	public EList<EObject> getDeletedElements() {
		if (deletedElements == null) {
			// A resolving list: proxies are resolved on read, and removing an entry does not
			// detach the referenced object from its own container.
			deletedElements = new EObjectResolvingEList<EObject>(EObject.class, this, 5);
		}
		return deletedElements;
	}

	@Override
	public boolean isShowRules() {
		return showRules;
	}

	/**
	 * All display flags default to true, so a new diagram shows every element and relation kind
	 * until one is switched off.
	 */
	@Override
	public void setShowRules(boolean newShowRules) {
		boolean oldShowRules = showRules;
		showRules = newShowRules;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldShowRules, showRules));
	}

	@Override
	public boolean isShowPackages() {
		return showPackages;
	}

	@Override
	public void setShowPackages(boolean newShowPackages) {
		boolean oldShowPackages = showPackages;
		showPackages = newShowPackages;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldShowPackages, showPackages));
	}

	@Override
	public boolean isShowTests() {
		return showTests;
	}

	@Override
	public void setShowTests(boolean newShowTests) {
		boolean oldShowTests = showTests;
		showTests = newShowTests;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldShowTests, showTests));
	}

	@Override
	public boolean isShowContainments() {
		return showContainments;
	}

	@Override
	public void setShowContainments(boolean newShowContainments) {
		boolean oldShowContainments = showContainments;
		showContainments = newShowContainments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldShowContainments, showContainments));
	}

	@Override
	public boolean isShowImports() {
		return showImports;
	}

	@Override
	public void setShowImports(boolean newShowImports) {
		boolean oldShowImports = showImports;
		showImports = newShowImports;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldShowImports, showImports));
	}

	@Override
	public boolean isShowRuleCalls() {
		return showRuleCalls;
	}

	@Override
	public void setShowRuleCalls(boolean newShowRuleCalls) {
		boolean oldShowRuleCalls = showRuleCalls;
		showRuleCalls = newShowRuleCalls;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldShowRuleCalls, showRuleCalls));
	}

	@Override
	public boolean isShowTestReferences() {
		return showTestReferences;
	}

	@Override
	public void setShowTestReferences(boolean newShowTestReferences) {
		boolean oldShowTestReferences = showTestReferences;
		showTestReferences = newShowTestReferences;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldShowTestReferences, showTestReferences));
	}

	/**
	 * Only the two containment lists keep their children's inverse side; deleted elements are
	 * plain references and fall through to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<?>)getLayoutElements()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getNodeProviders()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getMetamodelVersion();
			case 3:
				return getLayoutElements();
			case 4:
				return getNodeProviders();
			case 5:
				return getDeletedElements();
			case 6:
				return isShowRules();
			case 7:
				return isShowPackages();
			case 8:
				return isShowTests();
			case 9:
				return isShowContainments();
			case 10:
				return isShowImports();
			case 11:
				return isShowRuleCalls();
			case 12:
				return isShowTestReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setMetamodelVersion((String)newValue);
				return;
			case 3:
				// Clearing first makes this a full replacement; a null value throws after the list
				// is already empty, and adding a child here moves it out of any previous
				// container.
				getLayoutElements().clear();
				getLayoutElements().addAll((Collection<? extends LayoutElement>)newValue);
				return;
			case 4:
				getNodeProviders().clear();
				getNodeProviders().addAll((Collection<? extends NodeProvider>)newValue);
				return;
			case 5:
				// Replaces the whole reference list, leaving the referenced objects where they
				// were.
				getDeletedElements().clear();
				getDeletedElements().addAll((Collection<? extends EObject>)newValue);
				return;
			case 6:
				// Unboxing fails with a NullPointerException on a null value.
				setShowRules((Boolean)newValue);
				return;
			case 7:
				setShowPackages((Boolean)newValue);
				return;
			case 8:
				setShowTests((Boolean)newValue);
				return;
			case 9:
				setShowContainments((Boolean)newValue);
				return;
			case 10:
				setShowImports((Boolean)newValue);
				return;
			case 11:
				setShowRuleCalls((Boolean)newValue);
				return;
			case 12:
				setShowTestReferences((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a list empties it but keeps the list object, which eIsSet then reports as
		// unset.
		switch (featureID) {
			case 2:
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case 3:
				getLayoutElements().clear();
				return;
			case 4:
				getNodeProviders().clear();
				return;
			case 5:
				getDeletedElements().clear();
				return;
			case 6:
				setShowRules(SHOW_RULES_EDEFAULT);
				return;
			case 7:
				setShowPackages(SHOW_PACKAGES_EDEFAULT);
				return;
			case 8:
				setShowTests(SHOW_TESTS_EDEFAULT);
				return;
			case 9:
				setShowContainments(SHOW_CONTAINMENTS_EDEFAULT);
				return;
			case 10:
				setShowImports(SHOW_IMPORTS_EDEFAULT);
				return;
			case 11:
				setShowRuleCalls(SHOW_RULE_CALLS_EDEFAULT);
				return;
			case 12:
				setShowTestReferences(SHOW_TEST_REFERENCES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// With a null default, any non-null version counts as set, including an empty
				// string.
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case 3:
				// An empty list counts as unset, so clearing the list and never touching it look
				// the same to persistence.
				return layoutElements != null && !layoutElements.isEmpty();
			case 4:
				return nodeProviders != null && !nodeProviders.isEmpty();
			case 5:
				return deletedElements != null && !deletedElements.isEmpty();
			case 6:
				// A flag counts as set only when it differs from its default, so explicitly
				// setting true is indistinguishable from never setting it.
				return showRules != SHOW_RULES_EDEFAULT;
			case 7:
				return showPackages != SHOW_PACKAGES_EDEFAULT;
			case 8:
				return showTests != SHOW_TESTS_EDEFAULT;
			case 9:
				return showContainments != SHOW_CONTAINMENTS_EDEFAULT;
			case 10:
				return showImports != SHOW_IMPORTS_EDEFAULT;
			case 11:
				return showRuleCalls != SHOW_RULE_CALLS_EDEFAULT;
			case 12:
				return showTestReferences != SHOW_TEST_REFERENCES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's metamodel version feature to the one of {@link MetamodelVersioned}.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case 2: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the metamodel version feature of {@link MetamodelVersioned} to this class's one.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of the base mapping; both must change together if feature IDs are renumbered.
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case 0: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only its identity, since its fields are not loaded.
		if (eIsProxy()) return super.toString();

		// Lists are left out of the text, so a large diagram prints in constant size.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(", showRules: ");
		result.append(showRules);
		result.append(", showPackages: ");
		result.append(showPackages);
		result.append(", showTests: ");
		result.append(showTests);
		result.append(", showContainments: ");
		result.append(showContainments);
		result.append(", showImports: ");
		result.append(showImports);
		result.append(", showRuleCalls: ");
		result.append(showRuleCalls);
		result.append(", showTestReferences: ");
		result.append(showTestReferences);
		result.append(')');
		return result.toString();
	}

} //DependencyDiagramImpl
