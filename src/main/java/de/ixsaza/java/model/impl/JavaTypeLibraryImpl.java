package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaTypeLibrary;
import de.ixsaza.model.context.impl.TypeLibraryImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.ixsaza.java.model.impl.JavaTypeLibraryImpl#getIncludePatterns
 * <em>Include patterns</em>}</li>
 * <li>{@link de.ixsaza.java.model.impl.JavaTypeLibraryImpl#getExcludePatterns
 * <em>Exclude patterns</em>}</li>
 * <li>{@link de.ixsaza.java.model.impl.JavaTypeLibraryImpl#isFlatImport <em>Flat
 * import</em>}</li>
 * <li>{@link de.ixsaza.java.model.impl.JavaTypeLibraryImpl#isConstantsWithinTypes
 * <em>Constants within types</em>}</li>
 * <li>{@link de.ixsaza.java.model.impl.JavaTypeLibraryImpl#isImportJavadocAtTags
 * <em>Import javadoc @ tags</em>}</li>
 * <li>{@link de.ixsaza.java.model.impl.JavaTypeLibraryImpl#getJavadocAtTagsExcludes
 * <em>Javadoc at tags excludes</em>}</li>
 * <li>{@link de.ixsaza.java.model.impl.JavaTypeLibraryImpl#isImportDateAsTimestamp
 * <em>Import date as timestamp</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class JavaTypeLibraryImpl extends TypeLibraryImpl implements
		JavaTypeLibrary {
	/**
	 * The cached value of the '{@link #getIncludePatterns()
	 * <em>Include patterns</em>}' attribute list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getIncludePatterns()
	 * @generated
	 * @ordered
	 */
	protected EList<String> includePatterns;

	/**
	 * The cached value of the '{@link #getExcludePatterns()
	 * <em>Exclude patterns</em>}' attribute list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getExcludePatterns()
	 * @generated
	 * @ordered
	 */
	protected EList<String> excludePatterns;

	/**
	 * The default value of the '{@link #isFlatImport() <em>Flat import</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isFlatImport()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FLAT_IMPORT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFlatImport() <em>Flat import</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isFlatImport()
	 * @generated
	 * @ordered
	 */
	protected boolean flatImport = FLAT_IMPORT_EDEFAULT;

	/**
	 * The default value of the '{@link #isConstantsWithinTypes()
	 * <em>Constants within types</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isConstantsWithinTypes()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CONSTANTS_WITHIN_TYPES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConstantsWithinTypes()
	 * <em>Constants within types</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isConstantsWithinTypes()
	 * @generated
	 * @ordered
	 */
	protected boolean constantsWithinTypes = CONSTANTS_WITHIN_TYPES_EDEFAULT;

	/**
	 * The default value of the '{@link #isImportJavadocAtTags()
	 * <em>Import javadoc @ tags</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isImportJavadocAtTags()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IMPORT_JAVADOC_AT_TAGS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isImportJavadocAtTags()
	 * <em>Import javadoc @ tags</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isImportJavadocAtTags()
	 * @generated
	 * @ordered
	 */
	protected boolean importJavadocAtTags = IMPORT_JAVADOC_AT_TAGS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getJavadocAtTagsExcludes()
	 * <em>Javadoc at tags excludes</em>}' attribute list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getJavadocAtTagsExcludes()
	 * @generated
	 * @ordered
	 */
	protected EList<String> javadocAtTagsExcludes;

	/**
	 * The default value of the '{@link #isImportDateAsTimestamp()
	 * <em>Import date as timestamp</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isImportDateAsTimestamp()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IMPORT_DATE_AS_TIMESTAMP_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isImportDateAsTimestamp()
	 * <em>Import date as timestamp</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isImportDateAsTimestamp()
	 * @generated
	 * @ordered
	 */
	protected boolean importDateAsTimestamp = IMPORT_DATE_AS_TIMESTAMP_EDEFAULT;

	protected JavaTypeLibraryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_TYPE_LIBRARY;
	}

	public EList<String> getIncludePatterns() {
		if (includePatterns == null) {
			includePatterns = new EDataTypeUniqueEList<String>(String.class,
					this, 0);
		}
		return includePatterns;
	}

	public EList<String> getExcludePatterns() {
		if (excludePatterns == null) {
			excludePatterns = new EDataTypeUniqueEList<String>(String.class,
					this, 1);
		}
		return excludePatterns;
	}

	public boolean isFlatImport() {
		return flatImport;
	}

	public void setFlatImport(boolean newFlatImport) {
		boolean oldFlatImport = flatImport;
		flatImport = newFlatImport;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldFlatImport,
					flatImport));
	}

	public boolean isConstantsWithinTypes() {
		return constantsWithinTypes;
	}

	public void setConstantsWithinTypes(boolean newConstantsWithinTypes) {
		boolean oldConstantsWithinTypes = constantsWithinTypes;
		constantsWithinTypes = newConstantsWithinTypes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldConstantsWithinTypes, constantsWithinTypes));
	}

	public boolean isImportJavadocAtTags() {
		return importJavadocAtTags;
	}

	public void setImportJavadocAtTags(boolean newImportJavadocAtTags) {
		boolean oldImportJavadocAtTags = importJavadocAtTags;
		importJavadocAtTags = newImportJavadocAtTags;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldImportJavadocAtTags, importJavadocAtTags));
	}

	public EList<String> getJavadocAtTagsExcludes() {
		if (javadocAtTagsExcludes == null) {
			javadocAtTagsExcludes = new EDataTypeUniqueEList<String>(
					String.class, this,
					5);
		}
		return javadocAtTagsExcludes;
	}

	public boolean isImportDateAsTimestamp() {
		return importDateAsTimestamp;
	}

	public void setImportDateAsTimestamp(boolean newImportDateAsTimestamp) {
		boolean oldImportDateAsTimestamp = importDateAsTimestamp;
		importDateAsTimestamp = newImportDateAsTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldImportDateAsTimestamp, importDateAsTimestamp));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getIncludePatterns();
			case 1:
				return getExcludePatterns();
			case 2:
				return isFlatImport();
			case 3:
				return isConstantsWithinTypes();
			case 4:
				return isImportJavadocAtTags();
			case 5:
				return getJavadocAtTagsExcludes();
			case 6:
				return isImportDateAsTimestamp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getIncludePatterns().clear();
				getIncludePatterns().addAll((Collection<? extends String>) newValue);
				return;
			case 1:
				getExcludePatterns().clear();
				getExcludePatterns().addAll(
						(Collection<? extends String>) newValue);
				return;
			case 2:
				setFlatImport((Boolean) newValue);
				return;
			case 3:
				setConstantsWithinTypes((Boolean) newValue);
				return;
			case 4:
				setImportJavadocAtTags((Boolean) newValue);
				return;
			case 5:
				getJavadocAtTagsExcludes().clear();
				getJavadocAtTagsExcludes().addAll(
						(Collection<? extends String>) newValue);
				return;
			case 6:
				setImportDateAsTimestamp((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getIncludePatterns().clear();
				return;
			case 1:
				getExcludePatterns().clear();
				return;
			case 2:
				setFlatImport(FLAT_IMPORT_EDEFAULT);
				return;
			case 3:
				setConstantsWithinTypes(CONSTANTS_WITHIN_TYPES_EDEFAULT);
				return;
			case 4:
				setImportJavadocAtTags(IMPORT_JAVADOC_AT_TAGS_EDEFAULT);
				return;
			case 5:
				getJavadocAtTagsExcludes().clear();
				return;
			case 6:
				setImportDateAsTimestamp(IMPORT_DATE_AS_TIMESTAMP_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return includePatterns != null && !includePatterns.isEmpty();
			case 1:
				return excludePatterns != null && !excludePatterns.isEmpty();
			case 2:
				return flatImport != FLAT_IMPORT_EDEFAULT;
			case 3:
				return constantsWithinTypes != CONSTANTS_WITHIN_TYPES_EDEFAULT;
			case 4:
				return importJavadocAtTags != IMPORT_JAVADOC_AT_TAGS_EDEFAULT;
			case 5:
				return javadocAtTagsExcludes != null
						&& !javadocAtTagsExcludes.isEmpty();
			case 6:
				return importDateAsTimestamp != IMPORT_DATE_AS_TIMESTAMP_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (includePatterns: ");
		result.append(includePatterns);
		result.append(", excludePatterns: ");
		result.append(excludePatterns);
		result.append(", flatImport: ");
		result.append(flatImport);
		result.append(", constantsWithinTypes: ");
		result.append(constantsWithinTypes);
		result.append(", importJavadocAtTags: ");
		result.append(importJavadocAtTags);
		result.append(", javadocAtTagsExcludes: ");
		result.append(javadocAtTagsExcludes);
		result.append(", importDateAsTimestamp: ");
		result.append(importDateAsTimestamp);
		result.append(')');
		return result.toString();
	}

} // JavaTypeLibraryImpl
