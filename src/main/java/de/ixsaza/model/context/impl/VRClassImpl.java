package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>VR Class</b></em>'.
 * <!-- end-user-doc -->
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
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getConstants <em>Constants</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#isExternal <em>External</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getSuperclassName <em>Superclass Name</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getInterfaceNames <em>Interface Names</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getAttributeGroup <em>Attribute Group</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VRClassImpl#getConstantGroup <em>Constant Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VRClassImpl extends TypeImpl implements VRClass {
	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetaDataEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The default value of the '{@link #isInterface() <em>Interface</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInterface()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INTERFACE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInterface() <em>Interface</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInterface()
	 * @generated
	 * @ordered
	 */
	protected boolean interface_ = INTERFACE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAbstract()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ABSTRACT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAbstract()
	 * @generated
	 * @ordered
	 */
	protected boolean abstract_ = ABSTRACT_EDEFAULT;

	/**
	 * The default value of the '{@link #isFinal() <em>Final</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FINAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFinal() <em>Final</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected boolean final_ = FINAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreatable() <em>Creatable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCreatable() <em>Creatable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatable()
	 * @generated
	 * @ordered
	 */
	protected boolean creatable = CREATABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isExternal() <em>External</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EXTERNAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternal() <em>External</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected boolean external = EXTERNAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuperclassName() <em>Superclass Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuperclassName()
	 * @generated
	 * @ordered
	 */
	protected static final String SUPERCLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuperclassName() <em>Superclass Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuperclassName()
	 * @generated
	 * @ordered
	 */
	protected String superclassName = SUPERCLASS_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInterfaceNames() <em>Interface Names</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterfaceNames()
	 * @generated
	 * @ordered
	 */
	protected EList<String> interfaceNames;

	/**
	 * The cached value of the '{@link #getAttributeGroup() <em>Attribute Group</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeGroup()
	 * @generated
	 * @ordered
	 */
	protected RootElementGroup attributeGroup;

	/**
	 * The cached value of the '{@link #getConstantGroup() <em>Constant Group</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstantGroup()
	 * @generated
	 * @ordered
	 */
	protected RootElementGroup constantGroup;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VRClassImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.VR_CLASS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, ContextPackage.VR_CLASS__META_DATA_ENTRIES, BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
		}
		return metaDataEntries;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList getInterfaces() {
		EList interfaces = new BasicEList();
		List<String> names = this.getInterfaceNames();
		for (String name : names) {
			Type t = TypeUtil.resolveType(this.getParentContext(), name);
			if (t instanceof VRClass) {
				interfaces.add(t);
			}
		}
		return new EcoreEList.UnmodifiableEList<Type>(this, ContextPackage.eINSTANCE.getVRClass_Interfaces(),
		        interfaces.size(), interfaces.toArray());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public VRClass getSuperclass() {
		String name = this.getSuperclassName();
		if (name != null) {
			Type t = TypeUtil.resolveType(this.getParentContext(), name);
			if (t instanceof VRClass) {
				return (VRClass) t;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public VRClass basicGetSuperclass() {
		return this.getSuperclass();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isInterface() {
		return interface_;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInterface(boolean newInterface) {
		boolean oldInterface = interface_;
		interface_ = newInterface;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__INTERFACE, oldInterface,
			        interface_));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isAbstract() {
		return abstract_;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAbstract(boolean newAbstract) {
		boolean oldAbstract = abstract_;
		abstract_ = newAbstract;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__ABSTRACT, oldAbstract,
			        abstract_));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isFinal() {
		return final_;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFinal(boolean newFinal) {
		boolean oldFinal = final_;
		final_ = newFinal;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__FINAL, oldFinal, final_));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isCreatable() {
		return creatable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCreatable(boolean newCreatable) {
		boolean oldCreatable = creatable;
		creatable = newCreatable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__CREATABLE, oldCreatable,
			        creatable));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Constant> getConstants() {
		return ECollections.unmodifiableEList(
		        ElementGroupUtil.getAllElements(Constant.class, this.getRootGroups()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Attribute> getAttributes() {
		return ECollections.unmodifiableEList(
		        ElementGroupUtil.getAllElements(Attribute.class, this.getRootGroups()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isExternal() {
		return external;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setExternal(boolean newExternal) {
		boolean oldExternal = external;
		external = newExternal;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__EXTERNAL, oldExternal,
			        external));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getSuperclassName() {
		return superclassName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSuperclassName(String newSuperclassName) {
		String oldSuperclassName = superclassName;
		superclassName = newSuperclassName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__SUPERCLASS_NAME,
			        oldSuperclassName, superclassName));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<String> getInterfaceNames() {
		if (interfaceNames == null) {
			interfaceNames = new EDataTypeUniqueEList<String>(String.class, this,
			        ContextPackage.VR_CLASS__INTERFACE_NAMES);
		}
		return interfaceNames;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RootElementGroup getAttributeGroup() {
		if (attributeGroup != null && attributeGroup.eIsProxy()) {
			InternalEObject oldAttributeGroup = (InternalEObject) attributeGroup;
			attributeGroup = (RootElementGroup) eResolveProxy(oldAttributeGroup);
			if (attributeGroup != oldAttributeGroup) {
				InternalEObject newAttributeGroup = (InternalEObject) attributeGroup;
				NotificationChain msgs = oldAttributeGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__ATTRIBUTE_GROUP, null,
				        null);
				if (newAttributeGroup.eInternalContainer() == null) {
					msgs = newAttributeGroup.eInverseAdd(this,
					        EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__ATTRIBUTE_GROUP, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.VR_CLASS__ATTRIBUTE_GROUP,
					        oldAttributeGroup, attributeGroup));
			}
		}
		return attributeGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RootElementGroup basicGetAttributeGroup() {
		return attributeGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAttributeGroup(RootElementGroup newAttributeGroup,
	        NotificationChain msgs) {
		RootElementGroup oldAttributeGroup = attributeGroup;
		attributeGroup = newAttributeGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__ATTRIBUTE_GROUP,
			        oldAttributeGroup, newAttributeGroup);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAttributeGroup(RootElementGroup newAttributeGroup) {
		if (newAttributeGroup != attributeGroup) {
			NotificationChain msgs = null;
			if (attributeGroup != null)
				msgs = ((InternalEObject) attributeGroup).eInverseRemove(this,
				        EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__ATTRIBUTE_GROUP, null, msgs);
			if (newAttributeGroup != null)
				msgs = ((InternalEObject) newAttributeGroup).eInverseAdd(this,
				        EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__ATTRIBUTE_GROUP, null, msgs);
			msgs = basicSetAttributeGroup(newAttributeGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__ATTRIBUTE_GROUP,
			        newAttributeGroup, newAttributeGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RootElementGroup getConstantGroup() {
		if (constantGroup != null && constantGroup.eIsProxy()) {
			InternalEObject oldConstantGroup = (InternalEObject) constantGroup;
			constantGroup = (RootElementGroup) eResolveProxy(oldConstantGroup);
			if (constantGroup != oldConstantGroup) {
				InternalEObject newConstantGroup = (InternalEObject) constantGroup;
				NotificationChain msgs = oldConstantGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__CONSTANT_GROUP, null, null);
				if (newConstantGroup.eInternalContainer() == null) {
					msgs = newConstantGroup.eInverseAdd(this,
					        EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__CONSTANT_GROUP, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.VR_CLASS__CONSTANT_GROUP, oldConstantGroup,
					        constantGroup));
			}
		}
		return constantGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RootElementGroup basicGetConstantGroup() {
		return constantGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetConstantGroup(RootElementGroup newConstantGroup,
	        NotificationChain msgs) {
		RootElementGroup oldConstantGroup = constantGroup;
		constantGroup = newConstantGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__CONSTANT_GROUP,
			        oldConstantGroup, newConstantGroup);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setConstantGroup(RootElementGroup newConstantGroup) {
		if (newConstantGroup != constantGroup) {
			NotificationChain msgs = null;
			if (constantGroup != null)
				msgs = ((InternalEObject) constantGroup).eInverseRemove(this,
				        EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__CONSTANT_GROUP, null, msgs);
			if (newConstantGroup != null)
				msgs = ((InternalEObject) newConstantGroup).eInverseAdd(this,
				        EOPPOSITE_FEATURE_BASE - ContextPackage.VR_CLASS__CONSTANT_GROUP, null, msgs);
			msgs = basicSetConstantGroup(newConstantGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VR_CLASS__CONSTANT_GROUP,
			        newConstantGroup, newConstantGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Attribute> getAllAttributes() {
		return this.getAllAttributes(true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<RootElementGroup> getRootGroups() {
		List<RootElementGroup> groups = new LinkedList<RootElementGroup>();
		Optional.ofNullable(this.getAttributeGroup()).ifPresent(groups::add);
		Optional.ofNullable(this.getConstantGroup()).ifPresent(groups::add);
		return ECollections.unmodifiableEList(groups);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<VRClass> getAllSuperclasses() {
		if (this.getSuperclassName() != null) {
			EList result = new BasicEList();
			result.addAll(VRClassImpl.getAllSuperclassesInternal(this, Collections.EMPTY_SET));
			return ECollections.unmodifiableEList(result);
		}
		else {
			return ECollections.emptyEList();
		}
	}

	private static List<VRClass> getAllSuperclassesInternal(VRClass current,
			Set<VRClass> processed) {
		List<VRClass> result = new ArrayList<VRClass>();
		Set<VRClass> newProcessed = new HashSet<VRClass>(processed);
		VRClass superClass = current.getSuperclass();
		if (superClass != null && !processed.contains(superClass)) {
			newProcessed.add(superClass);
			result.add(superClass);
			result.addAll(getAllSuperclassesInternal(superClass, newProcessed));
		}
		return result;
	}

	private static Set<VRClass> getAllInterfacesInternal(VRClass current,
			Set<VRClass> processed) {
		Set<VRClass> result = new HashSet<VRClass>();
		Set<VRClass> newProcessed = new HashSet<VRClass>(processed);
		VRClass superClass = current.getSuperclass();
		if (superClass != null && !processed.contains(superClass)) {
			newProcessed.add(superClass);
			result.addAll(getAllInterfacesInternal(superClass, newProcessed));
		}

		List<VRClass> interfaces = current.getInterfaces();
		for (VRClass iface : interfaces) {
			if (!processed.contains(iface)) {
				newProcessed.add(iface);
				result.add(iface);
				result.addAll(getAllInterfacesInternal(iface, newProcessed));
			}
		}

		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<VRClass> getAllInterfaces() {
		if ((this.getSuperclassName() == null) && this.getInterfaceNames().isEmpty()) {
			return ECollections.emptyEList();
		}
		else {
			return ECollections.unmodifiableEList(
			        new BasicEList(VRClassImpl.getAllInterfacesInternal(this, Collections.EMPTY_SET)));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public static boolean containsNamedWithName(List<? extends NamedElement> nameds, String name) {
		for (NamedElement named : nameds) {
			if (named.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Attribute getAttribute(String name) {
		for (Attribute attribute : this.getAllAttributes()) {
			if (attribute.getName().equals(name)) {
				return attribute;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Constant> getAllConstants() {
		return ModelResolvingUtil.getAllConstants(this, this::getAllConstantsInternal);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private EList<Constant> getAllConstantsInternal() {
		EList<Constant> result = new BasicEList(this.getConstants());
		Set<VRClass> superTypes = new HashSet<VRClass>();
		superTypes.addAll(this.getAllSuperclasses());
		superTypes.addAll(this.getAllInterfaces());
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Constant getConstant(String name) {
		for (Constant constant : this.getAllConstants()) {
			if (constant.getName().equals(name)) {
				return constant;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList getAllAttributeGroups() {
		EList result = new BasicEList();
		Optional.ofNullable(this.getAttributeGroup()).ifPresent(grp -> result.addAll(grp.getSubGroups()));
		Set<VRClass> superTypes = new HashSet<VRClass>();
		superTypes.addAll(this.getAllSuperclasses());
		superTypes.addAll(this.getAllInterfaces());
		for (VRClass superType : superTypes) {
			Optional.ofNullable(superType.getAttributeGroup()).ifPresent(grp -> result.addAll(grp.getSubGroups()));
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList getAllAttributes(boolean unique) {
		return ModelResolvingUtil.getAllAttributes(this, unique, () -> this.getAllAttributesInternal(unique));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected EList<Attribute> getAllAttributesInternal(boolean unique) {
		if ((this.getSuperclassName() == null) && this.getInterfaceNames().isEmpty()) {
			return ECollections.unmodifiableEList(this.getAttributes());
		}
		EList<Attribute> result = new BasicEList(this.getAttributes());
		Set<VRClass> superTypes = new LinkedHashSet<VRClass>();
		superTypes.addAll(this.getAllSuperclasses());
		superTypes.addAll(this.getAllInterfaces());
		for (VRClass superType : superTypes) {
			List<Attribute> inherited = superType.getAttributes();
			int i = 0;
			for (Attribute attribute : inherited) {
				if (!unique || !VRClassImpl.containsNamedWithName(result, attribute.getName())) {
					result.add(i, attribute);
					i++;
				}
			}
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean hasWritableAttribute(String name) {
		List<Attribute> attributes = this.getAllAttributes(false);
		for (Attribute attribute : attributes) {
			if (name.equals(attribute.getName())) {
				if (!attribute.isReadOnly()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean hasReadableAttribute(String name) {
		List<Attribute> attributes = this.getAllAttributes(false);
		for (Attribute attribute : attributes) {
			if (name.equals(attribute.getName())) {
				if (!attribute.isWriteOnly()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ContextPackage.VR_CLASS__META_DATA_ENTRIES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries()).basicAdd(otherEnd,
			        msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected int getDistanceInternal(Type type) {
		if (type instanceof VRClass) {
			VRClass other = (VRClass) type;
			int distance = this.getDirectDistance(this, other);
			if (distance != DISTANCE_NONE) {
				List<VRClass> superTypes = new ArrayList<VRClass>();
				superTypes.addAll(this.getAllInterfaces());
				superTypes.addAll(this.getAllSuperclasses());

				int hierarchicalDistance = 1;
				for (VRClass superClass : superTypes) {
					int directDistance = this.getDirectDistance(superClass, other);
					if (directDistance != DISTANCE_NOT_AVAILABLE) {
						int modifiedDistance = directDistance + hierarchicalDistance;
						if (distance == DISTANCE_NOT_AVAILABLE) {
							distance = modifiedDistance;
						}
						else {
							distance = Math.min(distance, modifiedDistance);
						}
					}
					if (!superClass.isInterface()) {
						hierarchicalDistance++;
					}
				}
			}
			return distance;
		}
		else if (StandardTypes.isAny(type)) {
			return this.getAllSuperclasses().size() + 1;
		}
		return DISTANCE_NOT_AVAILABLE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ContextPackage.VR_CLASS__META_DATA_ENTRIES:
			return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
		case ContextPackage.VR_CLASS__ATTRIBUTE_GROUP:
			return basicSetAttributeGroup(null, msgs);
		case ContextPackage.VR_CLASS__CONSTANT_GROUP:
			return basicSetConstantGroup(null, msgs);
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
		case ContextPackage.VR_CLASS__META_DATA_ENTRIES:
			return getMetaDataEntries();
		case ContextPackage.VR_CLASS__INTERFACES:
			return getInterfaces();
		case ContextPackage.VR_CLASS__SUPERCLASS:
			if (resolve)
				return getSuperclass();
			return basicGetSuperclass();
		case ContextPackage.VR_CLASS__INTERFACE:
			return isInterface();
		case ContextPackage.VR_CLASS__ABSTRACT:
			return isAbstract();
		case ContextPackage.VR_CLASS__FINAL:
			return isFinal();
		case ContextPackage.VR_CLASS__CREATABLE:
			return isCreatable();
		case ContextPackage.VR_CLASS__EXTERNAL:
			return isExternal();
		case ContextPackage.VR_CLASS__SUPERCLASS_NAME:
			return getSuperclassName();
		case ContextPackage.VR_CLASS__INTERFACE_NAMES:
			return getInterfaceNames();
		case ContextPackage.VR_CLASS__ATTRIBUTE_GROUP:
			if (resolve)
				return getAttributeGroup();
			return basicGetAttributeGroup();
		case ContextPackage.VR_CLASS__CONSTANT_GROUP:
			if (resolve)
				return getConstantGroup();
			return basicGetConstantGroup();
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
		case ContextPackage.VR_CLASS__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
			return;
		case ContextPackage.VR_CLASS__INTERFACE:
			setInterface((Boolean) newValue);
			return;
		case ContextPackage.VR_CLASS__ABSTRACT:
			setAbstract((Boolean) newValue);
			return;
		case ContextPackage.VR_CLASS__FINAL:
			setFinal((Boolean) newValue);
			return;
		case ContextPackage.VR_CLASS__CREATABLE:
			setCreatable((Boolean) newValue);
			return;
		case ContextPackage.VR_CLASS__EXTERNAL:
			setExternal((Boolean) newValue);
			return;
		case ContextPackage.VR_CLASS__SUPERCLASS_NAME:
			setSuperclassName((String) newValue);
			return;
		case ContextPackage.VR_CLASS__INTERFACE_NAMES:
			getInterfaceNames().clear();
			getInterfaceNames().addAll((Collection<? extends String>) newValue);
			return;
		case ContextPackage.VR_CLASS__ATTRIBUTE_GROUP:
			setAttributeGroup((RootElementGroup) newValue);
			return;
		case ContextPackage.VR_CLASS__CONSTANT_GROUP:
			setConstantGroup((RootElementGroup) newValue);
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
		case ContextPackage.VR_CLASS__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			return;
		case ContextPackage.VR_CLASS__INTERFACE:
			setInterface(INTERFACE_EDEFAULT);
			return;
		case ContextPackage.VR_CLASS__ABSTRACT:
			setAbstract(ABSTRACT_EDEFAULT);
			return;
		case ContextPackage.VR_CLASS__FINAL:
			setFinal(FINAL_EDEFAULT);
			return;
		case ContextPackage.VR_CLASS__CREATABLE:
			setCreatable(CREATABLE_EDEFAULT);
			return;
		case ContextPackage.VR_CLASS__EXTERNAL:
			setExternal(EXTERNAL_EDEFAULT);
			return;
		case ContextPackage.VR_CLASS__SUPERCLASS_NAME:
			setSuperclassName(SUPERCLASS_NAME_EDEFAULT);
			return;
		case ContextPackage.VR_CLASS__INTERFACE_NAMES:
			getInterfaceNames().clear();
			return;
		case ContextPackage.VR_CLASS__ATTRIBUTE_GROUP:
			setAttributeGroup((RootElementGroup) null);
			return;
		case ContextPackage.VR_CLASS__CONSTANT_GROUP:
			setConstantGroup((RootElementGroup) null);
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
		case ContextPackage.VR_CLASS__META_DATA_ENTRIES:
			return metaDataEntries != null && !metaDataEntries.isEmpty();
		case ContextPackage.VR_CLASS__INTERFACES:
			return !getInterfaces().isEmpty();
		case ContextPackage.VR_CLASS__SUPERCLASS:
			return basicGetSuperclass() != null;
		case ContextPackage.VR_CLASS__INTERFACE:
			return interface_ != INTERFACE_EDEFAULT;
		case ContextPackage.VR_CLASS__ABSTRACT:
			return abstract_ != ABSTRACT_EDEFAULT;
		case ContextPackage.VR_CLASS__FINAL:
			return final_ != FINAL_EDEFAULT;
		case ContextPackage.VR_CLASS__CREATABLE:
			return creatable != CREATABLE_EDEFAULT;
		case ContextPackage.VR_CLASS__EXTERNAL:
			return external != EXTERNAL_EDEFAULT;
		case ContextPackage.VR_CLASS__SUPERCLASS_NAME:
			return SUPERCLASS_NAME_EDEFAULT == null ? superclassName != null
			        : !SUPERCLASS_NAME_EDEFAULT.equals(superclassName);
		case ContextPackage.VR_CLASS__INTERFACE_NAMES:
			return interfaceNames != null && !interfaceNames.isEmpty();
		case ContextPackage.VR_CLASS__ATTRIBUTE_GROUP:
			return attributeGroup != null;
		case ContextPackage.VR_CLASS__CONSTANT_GROUP:
			return constantGroup != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
			case ContextPackage.VR_CLASS__META_DATA_ENTRIES:
				return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
			case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES:
				return ContextPackage.VR_CLASS__META_DATA_ENTRIES;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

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
		result.append(interfaceNames);
		result.append(')');
		return result.toString();
	}

} //VRClassImpl
