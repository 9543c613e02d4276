package de.ixsaza.xsd.library.impl;

import de.ixsaza.model.context.impl.TypeLibraryImpl;
import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.MultiValueType;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.XSDComponentPath;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XML Type Library</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.library.impl.XMLTypeLibraryImpl#getMultiValueType <em>Multi Value Type</em>}</li>
 *   <li>{@link de.ixsaza.xsd.library.impl.XMLTypeLibraryImpl#isAnnotationAsDescription <em>Annotation As Description</em>}</li>
 *   <li>{@link de.ixsaza.xsd.library.impl.XMLTypeLibraryImpl#getSources <em>Sources</em>}</li>
 *   <li>{@link de.ixsaza.xsd.library.impl.XMLTypeLibraryImpl#getExcludes <em>Excludes</em>}</li>
 *   <li>{@link de.ixsaza.xsd.library.impl.XMLTypeLibraryImpl#getMappings <em>Mappings</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XMLTypeLibraryImpl extends TypeLibraryImpl implements XMLTypeLibrary {
	/**
	 * The default value of the '{@link #getMultiValueType() <em>Multi Value Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultiValueType()
	 * @generated
	 * @ordered
	 */
	protected static final MultiValueType MULTI_VALUE_TYPE_EDEFAULT = MultiValueType.LIST;

	/**
	 * The cached value of the '{@link #getMultiValueType() <em>Multi Value Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultiValueType()
	 * @generated
	 * @ordered
	 */
	protected MultiValueType multiValueType = MULTI_VALUE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAnnotationAsDescription() <em>Annotation As Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAnnotationAsDescription()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ANNOTATION_AS_DESCRIPTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnnotationAsDescription() <em>Annotation As Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAnnotationAsDescription()
	 * @generated
	 * @ordered
	 */
	protected boolean annotationAsDescription = ANNOTATION_AS_DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSources() <em>Sources</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSources()
	 * @generated
	 * @ordered
	 */
	protected EList<String> sources;

	/**
	 * The cached value of the '{@link #getExcludes() <em>Excludes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExcludes()
	 * @generated
	 * @ordered
	 */
	protected EList<XSDComponentPath> excludes;

	/**
	 * The cached value of the '{@link #getMappings() <em>Mappings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMappings()
	 * @generated
	 * @ordered
	 */
	protected EList<XSDComponentMapping> mappings;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected XMLTypeLibraryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return LibraryPackage.Literals.XML_TYPE_LIBRARY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public MultiValueType getMultiValueType() {
		return multiValueType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMultiValueType(MultiValueType newMultiValueType) {
		MultiValueType oldMultiValueType = multiValueType;
		multiValueType = newMultiValueType == null ? MULTI_VALUE_TYPE_EDEFAULT : newMultiValueType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMultiValueType, multiValueType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isAnnotationAsDescription() {
		return annotationAsDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAnnotationAsDescription(boolean newAnnotationAsDescription) {
		boolean oldAnnotationAsDescription = annotationAsDescription;
		annotationAsDescription = newAnnotationAsDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAnnotationAsDescription, annotationAsDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<String> getSources() {
		if (sources == null) {
			sources = new EDataTypeUniqueEList<String>(String.class, this, 2);
		}
		return sources;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<XSDComponentPath> getExcludes() {
		if (excludes == null) {
			excludes = new EObjectContainmentEList<XSDComponentPath>(XSDComponentPath.class, this, 3);
		}
		return excludes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<XSDComponentMapping> getMappings() {
		if (mappings == null) {
			mappings = new EObjectContainmentEList<XSDComponentMapping>(XSDComponentMapping.class, this, 4);
		}
		return mappings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<?>)getExcludes()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getMappings()).basicRemove(otherEnd, msgs);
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
			case 0:
				return getMultiValueType();
			case 1:
				return isAnnotationAsDescription();
			case 2:
				return getSources();
			case 3:
				return getExcludes();
			case 4:
				return getMappings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMultiValueType((MultiValueType)newValue);
				return;
			case 1:
				setAnnotationAsDescription((Boolean)newValue);
				return;
			case 2:
				getSources().clear();
				getSources().addAll((Collection<? extends String>)newValue);
				return;
			case 3:
				getExcludes().clear();
				getExcludes().addAll((Collection<? extends XSDComponentPath>)newValue);
				return;
			case 4:
				getMappings().clear();
				getMappings().addAll((Collection<? extends XSDComponentMapping>)newValue);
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
			case 0:
				setMultiValueType(MULTI_VALUE_TYPE_EDEFAULT);
				return;
			case 1:
				setAnnotationAsDescription(ANNOTATION_AS_DESCRIPTION_EDEFAULT);
				return;
			case 2:
				getSources().clear();
				return;
			case 3:
				getExcludes().clear();
				return;
			case 4:
				getMappings().clear();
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
			case 0:
				return multiValueType != MULTI_VALUE_TYPE_EDEFAULT;
			case 1:
				return annotationAsDescription != ANNOTATION_AS_DESCRIPTION_EDEFAULT;
			case 2:
				return sources != null && !sources.isEmpty();
			case 3:
				return excludes != null && !excludes.isEmpty();
			case 4:
				return mappings != null && !mappings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (multiValueType: ");
		result.append(multiValueType);
		result.append(", annotationAsDescription: ");
		result.append(annotationAsDescription);
		result.append(", sources: ");
		result.append(sources);
		result.append(')');
		return result.toString();
	}

} //XMLTypeLibraryImpl
