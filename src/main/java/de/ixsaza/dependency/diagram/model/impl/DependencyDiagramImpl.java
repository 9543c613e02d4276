/*
 * Holds the persistent state of one dependency diagram: a metamodel version string, two owned
 * lists of layout elements and node providers, a list of references to deleted elements that it
 * does not own, and seven display flags. The typed setters store the value and then emit a SET
 * notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature IDs to those same getters and setters, so generic EMF code such as
 * serializers and editors follows the same path and fires the same notifications. Lists are
 * created lazily on first access. Two mapping methods translate the version feature's ID to and
 * from the MetamodelVersioned interface.
 */
package de.ixsaza.dependency.diagram.model.impl;

import de.ixsaza.dependency.diagram.model.DependencyDiagram;
import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.dependency.diagram.model.LayoutElement;
import de.ixsaza.dependency.diagram.model.NodeProvider;
import de.ixsaza.model.BasePackage;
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

public class DependencyDiagramImpl extends NamedElementImpl implements DependencyDiagram {
    /**
     * Null default: the version stays unset until assigned, and eIsSet treats any non-null value
     * as set.
     */
    protected static final String METAMODEL_VERSION_EDEFAULT = null;
    protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;
    /**
     * Null here means the list was never accessed; eIsSet counts that the same as an empty list.
     */
    protected EList<LayoutElement> layoutElements;
    protected EList<NodeProvider> nodeProviders;
    /**
     * References only: objects listed here keep their own container, and the diagram merely points
     * at them.
     */
    protected EList<EObject> deletedElements;
    /**
     * Every display flag defaults to true, so only a flag switched to false differs from its
     * default and counts as set.
     */
    protected static final boolean SHOW_RULES_EDEFAULT = true;
    protected boolean showRules = SHOW_RULES_EDEFAULT;
    protected static final boolean SHOW_PACKAGES_EDEFAULT = true;
    protected boolean showPackages = SHOW_PACKAGES_EDEFAULT;
    protected static final boolean SHOW_TESTS_EDEFAULT = true;
    protected boolean showTests = SHOW_TESTS_EDEFAULT;
    protected static final boolean SHOW_CONTAINMENTS_EDEFAULT = true;
    protected boolean showContainments = SHOW_CONTAINMENTS_EDEFAULT;
    protected static final boolean SHOW_IMPORTS_EDEFAULT = true;
    protected boolean showImports = SHOW_IMPORTS_EDEFAULT;
    protected static final boolean SHOW_RULE_CALLS_EDEFAULT = true;
    protected boolean showRuleCalls = SHOW_RULE_CALLS_EDEFAULT;
    protected static final boolean SHOW_TEST_REFERENCES_EDEFAULT = true;
    protected boolean showTestReferences = SHOW_TEST_REFERENCES_EDEFAULT;

    /**
     * Protected, so instances come from the factory's createDependencyDiagram instead of being
     * constructed directly.
     */
    protected DependencyDiagramImpl() {
        super();
    }

    /**
     * Reflective EMF code uses this EClass to resolve the feature IDs dispatched in eGet, eSet,
     * eUnset and eIsSet.
     */
    @Override
    protected EClass eStaticClass() {
        return DependencyDiagramPackage.Literals.DEPENDENCY_DIAGRAM;
    }

    public String getMetamodelVersion() {
        return metamodelVersion;
    }

    /**
     * The old value is captured before the write so that the notification can carry both values;
     * the notification is only built when eNotificationRequired reports that someone is listening.
     */
    public void setMetamodelVersion(String newMetamodelVersion) {
        String oldMetamodelVersion = metamodelVersion;
        metamodelVersion = newMetamodelVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
    }

    /**
     * Created on the first call and reused afterwards. As a containment list, adding an element
     * makes this diagram its container and takes it out of any previous container.
     */
    public EList<LayoutElement> getLayoutElements() {
        if (layoutElements == null) {
            layoutElements = new EObjectContainmentEList<LayoutElement>(LayoutElement.class, this, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS);
        }
        return layoutElements;
    }

    /**
     * Same lazy containment pattern as getLayoutElements, with the node-provider feature ID.
     */
    public EList<NodeProvider> getNodeProviders() {
        if (nodeProviders == null) {
            nodeProviders = new EObjectContainmentEList<NodeProvider>(NodeProvider.class, this, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__NODE_PROVIDERS);
        }
        return nodeProviders;
    }

    /**
     * Resolving list: proxies among the entries are resolved when read. Entries are not owned, so
     * adding one does not move it out of its container.
     */
    public EList<EObject> getDeletedElements() {
        if (deletedElements == null) {
            deletedElements = new EObjectResolvingEList<EObject>(EObject.class, this, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__DELETED_ELEMENTS);
        }
        return deletedElements;
    }

    public boolean isShowRules() {
        return showRules;
    }

    /**
     * Same store-then-notify pattern as setMetamodelVersion; the remaining show setters repeat it
     * with their own feature IDs.
     */
    public void setShowRules(boolean newShowRules) {
        boolean oldShowRules = showRules;
        showRules = newShowRules;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULES, oldShowRules, showRules));
    }

    public boolean isShowPackages() {
        return showPackages;
    }

    public void setShowPackages(boolean newShowPackages) {
        boolean oldShowPackages = showPackages;
        showPackages = newShowPackages;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_PACKAGES, oldShowPackages, showPackages));
    }

    public boolean isShowTests() {
        return showTests;
    }

    public void setShowTests(boolean newShowTests) {
        boolean oldShowTests = showTests;
        showTests = newShowTests;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TESTS, oldShowTests, showTests));
    }

    public boolean isShowContainments() {
        return showContainments;
    }

    public void setShowContainments(boolean newShowContainments) {
        boolean oldShowContainments = showContainments;
        showContainments = newShowContainments;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS, oldShowContainments, showContainments));
    }

    public boolean isShowImports() {
        return showImports;
    }

    public void setShowImports(boolean newShowImports) {
        boolean oldShowImports = showImports;
        showImports = newShowImports;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_IMPORTS, oldShowImports, showImports));
    }

    public boolean isShowRuleCalls() {
        return showRuleCalls;
    }

    public void setShowRuleCalls(boolean newShowRuleCalls) {
        boolean oldShowRuleCalls = showRuleCalls;
        showRuleCalls = newShowRuleCalls;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS, oldShowRuleCalls, showRuleCalls));
    }

    public boolean isShowTestReferences() {
        return showTestReferences;
    }

    public void setShowTestReferences(boolean newShowTestReferences) {
        boolean oldShowTestReferences = showTestReferences;
        showTestReferences = newShowTestReferences;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES, oldShowTestReferences, showTestReferences));
    }

    /**
     * EMF calls this when a contained child is moved to another container or detached from the
     * child's side. basicRemove drops the child from the matching list without starting another
     * inverse update. Deleted elements are not owned, so they need no case here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS:
                return ((InternalEList<?>)getLayoutElements()).basicRemove(otherEnd, msgs);
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__NODE_PROVIDERS:
                return ((InternalEList<?>)getNodeProviders()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Each case delegates to the typed getter, so reading a list reflectively still creates it
     * lazily. Booleans come back boxed. Feature IDs not listed here, such as those of inherited
     * features, fall through to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__METAMODEL_VERSION:
                return getMetamodelVersion();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS:
                return getLayoutElements();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__NODE_PROVIDERS:
                return getNodeProviders();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__DELETED_ELEMENTS:
                return getDeletedElements();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULES:
                return isShowRules();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_PACKAGES:
                return isShowPackages();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TESTS:
                return isShowTests();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS:
                return isShowContainments();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_IMPORTS:
                return isShowImports();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS:
                return isShowRuleCalls();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES:
                return isShowTestReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Lists are replaced, not merged: clearing first and then adding the given collection leaves
     * exactly its contents, and clearing a containment list detaches the old children. The Boolean
     * casts unbox, so a null value for a flag fails with NullPointerException, and a value of the
     * wrong type fails with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__METAMODEL_VERSION:
                setMetamodelVersion((String)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS:
                getLayoutElements().clear();
                getLayoutElements().addAll((Collection<? extends LayoutElement>)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__NODE_PROVIDERS:
                getNodeProviders().clear();
                getNodeProviders().addAll((Collection<? extends NodeProvider>)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__DELETED_ELEMENTS:
                getDeletedElements().clear();
                getDeletedElements().addAll((Collection<? extends EObject>)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULES:
                setShowRules((Boolean)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_PACKAGES:
                setShowPackages((Boolean)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TESTS:
                setShowTests((Boolean)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS:
                setShowContainments((Boolean)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_IMPORTS:
                setShowImports((Boolean)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS:
                setShowRuleCalls((Boolean)newValue);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES:
                setShowTestReferences((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature to its default through the typed setters, so listeners see the change:
     * the version goes back to null, the lists are emptied, and the flags return to true.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__METAMODEL_VERSION:
                setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS:
                getLayoutElements().clear();
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__NODE_PROVIDERS:
                getNodeProviders().clear();
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__DELETED_ELEMENTS:
                getDeletedElements().clear();
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULES:
                setShowRules(SHOW_RULES_EDEFAULT);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_PACKAGES:
                setShowPackages(SHOW_PACKAGES_EDEFAULT);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TESTS:
                setShowTests(SHOW_TESTS_EDEFAULT);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS:
                setShowContainments(SHOW_CONTAINMENTS_EDEFAULT);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_IMPORTS:
                setShowImports(SHOW_IMPORTS_EDEFAULT);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS:
                setShowRuleCalls(SHOW_RULE_CALLS_EDEFAULT);
                return;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES:
                setShowTestReferences(SHOW_TEST_REFERENCES_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature differs from its default; EMF serialization uses this to decide
     * what to write. For example, after setShowTests(false) only showTests reports true here, and
     * setting it back to true makes it unset again. A list that exists but is empty counts as
     * unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__METAMODEL_VERSION:
                // With a null default this reduces to metamodelVersion != null; the equals branch
                // applies only to a non-null default.
                return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS:
                return layoutElements != null && !layoutElements.isEmpty();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__NODE_PROVIDERS:
                return nodeProviders != null && !nodeProviders.isEmpty();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__DELETED_ELEMENTS:
                return deletedElements != null && !deletedElements.isEmpty();
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULES:
                return showRules != SHOW_RULES_EDEFAULT;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_PACKAGES:
                return showPackages != SHOW_PACKAGES_EDEFAULT;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TESTS:
                return showTests != SHOW_TESTS_EDEFAULT;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS:
                return showContainments != SHOW_CONTAINMENTS_EDEFAULT;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_IMPORTS:
                return showImports != SHOW_IMPORTS_EDEFAULT;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS:
                return showRuleCalls != SHOW_RULE_CALLS_EDEFAULT;
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES:
                return showTestReferences != SHOW_TEST_REFERENCES_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates this class's feature ID for metamodelVersion into the ID the MetamodelVersioned
     * interface uses, so code written against that interface finds the feature. A result of -1
     * means the diagram feature has no counterpart in that interface. Other base classes are
     * handled by the superclass.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == MetamodelVersioned.class) {
            switch (derivedFeatureID) {
                case DependencyDiagramPackage.DEPENDENCY_DIAGRAM__METAMODEL_VERSION: return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Inverse of eBaseStructuralFeatureID: it maps the interface's version feature ID back to this
     * class's ID and returns -1 for any other interface feature.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == MetamodelVersioned.class) {
            switch (baseFeatureID) {
                case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION: return DependencyDiagramPackage.DEPENDENCY_DIAGRAM__METAMODEL_VERSION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * A proxy prints only the superclass form, because its attributes are not loaded. Otherwise
     * the attributes are appended in declaration order and the lists are left out; a fresh diagram
     * ends in " (metamodelVersion: null, showRules: true, showPackages: true" and so on.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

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

}
