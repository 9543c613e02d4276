/*
 * Converts model names into valid XML NCNames and maps XML rule paths back to model rule
 * identifiers. toXmlName replaces invalid characters with '_' and caches results by original name,
 * and xmlRulePath2ModelRulePath compares model paths segment by segment through that conversion.
 * allSuperClassesOf separately streams a class's supertypes recursively.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.vrinternal.util.cache.CacheFactory;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.xerces.util.XMLChar;

public final class VRXMLUtil {

	private VRXMLUtil() {
	}

	private static final char REPLACEMENT_CHARACTER = '_';

	/**
	 * A static cache shared by all callers, keyed by the unconverted name.
	 */
	private static final Map MODEL_TO_XML_NAME_CACHE = CacheFactory
			.getCache("MODEL_TO_XML_NAME_CACHE");

	/**
	 * Replaces characters that are not valid in an XML NCName with the
	 * replacement character. Results are cached.
	 */
	public static String toXmlName(String name) {
		// Null and empty names are returned unchanged and never cached.
		if (name == null || name.length() == 0) {
			return name;
		} else {
			String result = (String) MODEL_TO_XML_NAME_CACHE.get(name);
			if (result == null) {
				StringBuffer strBuf = new StringBuffer(name);
				// The first character must be a valid name start, so "1abc" becomes "_abc", while
				// "a-b" is kept because '-' is allowed after the first character. The result
				// always has the same length as the input.
				if (!XMLChar.isNCNameStart(name.charAt(0))) {
					strBuf.setCharAt(0, REPLACEMENT_CHARACTER);
				}
				for (int i = 1; i < name.length(); i++) {
					if (!XMLChar.isNCName(name.charAt(i))) {
						strBuf.setCharAt(i, REPLACEMENT_CHARACTER);
					}
				}

				result = strBuf.toString();
				MODEL_TO_XML_NAME_CACHE.put(name, result);
			}
			return result;
		}
	}

	/**
	 * Finds the rule path of the model whose segments, converted to XML
	 * names, match the segments of the given XML rule path.
	 */
	public static String xmlRulePath2ModelRulePath(IRuleModel ruleModel,
			String xmlRulePath) {
		// Identifiers are scanned in order and the first match wins, so two identifiers that
		// convert to the same XML path resolve to the earlier one. A path with no match throws
		// RuntimeException.
		String[] rulePathsModel = ruleModel.getRuleIdentifiers();
		String[] rulePathWebServiceSegments = xmlRulePath.split("/");

		for (int i = 0; i < rulePathsModel.length; i++) {
			String[] rulePathsModelSegments = rulePathsModel[i].split("/");

			if (isEqual(rulePathsModelSegments, rulePathWebServiceSegments)) {
				return rulePathsModel[i];
			}
		}
		throw new RuntimeException("Cannot map rulePath " + xmlRulePath);
	}

	private static boolean isEqual(String[] modelNames,
			String[] webserviceNames) {
		// Segment counts must be equal. For example, model "a b/c" matches XML path "a_b/c".
		// String.split drops trailing empty segments, so "a/" compares like "a".
		if (modelNames.length == webserviceNames.length) {
			for (int i = 0; i < modelNames.length; i++) {
				if (!toXmlName(modelNames[i]).equals(webserviceNames[i])) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Streams the superclass and then the interfaces, each followed depth-first by its own
	 * supertypes, but not cls itself. Null gives an empty stream, and a type reachable by several
	 * paths, such as a shared interface, appears more than once.
	 */
	public static Stream<Class<?>> allSuperClassesOf(Class<?> cls) {
		return  Optional.ofNullable(cls).map((Class<?> c)  ->
			Stream.concat(Optional.ofNullable(c.getSuperclass()).map(Stream::of).orElseGet(Stream::empty), Stream.of(c.getInterfaces()))
				).orElseGet(Stream::empty)
				.flatMap((Class<?> c) -> {
			return Stream.concat(Stream.of(c), allSuperClassesOf(c));
		});
	}
}
