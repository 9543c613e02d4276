package com.zenraren.core.rules.codegenerator.java.internal.util.helpers;

import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.java.language.helpers.PathUtil;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.TypeDefinition;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.metadata.CollectionTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.MapTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.StructuredTypeDefinition;
import de.ixsaza.runtime.vrinternal.reflection.ClassLoaderMetaReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Util class mostly for common static helper functions.
 * 
 * 
 */
public final class UtilHelper {

	private static final String MEMBER_FEATURE = MemberFeature.class.getName();
	private static TypeConverterWrapper typeConverter = new TypeConverterWrapper(TypeConverter.INSTANCE);

	private UtilHelper() {
	}

	/**
	 * Creates a map which maps rules to unique names.<br>
	 * Rules with unique names get back their unqualified class names, rules with non unique class names get unique class names prepended by package
	 * names.<br>
	 * The returned map contains the mapping for the rules to these unique names.
	 * 
	 * @param rules
	 *            a list of rules
	 * @param forceLongNames
	 *            a flag which indicates if only nameclashes should get longer names or all rules should get long names
	 * @return rule to name map
	 */
	public static Map<Rule, String> getUniqueRuleNames(final List< ? extends Rule> rules, boolean forceLongNames) {
		Map<String, Collection<Rule>> nameMap = new HashMap<String, Collection<Rule>>();
		// Groups rules by their short class name to find clashes.
		for (Rule r : rules) {
			String name = SourceTransformUtil.getInstance().toClassName(r);
			Collection<Rule> rulez = nameMap.get(name);
			if (rulez == null) {
				rulez = new ArrayList<Rule>();
				nameMap.put(name, rulez);
			}
			rulez.add(r);
		}
		
		// now run through the map and transform names with collisions
		Map<Rule, String> ruleMap = new HashMap<Rule, String>();
		for (Map.Entry<String, Collection<Rule>> me : nameMap.entrySet()) {
			final Rule[] val = me.getValue().toArray(new Rule[0]); 
			// With forceLongNames every rule gets the long name, even when its short name is
			// unique.
			final boolean noDuplicate = !forceLongNames && val.length == 1;
			if (noDuplicate) {
				ruleMap.put(val[0], me.getKey());
			} else {
				for (Rule r : val) {
					// Clashing rules all get the parent-path camel-case name, not only the second
					// and later ones, so the result does not depend on list order.
					ruleMap.put(r, PathUtil.transformParentsToCamelCase(r));
				}
			}		
		}
		
		return ruleMap;
	}

	/**
	 * Evaluates the memberkind flag for a given <code>typed</code> metamodel object using MemberFeature flags.<br>
	 * 
	 * @param typed
	 *            a vr model object which maybe typed
	 * @return For an unknown kind of a typed elem the flag value <code>"0"</code> is returned.
	 */
	public static String whatMemberKind(final Typed typed){
		// An input-output parameter yields the two flags joined with '|', e.g.
		// "...PARAMETER_IN|...PARAMETER_OUT"; a parameter that is neither gives an empty string,
		// not "0".
		if (typed instanceof Parameter) {
			StringBuilder sb = new StringBuilder();
			Parameter p = (Parameter) typed;
			boolean in = false;
			if (p.isInput()) {
				sb.append(MEMBER_FEATURE).append(".PARAMETER_IN");
				in = true;
			}
			if (p.isOutput()) {
				if (in) {
					sb.append('|');
				}
				sb.append(MEMBER_FEATURE).append(".PARAMETER_OUT");
			}
			return sb.toString();
		}

		// Checks run in this order, so an object matching more than one type gets the first
		// matching flag.
		if (typed instanceof Variable) {
			return MEMBER_FEATURE + ".VARIABLE";

		}
		if (typed instanceof Action) {
			return MEMBER_FEATURE + ".ACTION";
		}

		if (typed instanceof Constant) {
			return MEMBER_FEATURE + ".CONSTANT";

		}

		if (typed instanceof Attribute) {
			return MEMBER_FEATURE + ".ATTRIBUTE";
		}

		return "0";
	}

	/**
	 * writes the meta information (iterable, map, ...) about an attribute into an attribute list
	 *  - as informal tag values
	 * @param attribute a metamodel attribute 
	 * @return the attributes list for a property
	 */
	public static String writeAttributeMetaInfo(final Typed attribute) {
		StringBuilder sb = new StringBuilder();
		final IType converted = typeConverter.convert(attribute);
		// Maps are checked before iterables, so an attribute reporting both is described as a map.
		if (attribute.isMap()) {
			assert converted instanceof IMapType : "Expecting a MapType for a map attribute but was: " +converted; 
			IMapType mt = (IMapType)converted;
			// Values go inside double-quoted XML attributes, so they are XML-escaped.
			sb.append("mapType=\"").append(escapeXml(mt.getFullyQualifiedReflectionName())).append('"');
			sb.append(" keyType=\"").append(escapeXml(mt.getKeyType().getFullyQualifiedReflectionName())).append('"');
			final Type keyType = attribute.getKeyType();
			if(keyType instanceof VRClass){
				sb.append(" keyStructurePath=\"");
				sb.append(escapeXml(BeanTypeUtil.createFullPathMetaInfoFileName((VRClass)keyType)));
				sb.append('"');
			}
			// Separates the map-specific attributes from the common type attributes that follow.
			sb.append(' ');
			// For maps and iterables, type and structurePath describe the element type, not the
			// container.
			appendCommonAttributeMetaInfo(sb, mt.getValueType(), attribute.getType());
		} else if (attribute.isIterable()) {
			assert converted instanceof IMultipleType : "Expecting a MultipleType for an iterable attribute but was: " +converted; 
			IMultipleType mt = (IMultipleType)converted;
			sb.append("iterableType=\"");
			sb.append(escapeXml(mt.getFullyQualifiedReflectionName()));
			sb.append('"');
			sb.append(' ');
			appendCommonAttributeMetaInfo(sb, mt.getComponentType(), attribute.getType());			
		} else {
			appendCommonAttributeMetaInfo(sb, converted, attribute.getType());
		}
		return sb.toString();
	}
	
	private static String escapeXml(final String s) {
		return StringEscapeUtils.escapeXml(s);
	}

	/**
	 * @param sb the string buffer to append the meta attributes
	 * @param iType a typed from a metamodel object
	 * @param type the tagged type from the metamodel
	 */
	private static void appendCommonAttributeMetaInfo(final StringBuilder sb, final IType iType, final Type type) {
		sb.append("type=\"").append(escapeXml(iType.getFullyQualifiedReflectionName())).append('"');
		if (type instanceof VRClass) {
			sb.append(" structurePath=\"");
			sb.append(escapeXml(BeanTypeUtil.createFullPathMetaInfoFileName((VRClass) type)));
			sb.append('"');
		}
	}


	 
	
	/**
	 * returns the type definition for the type of a data source - a map, a collection or a single type
	 * 
	 * @param dataSource the dataSouce from which to get the type definition.
	 * @return the expression string of the type definition for the data source
	 */
	public static String toTypeDefinition(final DataSource dataSource) {
		final StringBuilder sb = new StringBuilder();
		final TypeDefinition typeDefinition = dataSource.getTypeDefinition();
		final IType iType = UtilHelper.typeConverter.convert(typeDefinition);
		if(iType instanceof IMapType){
			final IMapType mt = (IMapType)iType;
			// Produces constructor source without a leading "new"; callers prepend it, as done
			// here for the nested key and value definitions.
			sb.append(MapTypeDefinition.class.getName()).append('(');
			sb.append(mt.getFullyQualifiedName()).append(".class, ");
			sb.append("new ").append(UtilHelper.createTypeDefinition(mt.getKeyType(), typeDefinition.getKeyType()));
			sb.append(", ");
			sb.append("new ").append(UtilHelper.createTypeDefinition(mt.getValueType(), typeDefinition.getType()));
			sb.append(')');
		} else if (iType instanceof IMultipleType){
			final IMultipleType mType = (IMultipleType) iType;
			sb.append(CollectionTypeDefinition.class.getName()).append('(');
			sb.append(mType.getFullyQualifiedName()).append(".class, ");
			sb.append("new ").append(UtilHelper.createTypeDefinition(mType.getComponentType(), typeDefinition.getType()));
			sb.append(')');
		} else {
			sb.append(createTypeDefinition(iType, typeDefinition.getType()));
		}
		
		return sb.toString();
	}
	
	private static String createTypeDefinition(final IType iType, final Type modelType) {

		final StringBuilder sb = new StringBuilder();
		if(modelType instanceof VRClass){
			sb.append(StructuredTypeDefinition.class.getName()).append('(');
			sb.append(iType.getFullyQualifiedName()).append(".class, ");
			// Unlike the meta-info attributes, this path goes into a Java string literal and is
			// not escaped.
			sb.append('"').append(BeanTypeUtil.createFullPathMetaInfoFileName((VRClass)modelType)).append('"');
			sb.append(", new ").append(ClassLoaderMetaReader.class.getName()).append('(');
			// The emitted code relies on a RULE_MODEL field in the generated class, whose class
			// loader reads the structure meta info.
			sb.append("RULE_MODEL.getClass().getClassLoader()");
			sb.append("))");
		} else {
			sb.append(de.ixsaza.runtime.vrinternal.metadata.TypeDefinition.class.getName()).append('(');
			sb.append(iType.getFullyQualifiedName()).append(".class)");
		}
		
		return sb.toString();
	}
	


}
