/*
 * Represents a class-like type in an EMF model. It stores flags (interface, abstract, final,
 * creatable, external), a superclass name, interface names, metadata entries and two contained
 * root element groups, one for attributes and one for constants. Superclass and interfaces are not
 * stored as references: each call resolves their names through TypeUtil against the parent
 * context. Inherited attributes, constants and attribute groups are derived by walking the
 * resolved superclass chain and interface graph, with visited sets guarding against cycles.
 * Reflective access (eGet, eSet, eUnset, eIsSet) dispatches on integer feature IDs 6 to 17, and
 * inverse add and remove keep the contained objects' container links consistent.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.context.util.TypeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>VR Class</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getMetaDataEntries <em>Meta Data Entries</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getInterfaces <em>Interfaces</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getSuperclass <em>Superclass</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#isInterface <em>Interface</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#isAbstract <em>Abstract</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#isFinal <em>Final</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#isCreatable <em>Creatable</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#isExternal <em>External</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getSuperclassName <em>Superclass Name</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getInterfaceNames <em>Interface Names</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getAttributeGroup <em>Attribute Group</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getConstantGroup <em>Constant Group</em>}</li>
 * </ul>
 */
public class VRClassImpl extends TypeImpl implements VRClass {
	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
	 * @see #getMetaDataEntries()
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The default value of the '{@link #isInterface() <em>Interface</em>}' attribute.
	 * @see #isInterface()
	 */
	protected static final boolean INTERFACE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInterface() <em>Interface</em>}' attribute.
	 * @see #isInterface()
	 */
	protected boolean interface_ = INTERFACE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 * @see #isAbstract()
	 */
	protected static final boolean ABSTRACT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 * @see #isAbstract()
	 */
	protected boolean abstract_ = ABSTRACT_EDEFAULT;

	/**
	 * The default value of the '{@link #isFinal() <em>Final</em>}' attribute.
	 * @see #isFinal()
	 */
	protected static final boolean FINAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFinal() <em>Final</em>}' attribute.
	 * @see #isFinal()
	 */
	protected boolean final_ = FINAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreatable() <em>Creatable</em>}' attribute.
	 * @see #isCreatable()
	 */
	protected static final boolean CREATABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCreatable() <em>Creatable</em>}' attribute.
	 * @see #isCreatable()
	 */
	protected boolean creatable = CREATABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isExternal() <em>External</em>}' attribute.
	 * @see #isExternal()
	 */
	protected static final boolean EXTERNAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternal() <em>External</em>}' attribute.
	 * @see #isExternal()
	 */
	protected boolean external = EXTERNAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuperclassName() <em>Superclass Name</em>}' attribute.
	 * @see #getSuperclassName()
	 */
	protected static final String SUPERCLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuperclassName() <em>Superclass Name</em>}' attribute.
	 * @see #getSuperclassName()
	 */
	protected String superclassName = SUPERCLASS_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInterfaceNames() <em>Interface Names</em>}' attribute list.
	 * @see #getInterfaceNames()
	 */
	protected EList<String> interfaceNames;

	/**
	 * The cached value of the '{@link #getAttributeGroup() <em>Attribute Group</em>}' reference.
	 * @see #getAttributeGroup()
	 */
	protected RootElementGroup attributeGroup;

	/**
	 * The cached value of the '{@link #getConstantGroup() <em>Constant Group</em>}' reference.
	 * @see #getConstantGroup()
	 */
	protected RootElementGroup constantGroup;

	/**
	 * Only this package and subclasses can call this. Fields start at their declared defaults, so
	 * creatable is true, the other flags are false, and the name and groups are null.
	 */
	protected VRClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs used throughout this class are numbered against this class literal.
		return ContextPackage.Literals.VR_CLASS;
	}

	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			// Created lazily on first access. 6 is this object's feature ID and 2 the entry-side
			// inverse feature ID, so adding an entry also sets its container to this class.
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, 6, 2);
		}
		return metaDataEntries;
	}

	@Override
	public EList getInterfaces() {
		// Nothing is cached: the list is rebuilt from the interface names on every call. A name
		// that does not resolve, or that resolves to a type that is not a VRClass, is dropped
		// without error. With names ["A", "n"] where only A resolves to a class, the result is
		// [A].
		EList interfaces = new BasicEList();
		List<String> names = getInterfaceNames();
		for (String name: names) {
			Type t = TypeUtil.resolveType(getParentContext(), name);
			if (t instanceof VRClass) {
				interfaces.add((VRClass) t);
			}
		}
		// Callers get a read-only list, so interfaces can only be changed through
		// getInterfaceNames.
		return new EcoreEList.UnmodifiableEList(this, ContextPackage.eINSTANCE.getVRClass_Interfaces(), interfaces.size(), interfaces.toArray());
	}

	@Override
	public VRClass getSuperclass() {
		// A null name, an unresolved name or a non-class type all give null, so callers cannot
		// tell these cases apart.
		String name = getSuperclassName();
		if (name != null) {
			Type t = TypeUtil.resolveType(getParentContext(), name);
			if (t instanceof VRClass) {
				return (VRClass) t;
			}
		}
		return null;
	}

	/**
	 * There is no separately stored unresolved value, so eGet returns the same result whether or
	 * not resolve is requested.
	 */
	public VRClass basicGetSuperclass() {
		return getSuperclass();
	}

	@Override
	public boolean isInterface() {
		return interface_;
	}

	@Override
	public void setInterface(boolean newInterface) {
		// Old value is captured before the write so listeners receive both values; notifications
		// are built only when adapters are attached. Feature 9.
		boolean oldInterface = interface_;
		interface_ = newInterface;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInterface, interface_));
	}

	@Override
	public boolean isAbstract() {
		return abstract_;
	}

	@Override
	public void setAbstract(boolean newAbstract) {
		// Same pattern as setInterface, for feature 10.
		boolean oldAbstract = abstract_;
		abstract_ = newAbstract;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldAbstract, abstract_));
	}

	@Override
	public boolean isFinal() {
		return final_;
	}

	@Override
	public void setFinal(boolean newFinal) {
		// Same pattern, feature 11.
		boolean oldFinal = final_;
		final_ = newFinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFinal, final_));
	}

	@Override
	public boolean isCreatable() {
		return creatable;
	}

	@Override
	public void setCreatable(boolean newCreatable) {
		// Same pattern, feature 12. The default here is true, unlike the other flags.
		boolean oldCreatable = creatable;
		creatable = newCreatable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCreatable, creatable));
	}

	@Override
	public EList<Constant> getConstants() {
		// Covers only this class's own constants. Both root groups are passed in, with
		// Constant.class selecting the element kind; the raw cast adapts the utility's return
		// type.
		return (EList) ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Constant.class, getRootGroups()));
	}

	@Override
	public EList<Attribute> getAttributes() {
		// Own attributes only, drawn from the same root groups with Attribute.class as the
		// selector. Inherited ones come from getAllAttributes.
		return (EList) ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Attribute.class, getRootGroups()));
	}

	@Override
	public boolean isExternal() {
		return external;
	}

	@Override
	public void setExternal(boolean newExternal) {
		// Same pattern, feature 13.
		boolean oldExternal = external;
		external = newExternal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldExternal, external));
	}

	@Override
	public String getSuperclassName() {
		return superclassName;
	}

	@Override
	public void setSuperclassName(String newSuperclassName) {
		// Changing the name changes what getSuperclass, getAllSuperclasses and the inherited
		// lookups resolve on their next call, because none of them cache. Feature 14.
		String oldSuperclassName = superclassName;
		superclassName = newSuperclassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldSuperclassName, superclassName));
	}

	@Override
	public EList<String> getInterfaceNames() {
		if (interfaceNames == null) {
			// A unique list, so the same interface name cannot be stored twice. Feature 15.
			interfaceNames = new EDataTypeUniqueEList<String>(String.class, this, 15);
		}
		return interfaceNames;
	}

	@Override
	public RootElementGroup getAttributeGroup() {
		// Runs only when the stored group is an unresolved proxy. If resolving yields a different
		// object, the containment link moves from the proxy to the resolved group. The link is
		// added to the resolved group only when it has no container yet, and a RESOLVE
		// notification is fired.
		if (attributeGroup != null && attributeGroup.eIsProxy()) {
			InternalEObject oldAttributeGroup = (InternalEObject)attributeGroup;
			attributeGroup = (RootElementGroup)eResolveProxy(oldAttributeGroup);
			if (attributeGroup != oldAttributeGroup) {
				InternalEObject newAttributeGroup = (InternalEObject)attributeGroup;
				// EOPPOSITE_FEATURE_BASE - 16 is EMF's encoding for a containment without a
				// declared opposite. It tells the group that this class's feature 16 contains it.
				NotificationChain msgs = oldAttributeGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, null);
				if (newAttributeGroup.eInternalContainer() == null) {
					msgs = newAttributeGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldAttributeGroup, attributeGroup));
			}
		}
		return attributeGroup;
	}

	/**
	 * Returns the raw field without proxy resolution; eGet uses this when resolve is false.
	 */
	public RootElementGroup basicGetAttributeGroup() {
		return attributeGroup;
	}

	/**
	 * Swaps only this side and queues the SET notification in the chain, creating the chain if it
	 * is null. The caller must handle the group's container link.
	 */
	public NotificationChain basicSetAttributeGroup(RootElementGroup newAttributeGroup, NotificationChain msgs) {
		RootElementGroup oldAttributeGroup = attributeGroup;
		attributeGroup = newAttributeGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldAttributeGroup, newAttributeGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAttributeGroup(RootElementGroup newAttributeGroup) {
		// Compares by identity. Setting the same object only sends a SET notification whose old
		// and new values are equal. Otherwise the old group is detached, the new one attached, and
		// then the field is set, with all notifications dispatched together.
		if (newAttributeGroup != attributeGroup) {
			NotificationChain msgs = null;
			if (attributeGroup != null)
				msgs = ((InternalEObject)attributeGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newAttributeGroup != null)
				msgs = ((InternalEObject)newAttributeGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetAttributeGroup(newAttributeGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newAttributeGroup, newAttributeGroup));
	}

	@Override
	public RootElementGroup getConstantGroup() {
		// Mirrors getAttributeGroup for the constant group, feature 17.
		if (constantGroup != null && constantGroup.eIsProxy()) {
			InternalEObject oldConstantGroup = (InternalEObject)constantGroup;
			constantGroup = (RootElementGroup)eResolveProxy(oldConstantGroup);
			if (constantGroup != oldConstantGroup) {
				InternalEObject newConstantGroup = (InternalEObject)constantGroup;
				NotificationChain msgs = oldConstantGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, null);
				if (newConstantGroup.eInternalContainer() == null) {
					msgs = newConstantGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17, oldConstantGroup, constantGroup));
			}
		}
		return constantGroup;
	}

	public RootElementGroup basicGetConstantGroup() {
		return constantGroup;
	}

	/**
	 * Mirrors basicSetAttributeGroup for feature 17.
	 */
	public NotificationChain basicSetConstantGroup(RootElementGroup newConstantGroup, NotificationChain msgs) {
		RootElementGroup oldConstantGroup = constantGroup;
		constantGroup = newConstantGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldConstantGroup, newConstantGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConstantGroup(RootElementGroup newConstantGroup) {
		// Mirrors setAttributeGroup for feature 17.
		if (newConstantGroup != constantGroup) {
			NotificationChain msgs = null;
			if (constantGroup != null)
				msgs = ((InternalEObject)constantGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newConstantGroup != null)
				msgs = ((InternalEObject)newConstantGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetConstantGroup(newConstantGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newConstantGroup, newConstantGroup));
	}

	@Override
	public EList getAllAttributes() {
		// Defaults to unique mode, where a name hidden by a subclass attribute is dropped.
		return getAllAttributes(true);
	}

	@Override
	public EList<RootElementGroup> getRootGroups() {
		// The attribute group comes first, then the constant group. Null groups are skipped, so
		// the list holds zero to two entries and is rebuilt on each call.
		List<RootElementGroup> groups = new LinkedList<RootElementGroup>();
		Optional.ofNullable(getAttributeGroup()).ifPresent(groups::add);
		Optional.ofNullable(getConstantGroup()).ifPresent(groups::add);
		return (EList) ECollections.unmodifiableEList(groups);
	}

	@Override
	public EList<VRClass> getAllSuperclasses() {
		// With no superclass name this is empty without any resolution. A name that does not
		// resolve also ends in an empty list, through the internal walk.
		if (getSuperclassName() != null) {
			EList result = new BasicEList();
			// The empty set is never mutated, because the walk copies it before adding to it.
			result.addAll(getAllSuperclassesInternal(this, Collections.EMPTY_SET));
			return (EList) ECollections.unmodifiableEList(result);
		}
		return ECollections.emptyEList();
	}

	/**
	 * Follows the superclass chain, nearest first. Each step passes on a copy of the visited set
	 * and stops at null or at a class already visited. For A→B→A, starting at A, the walk lists B,
	 * then A, then stops.
	 */
	private static List<VRClass> getAllSuperclassesInternal(VRClass current, Set<VRClass> processed) {
		List<VRClass> result = new ArrayList<>();
		Set<VRClass> newProcessed = new HashSet<>(processed);
		VRClass superClass = current.getSuperclass();
		if (superClass != null && !processed.contains(superClass)) {
			newProcessed.add(superClass);
			result.add(superClass);
			result.addAll(getAllSuperclassesInternal(superClass, newProcessed));
		}
		return result;
	}

	/**
	 * Collects the interfaces inherited through the superclass chain, without adding the
	 * superclasses themselves, plus each direct interface and the interfaces it inherits. A
	 * HashSet removes repeats but keeps no order.
	 */
	private static Set<VRClass> getAllInterfacesInternal(VRClass current, Set<VRClass> processed) {
		Set<VRClass> result = new HashSet<>();
		Set<VRClass> newProcessed = new HashSet<>(processed);
		VRClass superClass = current.getSuperclass();
		if (superClass != null && !processed.contains(superClass)) {
			newProcessed.add(superClass);
			result.addAll(getAllInterfacesInternal(superClass, newProcessed));
		}
		List<VRClass> interfaces = current.getInterfaces();
		for (VRClass iface : interfaces) {
			// The check uses the set passed in, while additions go to the local copy handed down
			// to the recursive calls.
			if (!processed.contains(iface)) {
				newProcessed.add(iface);
				result.add(iface);
				result.addAll(getAllInterfacesInternal(iface, newProcessed));
			}
		}
		return result;
	}

	@Override
	public EList<VRClass> getAllInterfaces() {
		// The shortcut avoids any resolution when the class declares neither a superclass nor
		// interfaces.
		if (getSuperclassName() == null && getInterfaceNames().isEmpty()) {
			return ECollections.emptyEList();
		}
		return ECollections.unmodifiableEList(new BasicEList(getAllInterfacesInternal(this, Collections.EMPTY_SET)));
	}

	/**
	 * Check whether list nameds contains an element with the given name.
	 *
	 * @param nameds - the list of elements.
	 * @param name - the name to be checked.
	 * @return true, iff nameds contains an element with the given name.
	 */
	public static boolean containsNamedWithName(List<? extends NamedElement> nameds, String name) {
		// Comparison calls equals on each element's name, so elements are expected to have
		// non-null names; a null argument simply never matches.
		for (NamedElement named : nameds) {
			if (named.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Attribute getAttribute(String name) {
		// Searches the unique list and returns the first match, or null. A subclass's own
		// attribute is kept over a same-named inherited one, so it is the one found.
		for (Attribute attribute: (EList<Attribute>) getAllAttributes()) {
			if (attribute.getName().equals(name)) {
				return attribute;
			}
		}
		return null;
	}

	@Override
	public EList getAllConstants() {
		// The actual computation is handed to the utility as a callback.
		return ModelResolvingUtil.getAllConstants(this, this::getAllConstantsInternal);
	}

	private EList<Constant> getAllConstantsInternal() {
		// Own constants come first. A super type's constant is added only if no constant of the
		// same name is present yet. Super types sit in a HashSet, so when two of them define the
		// same name, which one wins depends on iteration order.
		EList<Constant> result = new BasicEList(getConstants());
		Set<VRClass> superTypes = new HashSet<>();
		superTypes.addAll(getAllSuperclasses());
		superTypes.addAll(getAllInterfaces());
		for (VRClass superType : superTypes) {
			List<Constant> inherited = superType.getConstants();
			for (Constant constant : inherited) {
				if (!VRClassImpl.containsNamedWithName(result, constant.getName())) {
					result.add(constant);
				}
			}
		}
		return result;
	}

	@Override
	public Constant getConstant(String name) {
		for (Constant c : (EList<Constant>) getAllConstants()) {
			if (c.getName().equals(name)) {
				return c;
			}
		}
		return null;
	}

	@Override
	public EList getAllAttributeGroups() {
		EList result = new BasicEList();
		// Collects the sub-groups of this class's attribute group, then those of every super type
		// that has one. Nothing is checked by name, so same-named groups can all appear.
		Optional.ofNullable(getAttributeGroup()).ifPresent(grp -> result.addAll(grp.getSubGroups()));
		Set<VRClass> superTypes = new HashSet<>();
		superTypes.addAll(getAllSuperclasses());
		superTypes.addAll(getAllInterfaces());
		for (VRClass superType : superTypes) {
			Optional.ofNullable(superType.getAttributeGroup()).ifPresent(grp -> result.addAll(grp.getSubGroups()));
		}
		return result;
	}

	@Override
	public EList getAllAttributes(boolean unique) {
		// The lambda captures unique so the utility can run the matching internal computation.
		return ModelResolvingUtil.getAllAttributes(this, unique, () -> getAllAttributesInternal(unique));
	}

	protected EList<Attribute> getAllAttributesInternal(boolean unique) {
		// Without supertypes, the own attributes are returned directly as a read-only list.
		if (getSuperclassName() == null && getInterfaceNames().isEmpty()) {
			return ECollections.unmodifiableEList(getAttributes());
		}
		EList<Attribute> result = new BasicEList(getAttributes());
		// A LinkedHashSet keeps superclass-chain order followed by interfaces, and drops a type
		// listed in both.
		Set<VRClass> superTypes = new LinkedHashSet<>();
		superTypes.addAll(getAllSuperclasses());
		superTypes.addAll(getAllInterfaces());
		for (VRClass superType : superTypes) {
			List<Attribute> inherited = superType.getAttributes();
			// inherited attributes are inserted at the front, keeping their own order
			int i = 0;
			// Own [x], superclass S with [a, x], unique: a goes in at index 0 → [a, x], and x is
			// skipped. A later type T with [b] gives [b, a, x], because every super type inserts
			// from index 0. Without unique, S alone gives [a, x, x].
			for (Attribute attribute : inherited) {
				if (!unique || !VRClassImpl.containsNamedWithName(result, attribute.getName())) {
					result.add(i, attribute);
					i++;
				}
			}
		}
		return result;
	}

	@Override
	public boolean hasWritableAttribute(String name) {
		// Non-unique mode, so an inherited attribute hidden by name still counts. The result is
		// true if any attribute with that name is not read-only. The name must not be null.
		List<Attribute> attributes = getAllAttributes(false);
		for (Attribute attribute : attributes) {
			if (name.equals(attribute.getName())) {
				if (!attribute.isReadOnly()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean hasReadableAttribute(String name) {
		// Same scan as hasWritableAttribute, but it looks for a same-named attribute that is not
		// write-only.
		List<Attribute> attributes = getAllAttributes(false);
		for (Attribute attribute : attributes) {
			if (name.equals(attribute.getName())) {
				if (!attribute.isWriteOnly()) {
					return true;
				}
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// A metadata entry attaching itself is added to the list without triggering another
			// inverse call. Other IDs go to the superclass.
			case 6:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMetaDataEntries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	protected int getDistanceInternal(Type type) {
		// A direct distance of 0 is final. Otherwise every supertype is scored as its direct
		// distance to the other type plus the current level, and -1 means no match. Interfaces
		// come first and all score at level 1. The level then rises after each supertype whose
		// interface flag is false. For C extends B extends A with no interfaces, if the direct
		// distance from A to itself is 0, A scores 0+2 = 2.
		if (type instanceof VRClass) {
			VRClass other = (VRClass) type;
			int distance = getDirectDistance(this, other);
			if (distance != 0) {
				List<VRClass> superTypes = new ArrayList<>();
				superTypes.addAll(getAllInterfaces());
				superTypes.addAll(getAllSuperclasses());
				// interfaces do not add a hierarchy level, superclasses do
				int hierarchicalDistance = 1;
				for (VRClass superClass : superTypes) {
					int directDistance = getDirectDistance(superClass, other);
					if (directDistance != -1) {
						int modifiedDistance = directDistance + hierarchicalDistance;
						if (distance == -1) {
							distance = modifiedDistance;
						} else {
							distance = Math.min(distance, modifiedDistance);
						}
					}
					if (!superClass.isInterface()) {
						hierarchicalDistance++;
					}
				}
			}
			return distance;
		} else {
			// Against the Any type, the distance is the superclass count plus one; two
			// superclasses give 3. Any other type that is not a class gives -1.
			if (StandardTypes.isAny(type)) {
				return getAllSuperclasses().size() + 1;
			}
		}
		return -1;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList<?>)getMetaDataEntries()).basicRemove(otherEnd, msgs);
			case 16:
				return basicSetAttributeGroup(null, msgs);
			case 17:
				return basicSetConstantGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Features 7 and 8 are derived from the stored names on each read. For 8 both branches
		// return the same value.
		switch (featureID) {
			case 6:
				return getMetaDataEntries();
			case 7:
				return getInterfaces();
			case 8:
				if (resolve) return getSuperclass();
				return basicGetSuperclass();
			case 9:
				return isInterface();
			case 10:
				return isAbstract();
			case 11:
				return isFinal();
			case 12:
				return isCreatable();
			case 13:
				return isExternal();
			case 14:
				return getSuperclassName();
			case 15:
				return getInterfaceNames();
			case 16:
				if (resolve) return getAttributeGroup();
				return basicGetAttributeGroup();
			case 17:
				if (resolve) return getConstantGroup();
				return basicGetConstantGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Features 7 and 8 have no case here and fall through to the superclass handling.
		switch (featureID) {
			case 6:
				// Clearing and then adding replaces the whole content; newValue must be a
				// collection of entries.
				getMetaDataEntries().clear();
				getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>)newValue);
				return;
			case 9:
				// Unboxing means the Boolean cases require a non-null value.
				setInterface((Boolean)newValue);
				return;
			case 10:
				setAbstract((Boolean)newValue);
				return;
			case 11:
				setFinal((Boolean)newValue);
				return;
			case 12:
				setCreatable((Boolean)newValue);
				return;
			case 13:
				setExternal((Boolean)newValue);
				return;
			case 14:
				setSuperclassName((String)newValue);
				return;
			case 15:
				// Replaces the interface names wholesale. Because the list is unique, repeated
				// names in newValue are stored once.
				getInterfaceNames().clear();
				getInterfaceNames().addAll((Collection<? extends String>)newValue);
				return;
			case 16:
				setAttributeGroup((RootElementGroup)newValue);
				return;
			case 17:
				setConstantGroup((RootElementGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case restores the declared default, or empties or nulls the feature, through the
		// notifying setters.
		switch (featureID) {
			case 6:
				getMetaDataEntries().clear();
				return;
			case 9:
				setInterface(INTERFACE_EDEFAULT);
				return;
			case 10:
				setAbstract(ABSTRACT_EDEFAULT);
				return;
			case 11:
				setFinal(FINAL_EDEFAULT);
				return;
			case 12:
				setCreatable(CREATABLE_EDEFAULT);
				return;
			case 13:
				setExternal(EXTERNAL_EDEFAULT);
				return;
			case 14:
				setSuperclassName(SUPERCLASS_NAME_EDEFAULT);
				return;
			case 15:
				getInterfaceNames().clear();
				return;
			case 16:
				setAttributeGroup((RootElementGroup)null);
				return;
			case 17:
				setConstantGroup((RootElementGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// The feature counts as set only when the list exists and is non-empty, and the
				// check does not create the list.
				return metaDataEntries != null && !metaDataEntries.isEmpty();
			case 7:
				// Resolves the interface names, so this is true only if at least one name
				// currently resolves to a class.
				return !getInterfaces().isEmpty();
			case 8:
				// Reports whether the superclass name resolves to a class, not whether a name is
				// stored.
				return basicGetSuperclass() != null;
			case 9:
				return interface_ != INTERFACE_EDEFAULT;
			case 10:
				return abstract_ != ABSTRACT_EDEFAULT;
			case 11:
				return final_ != FINAL_EDEFAULT;
			case 12:
				return creatable != CREATABLE_EDEFAULT;
			case 13:
				return external != EXTERNAL_EDEFAULT;
			case 14:
				// The default is null, so this reduces to a non-null check on the stored name.
				return SUPERCLASS_NAME_EDEFAULT == null ? superclassName != null : !SUPERCLASS_NAME_EDEFAULT.equals(superclassName);
			case 15:
				return interfaceNames != null && !interfaceNames.isEmpty();
			case 16:
				return attributeGroup != null;
			case 17:
				return constantGroup != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's metadata feature 6 to feature 0 of MetaDataOwner. Any other ID asked
		// about for that interface gives -1.
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case 6: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse mapping: MetaDataOwner's feature 0 is feature 6 here.
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case 0: return 6;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, without reading the fields.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (interface: ");
		result.append(interface_);
		result.append(", abstract: ");
		result.append(abstract_);
		result.append(", final: ");
		result.append(final_);
		result.append(", creatable: ");
		result.append(creatable);
		result.append(", external: ");
		result.append(external);
		result.append(", superclassName: ");
		result.append(superclassName);
		result.append(", interfaceNames: ");
		// Prints null when the interface name list was never created.
		result.append(interfaceNames);
		result.append(')');
		return result.toString();
	}

}
