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
					this, JavaPackage.JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS);
		}
		return includePatterns;
	}

	public EList<String> getExcludePatterns() {
		if (excludePatterns == null) {
			excludePatterns = new EDataTypeUniqueEList<String>(String.class,
					this, JavaPackage.JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS);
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
					JavaPackage.JAVA_TYPE_LIBRARY__FLAT_IMPORT, oldFlatImport,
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
					JavaPackage.JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES,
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
					JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS,
					oldImportJavadocAtTags, importJavadocAtTags));
	}

	public EList<String> getJavadocAtTagsExcludes() {
		if (javadocAtTagsExcludes == null) {
			javadocAtTagsExcludes = new EDataTypeUniqueEList<String>(
					String.class, this,
					JavaPackage.JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES);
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
					JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP,
					oldImportDateAsTimestamp, importDateAsTimestamp));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS:
				return getIncludePatterns();
			case JavaPackage.JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS:
				return getExcludePatterns();
			case JavaPackage.JAVA_TYPE_LIBRARY__FLAT_IMPORT:
				return isFlatImport();
			case JavaPackage.JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES:
				return isConstantsWithinTypes();
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS:
				return isImportJavadocAtTags();
			case JavaPackage.JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES:
				return getJavadocAtTagsExcludes();
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP:
				return isImportDateAsTimestamp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS:
				getIncludePatterns().clear();
				getIncludePatterns().addAll((Collection<? extends String>) newValue);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS:
				getExcludePatterns().clear();
				getExcludePatterns().addAll(
						(Collection<? extends String>) newValue);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__FLAT_IMPORT:
				setFlatImport((Boolean) newValue);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES:
				setConstantsWithinTypes((Boolean) newValue);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS:
				setImportJavadocAtTags((Boolean) newValue);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES:
				getJavadocAtTagsExcludes().clear();
				getJavadocAtTagsExcludes().addAll(
						(Collection<? extends String>) newValue);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP:
				setImportDateAsTimestamp((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS:
				getIncludePatterns().clear();
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS:
				getExcludePatterns().clear();
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__FLAT_IMPORT:
				setFlatImport(FLAT_IMPORT_EDEFAULT);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES:
				setConstantsWithinTypes(CONSTANTS_WITHIN_TYPES_EDEFAULT);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS:
				setImportJavadocAtTags(IMPORT_JAVADOC_AT_TAGS_EDEFAULT);
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES:
				getJavadocAtTagsExcludes().clear();
				return;
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP:
				setImportDateAsTimestamp(IMPORT_DATE_AS_TIMESTAMP_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS:
				return includePatterns != null && !includePatterns.isEmpty();
			case JavaPackage.JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS:
				return excludePatterns != null && !excludePatterns.isEmpty();
			case JavaPackage.JAVA_TYPE_LIBRARY__FLAT_IMPORT:
				return flatImport != FLAT_IMPORT_EDEFAULT;
			case JavaPackage.JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES:
				return constantsWithinTypes != CONSTANTS_WITHIN_TYPES_EDEFAULT;
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS:
				return importJavadocAtTags != IMPORT_JAVADOC_AT_TAGS_EDEFAULT;
			case JavaPackage.JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES:
				return javadocAtTagsExcludes != null
						&& !javadocAtTagsExcludes.isEmpty();
			case JavaPackage.JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP:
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
