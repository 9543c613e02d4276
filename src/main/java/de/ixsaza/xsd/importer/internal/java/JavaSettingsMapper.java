/*
 * Maps XSD type definitions to the ILanguageSettings that decide their Java types. Two static
 * tables do the lookup: an XSD local name picks a Java class, and that class picks a shared
 * settings instance built by JavaSettings. For a simple type, the code walks the sequence that
 * XSDSimpleTypeHierarchyIterable yields until a name resolves, trying the superclass's
 * getMappedObject before the local-name table at each step. Complex types resolve only when named
 * anyType, and every lookup returns null when nothing matches.
 */
package de.ixsaza.xsd.importer.internal.java;

import de.ixsaza.java.model.JavaDateType;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaTimestampType;
import de.ixsaza.xsd.importer.internal.ILanguageSettings;
import de.ixsaza.xsd.importer.internal.util.AbstractXSDTypeDefinitionMapping;
import de.ixsaza.xsd.importer.internal.util.XSDSimpleTypeHierarchyIterable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

public class JavaSettingsMapper extends
		AbstractXSDTypeDefinitionMapping<ILanguageSettings> {

		/**
		 * These settings instances are created once and shared by every mapper and every lookup,
		 * so they must carry no per-type state. Keys are the boxed classes.
		 */
		private final static Map<Class<?>, ILanguageSettings> JAVA_TYPE_TO_CONFIGURATOR;
		/**
		 * Several names share a class. unsignedInt, unsignedShort and unsignedByte map to the next
		 * wider signed type so their full range fits; for example, unsignedByte reaches 255, past
		 * byte's 127, so it maps to Short.
		 */
		private final static Map<String, Class<?>> LOCAL_NAME_TO_JAVA_TYPE;

		static {
			JAVA_TYPE_TO_CONFIGURATOR = new HashMap<Class<?>, ILanguageSettings>();
			// Object and Time both get settings whose apply does nothing, so values of these types
			// receive only list settings.
			JAVA_TYPE_TO_CONFIGURATOR.put(Object.class, JavaSettings.objectSettings());
			JAVA_TYPE_TO_CONFIGURATOR.put(String.class, JavaSettings.stringSettings());
			JAVA_TYPE_TO_CONFIGURATOR.put(Float.class, JavaSettings.floatSettings(JavaFloatType.JAVA_LANG_FLOAT_LITERAL, JavaFloatType.FLOAT_LITERAL));
			JAVA_TYPE_TO_CONFIGURATOR.put(Double.class, JavaSettings.floatSettings(JavaFloatType.JAVA_LANG_DOUBLE_LITERAL, JavaFloatType.DOUBLE_LITERAL));
			JAVA_TYPE_TO_CONFIGURATOR.put(BigDecimal.class, JavaSettings.floatSettings(JavaFloatType.JAVA_MATH_BIG_DECIMAL_LITERAL, null));
			JAVA_TYPE_TO_CONFIGURATOR.put(BigInteger.class, JavaSettings.integerSettings(JavaIntegerType.JAVA_MATH_BIG_INTEGER_LITERAL, null));
			JAVA_TYPE_TO_CONFIGURATOR.put(Long.class, JavaSettings.integerSettings(JavaIntegerType.JAVA_LANG_LONG_LITERAL, JavaIntegerType.LONG_LITERAL));
			JAVA_TYPE_TO_CONFIGURATOR.put(Integer.class, JavaSettings.integerSettings(JavaIntegerType.JAVA_LANG_INTEGER_LITERAL, JavaIntegerType.INT_LITERAL));
			JAVA_TYPE_TO_CONFIGURATOR.put(Short.class, JavaSettings.integerSettings(JavaIntegerType.JAVA_LANG_SHORT_LITERAL, JavaIntegerType.SHORT_LITERAL));
			JAVA_TYPE_TO_CONFIGURATOR.put(Byte.class, JavaSettings.integerSettings(JavaIntegerType.JAVA_LANG_BYTE_LITERAL, JavaIntegerType.BYTE_LITERAL));
			JAVA_TYPE_TO_CONFIGURATOR.put(Boolean.class, JavaSettings.booleanSettings());
			JAVA_TYPE_TO_CONFIGURATOR.put(Date.class, JavaSettings.dateSettings(JavaDateType.JAVA_UTIL_DATE_LITERAL));
			JAVA_TYPE_TO_CONFIGURATOR.put(Time.class, JavaSettings.timeSettings());
			JAVA_TYPE_TO_CONFIGURATOR.put(Timestamp.class, JavaSettings.timestampSettings(JavaTimestampType.JAVA_SQL_TIMESTAMP_LITERAL));

			LOCAL_NAME_TO_JAVA_TYPE = new HashMap<String, Class<?>>();
			
			LOCAL_NAME_TO_JAVA_TYPE.put("anyType", Object.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("dateTime", Timestamp.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("time", Time.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("date", Date.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("string", String.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("boolean", Boolean.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("float", Float.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("double", Double.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("decimal", BigDecimal.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("integer", BigInteger.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("long", Long.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("int", Integer.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("short", Short.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("byte", Byte.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("unsignedInt", Long.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("unsignedShort", Integer.class);
			LOCAL_NAME_TO_JAVA_TYPE.put("unsignedByte", Short.class);
		}

		public JavaSettingsMapper(String namespaceURI) {
			super(namespaceURI);
		}

		@Override
		protected ILanguageSettings map(
									XSDSimpleTypeDefinition typeDefinition) {
			return buildLanguageSettingsConfigurator(typeDefinition);
		}

		@Override
		protected ILanguageSettings map(XSDComplexTypeDefinition typeDefinition) {
			// A complex anyType resolves through the same name table as the simple types and ends
			// at objectSettings. Any other complex type yields null.
			if("anyType".equals(typeDefinition.getName())) {
				return getLanguageSettings("anyType");
			}
			return null;
		}

		private ILanguageSettings buildLanguageSettingsConfigurator(
							XSDSimpleTypeDefinition simpleTypeDefinition) {
			// Counts steps taken along the hierarchy; only at depth 0 is anySimpleType left under
			// its own name.
			int depth = 0;
			for (XSDSimpleTypeDefinition typeDefinition: XSDSimpleTypeHierarchyIterable.hierarchyOf(simpleTypeDefinition)) {
				String name = typeDefinition.getName();
				// a derived type that only reaches anySimpleType is treated as string
				if(depth > 0 && "anySimpleType".equals(name)) {
					name = "string";
				}
				// At each step, a mapping the superclass knows for this name takes precedence over
				// the built-in table.
				ILanguageSettings configurator = getMappedObject(name);
				if(configurator != null) {
					return configurator;
				}
				configurator = getLanguageSettings(name);
				if(configurator != null) {
					return configurator;
				}
				// Example: if the walk yields a type named myInt and then int, myInt matches
				// neither lookup at depth 0, and int at depth 1 resolves to Integer with an int
				// primitive.
				++depth;
			}

			// Reached when no step resolves, including an empty hierarchy.
			return null;
		}

		/**
		 * An unknown name returns null at the first step. Every class in the name table has an
		 * entry in the configurator table, so a known name always yields settings.
		 */
		private ILanguageSettings getLanguageSettings(String localName) {
			Class<?> javaType = LOCAL_NAME_TO_JAVA_TYPE.get(localName);
			if(javaType != null) {
				return JAVA_TYPE_TO_CONFIGURATOR.get(javaType);
			}
			return null;
		}

}
