/*
 * Attaches Java type choices to the importer's type model. Each instance holds one Java settings
 * EClass, the attribute on that class that stores the chosen type, an object-type literal and an
 * optional primitive-type literal. apply creates a settings object through the Java EMF factory,
 * sets that attribute to the primitive literal when primitives are allowed and one exists,
 * otherwise to the object literal, and appends it to the DataTypeInfo. applyOrderedTypeSettings
 * separately records whether a repeated value is held as an array or a java.util.List. Static
 * factories build one configured instance per kind of value, while objectSettings and timeSettings
 * return anonymous versions that add list settings only.
 */
package de.ixsaza.xsd.importer.internal.java;

import de.ixsaza.java.model.JavaBooleanType;
import de.ixsaza.java.model.JavaDateType;
import de.ixsaza.java.model.JavaFactory;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaOrderedType;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaStringType;
import de.ixsaza.java.model.JavaTimestampType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.xsd.importer.internal.ILanguageSettings;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

public final class JavaSettings implements ILanguageSettings {

	private final EClass typeSettingsEClass;
	private final EAttribute typeSettingsEFeature;
	private final Enum<?> primitiveType;
	private final Enum<?> objectType;
	/**
	 * Computed once from primitiveType, this flag drives both the array choice and the primitive
	 * choice, so an instance built with a null primitive never yields either.
	 */
	private final boolean hasPrimitiveType;

	/**
	 * The parameters come in the order object type, then primitive type, which differs from the
	 * field order; swapping them at a call site would silently exchange boxed and primitive
	 * choices.
	 */
	private JavaSettings(EClass typeSettingsEClass, EAttribute typeSettingsEFeature, Enum<?> objectType, Enum<?> primitiveType) {
        this.typeSettingsEClass = typeSettingsEClass;
        this.typeSettingsEFeature = typeSettingsEFeature;
        this.primitiveType = primitiveType;
        this.objectType = objectType;
        hasPrimitiveType = (primitiveType != null);
    }

	@Override
	public void applyOrderedTypeSettings(TypedInfo typedInfo, boolean allowPrimitives,
										 boolean iterable) {
		if(iterable) {
			// Arrays are chosen only for kinds that have a primitive form. With booleanSettings
			// and allowPrimitives true, a repeated value becomes ARRAY, while stringSettings,
			// which has no primitive, gives java.util.List even when primitives are allowed.
			// Nothing is added when iterable is false.
			boolean array = allowPrimitives && hasPrimitiveType;
			JavaOrderedTypeSettings javaOrderedTypeSettings = JavaFactory.eINSTANCE.createJavaOrderedTypeSettings(); 
			javaOrderedTypeSettings.setOrderedType(array ? JavaOrderedType.ARRAY_LITERAL : JavaOrderedType.JAVA_UTIL_LIST_LITERAL);
			typedInfo.getLanguageOrderedTypeSettings().add(javaOrderedTypeSettings);
		}
	}

	@Override
	public void apply(DataTypeInfo typeInfo, boolean allowPrimitives) {
		// Without a settings class nothing is added, so the DataTypeInfo keeps whatever type
		// settings it already had.
		if(typeSettingsEClass != null) {
			boolean primitive = allowPrimitives && hasPrimitiveType;
			Object type = primitive ? primitiveType : objectType;
			// The cast holds only if the Java factory can create this EClass and its instances
			// implement LanguageTypeSettings.
			LanguageTypeSettings typeSettings = (LanguageTypeSettings)JavaFactory.eINSTANCE.create(typeSettingsEClass);
			// The attribute must belong to typeSettingsEClass, and the literal must be of that
			// attribute's enum type, or eSet rejects it.
			typeSettings.eSet(typeSettingsEFeature, type);
			typeInfo.getLanguageTypeSettings().add(typeSettings);
		}
	}

	/**
	 * Repeated values always become java.util.List here, never arrays, even with allowPrimitives,
	 * and apply adds no type settings at all.
	 */
	public static ILanguageSettings objectSettings() {
		return new ILanguageSettings(){
			@Override
			public void applyOrderedTypeSettings(
				TypedInfo typedInfo,
				boolean allowPrimitives,
				boolean iterable) {
				if(iterable) {
					JavaOrderedTypeSettings javaOrderedTypeSettings = JavaFactory.eINSTANCE.createJavaOrderedTypeSettings(); 
					javaOrderedTypeSettings.setOrderedType(JavaOrderedType.JAVA_UTIL_LIST_LITERAL);
					typedInfo.getLanguageOrderedTypeSettings().add(javaOrderedTypeSettings);
				}
			}
			@Override
			public void apply(DataTypeInfo typeInfo, boolean allowPrimitives) {}
		};
	}

	/**
	 * With no primitive literal, java.lang.String is always chosen and repeated strings always use
	 * a List.
	 */
	public static ILanguageSettings stringSettings() {
		return new JavaSettings(JavaPackage.Literals.JAVA_STRING_TYPE_SETTINGS,
								JavaPackage.Literals.JAVA_STRING_TYPE_SETTINGS__STRING_TYPE,
								JavaStringType.JAVA_LANG_STRING_LITERAL,
								null);
	}

	/**
	 * primitiveType may be null, as for BigDecimal in the mapper, which makes this kind always
	 * boxed and list-backed.
	 */
	public static ILanguageSettings floatSettings(
		JavaFloatType objectType,
		JavaFloatType primitiveType) {
		return new JavaSettings(JavaPackage.Literals.JAVA_FLOAT_TYPE_SETTINGS,
								JavaPackage.Literals.JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE,
								objectType, primitiveType);
	}

	public static ILanguageSettings integerSettings(
		JavaIntegerType objectType,
		JavaIntegerType primitiveType) {
		return new JavaSettings(JavaPackage.Literals.JAVA_INTEGER_TYPE_SETTINGS,
								JavaPackage.Literals.JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE,
								objectType, primitiveType);
	}

	public static ILanguageSettings booleanSettings() {
		return new JavaSettings(JavaPackage.Literals.JAVA_BOOLEAN_TYPE_SETTINGS,
								JavaPackage.Literals.JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE,
								JavaBooleanType.JAVA_LANG_BOOLEAN_LITERAL,
								JavaBooleanType.BOOLEAN_LITERAL);
	}

	public static ILanguageSettings dateSettings(JavaDateType objectType) {
		return new JavaSettings(JavaPackage.Literals.JAVA_DATE_TYPE_SETTINGS,
								JavaPackage.Literals.JAVA_DATE_TYPE_SETTINGS__DATE_TYPE,
								objectType, null);
	}

	/**
	 * Behaves exactly like objectSettings: list settings for repeated values and no type settings.
	 */
	public static ILanguageSettings timeSettings() {
		return new ILanguageSettings(){
			@Override
			public void applyOrderedTypeSettings(
				TypedInfo typedInfo,
				boolean allowPrimitives,
				boolean iterable) {
				if(iterable) {
					JavaOrderedTypeSettings javaOrderedTypeSettings = JavaFactory.eINSTANCE.createJavaOrderedTypeSettings(); 
					javaOrderedTypeSettings.setOrderedType(JavaOrderedType.JAVA_UTIL_LIST_LITERAL);
					typedInfo.getLanguageOrderedTypeSettings().add(javaOrderedTypeSettings);
				}
			}
			@Override
			public void apply(DataTypeInfo typeInfo, boolean allowPrimitives) {}
		};

	}

	public static ILanguageSettings timestampSettings(
		JavaTimestampType objectType) {
		return new JavaSettings(JavaPackage.Literals.JAVA_TIMESTAMP_TYPE_SETTINGS,
								JavaPackage.Literals.JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE,
								objectType, null);
	}

}
