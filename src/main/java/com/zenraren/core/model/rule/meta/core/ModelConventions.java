/*
 * Checks the names of model elements and turns arbitrary text into names or identifiers that pass
 * those checks. validateName picks a per-type INameValidator from a static registry, which is
 * filled at class load and can be extended with registerNameValidator. When no registered type
 * matches, it falls back to a plain string check against the reserved words. The conversion
 * helpers drop or replace disallowed characters, and for rule package names they run validateName
 * again on the result.
 */
package com.zenraren.core.model.rule.meta.core;

import com.zenraren.core.model.rule.meta.core.internal.validator.ActionServiceTypeValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.ActionTypeBindingValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.BindingConfigurationValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.ComposedTypedInitializableValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.ContextGroupValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.DataSourceValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.FunctionValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.NameValidationUtil;
import com.zenraren.core.model.rule.meta.core.internal.validator.RequestValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.ResourceValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.ServiceValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.SimpleTestCaseValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.StateValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.TestSuiteValidator;
import com.zenraren.core.model.rule.meta.core.internal.validator.TypeValidator;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;
import com.zenraren.core.model.rule.meta.core.validator.ContextValidator;
import com.zenraren.core.model.rule.meta.core.validator.INameValidator;

import de.ixsaza.model.Context;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.testing.TestCase;
import de.ixsaza.model.testing.TestSuite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public final class ModelConventions {

	/**
	 * Status codes that validators can report; NameHelper compares getCode() with
	 * ERROR_CODE_NAME_EXISTS to decide whether to number a name.
	 */
	public static final int ERROR_CODE_INVALID_CHAR = 10;
	public static final int ERROR_CODE_NAME_EXISTS = 11;
	public static final int ERROR_CODE_RESERVED_WORD = 12;
	public static final int ERROR_CODE_INVALID_NAME = 13;
	public static final int ERROR_CODE_INVALID_TYPE_NAME = 14;
	public static final int ERROR_CODE_INVALID_WHITESPACE = 15;
	public static final String[] EXPRESSION_PARSER_KEYWORDS = INameValidator.EXPRESSION_PARSER_KEYWORDS;

	public static final String[] RESERVED_WORDS;

	static {
		// Copies the keywords into a new array, so RESERVED_WORDS is a separate array; static
		// initializers run in text order, so this block must stay below the keyword field.
		List<String> tmpList = new ArrayList<String>();
		tmpList.addAll(Arrays.asList(EXPRESSION_PARSER_KEYWORDS));
		RESERVED_WORDS = tmpList.toArray(new String[tmpList.size()]);

	}

	/**
	 * Used only for its inherited validateString; both validateName overloads throw, so it must
	 * never be put into the registry.
	 */
	private static final AbstractNameValidator DEFAULT = new AbstractNameValidator() {

		public IStatus validateName(NamedElement el, String newName, Collection scope) {
			throw new UnsupportedOperationException();
		}

		@Override
		public IStatus validateName(EObject container, NamedElement el, String newName, Collection scope) {
			throw new UnsupportedOperationException();
		}
	};

	/**
	 * Characters that the conversion helpers keep besides Java identifier parts, and that
	 * validate(String) passes to validateString.
	 */
	public static final char[] SPECIAL_CONTEXT_CHARS = new char[]{'-', '§', '$', '('
			, ')', '[', ']', '=', '`', '´', '~', '\''
			, '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

	/**
	 * Lookup matches subtypes as well, so each key is the most general type its validator covers;
	 * ActionType and ServiceType get separate instances of one validator class.
	 */
	private static final Map<Class<? extends NamedElement >, INameValidator > VALIDATORS;

	private static final char IDENTIFIER_REPLACE_CHAR = '_';

	static {
		VALIDATORS = new HashMap<Class<? extends NamedElement>, INameValidator>();

		VALIDATORS.put(Context.class, new ContextValidator());
		VALIDATORS.put(Resource.class, new ResourceValidator());
		VALIDATORS.put(ActionType.class, new ActionServiceTypeValidator());
		VALIDATORS.put(ServiceType.class, new ActionServiceTypeValidator());
		VALIDATORS.put(AbstractFunction.class, new FunctionValidator());
		VALIDATORS.put(Service.class, new ServiceValidator());
		VALIDATORS.put(Type.class, new TypeValidator());
		VALIDATORS.put(TypedInitializable.class, new ComposedTypedInitializableValidator());
		VALIDATORS.put(DataSource.class, new DataSourceValidator());
		VALIDATORS.put(TestCase.class, new SimpleTestCaseValidator());
		VALIDATORS.put(TestSuite.class, new TestSuiteValidator());
		VALIDATORS.put(Request.class, new RequestValidator());
		VALIDATORS.put(BindingConfiguration.class, new BindingConfigurationValidator());
		VALIDATORS.put(ActionTypeBinding.class, new ActionTypeBindingValidator());
		VALIDATORS.put(ElementGroup.class, new ContextGroupValidator());
		VALIDATORS.put(State.class, new StateValidator());
	}

	/**
	 * A put for a class that is already registered replaces its validator; the map is a plain
	 * HashMap with no locking.
	 */
	public static void registerNameValidator(Class<? extends NamedElement> clazz, INameValidator validator) {
		VALIDATORS.put(clazz, validator);
	}

	private ModelConventions() {
		// do not instantiate
	}

	/**
	 * Passes the special characters but no reserved-word list, unlike the fallback in the
	 * five-argument validateName.
	 */
	public static IStatus validate(String text) {
		return DEFAULT.validateString(text, true, null, SPECIAL_CONTEXT_CHARS);
	}

	/**
	 * el must be non-null; with no container and no scope, the validator overload without a
	 * container runs.
	 */
	public static IStatus validateName(NamedElement el) {
		return validateName(el, el.getName());
	}

	public static IStatus validateName(NamedElement el, Collection<? extends NamedElement> scope) {
		return validateName(null, el, el.getClass(), el.getName(), scope);
	}

	public static IStatus validateName(NamedElement element, String newName) {
		return validateName(null, element, element.getClass(), newName,  /*scope=*/null);
	}

	/**
	 * el is null here, so validators see only the container, the class and the name.
	 */
	public static IStatus validateName(EObject container, Class clazz, String name) {
		return validateName(container, null, clazz, name, null);
	}

	public static IStatus validateName(EObject container, NamedElement el, Class clazz, String name) {
		return validateName(container, el, clazz, name, null);
	}

	/**
	 * A non-null container selects the validator overload that takes a container. A null class, or
	 * a class that no key fits, reaches the reserved-word string check, and scope is then ignored.
	 */
	public static IStatus validateName(EObject container, NamedElement el, Class clazz, String name, Collection<? extends NamedElement> scope) {

		if (clazz != null) {
			INameValidator validator = getBestValidator(clazz);
			if(validator != null && container != null) {
				return validator.validateName(container, el, name, scope);
			} else if(validator != null) {
				return validator.validateName(el, name, scope);
			}
			// ignore here -> check below
		}

		return DEFAULT.validateString(name, true, RESERVED_WORDS, null );
	}

	/**
	 * Returns the validator of the first key that clazz is assignable to, in HashMap iteration
	 * order. If several keys fit, registration order does not decide which one wins. Returns null
	 * when no key fits.
	 */
	private static INameValidator getBestValidator(Class clazz) {

		Set<Class<? extends NamedElement>> types = VALIDATORS.keySet();
		for (Class<? extends NamedElement> type : types) {
			if(type.isAssignableFrom(clazz)) {
				return VALIDATORS.get(type);
			}
		}

		return null;
	}

	/**
	 * A null array counts as containing nothing.
	 */
	private static boolean containsChar(char[] ignoredChars, char c) {

		if (ignoredChars != null) {
			for (char ignored : ignoredChars) {
				if (ignored == c) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Any class other than a rule, a rule package or a test case throws. Identifier parts, special
	 * characters and spaces are kept. Any other character is dropped and upper-cases the next kept
	 * character, unless it sat at index 0. For example "my.rule" gives "myRule", but "#abc" gives
	 * "abc". Outer spaces are trimmed.
	 */
	public static String replaceInvalidCharacters(Class clazz, String name) {

		if (AbstractRule.class.isAssignableFrom(clazz) ||
				RulePackage.class.isAssignableFrom(clazz) || TestCase.class.isAssignableFrom(clazz)) {

			StringBuilder builder = new StringBuilder();
			char[] chars = name.toCharArray();
			boolean toUpper = false;
			for (int i = 0; i < chars.length; i++) {

				char ch = chars[i];
				if (Character.isJavaIdentifierPart(ch) || containsChar(SPECIAL_CONTEXT_CHARS, ch) || ch == ' ') {
					char append = toUpper ? Character.toUpperCase(ch) : ch;
					builder.append(append);
					toUpper = false;
				} else {
					toUpper = i != 0;
				}
			}

			return builder.toString().trim();
		}

		throw new UnsupportedOperationException("Unable to convert name: " + name);
	}

	/**
	 * Cleans the name the same way without the class check, then validates it against the
	 * package's class with no container or scope. One retry appends '_' ("Rules" becomes
	 * "Rules_"). If that fails too, the fixed name is returned without validation.
	 */
	public static String convertToValidRulePackageName(String name, RulePackage rulePackage) {

		StringBuilder builder = new StringBuilder();
		char[] chars = name.toCharArray();
		boolean toUpper = false;
		for (int i = 0; i < chars.length; i++) {

			char ch = chars[i];
			if (Character.isJavaIdentifierPart(ch) || containsChar(SPECIAL_CONTEXT_CHARS, ch) || ch == ' ') {
				char append = toUpper ? Character.toUpperCase(ch) : ch;
				builder.append(append);
				toUpper = false;
			} else {
				toUpper = i != 0;
			}
		}

		String newName = builder.toString().trim();

		IStatus status = validateName(rulePackage, newName);
		if (status.isOK()) {
			return newName;
		}

		// retry with an appended underscore
		String lastTry = newName + IDENTIFIER_REPLACE_CHAR;
		status = validateName(rulePackage, lastTry);
		if (status.isOK()) {
			return lastTry;
		}

		return "Rulemodel";
	}

	public static String makeValidIdentifier(String string) {
		return makeValidIdentifier(string, /* consider reserved words */ true);
	}

	/**
	 * Empty input yields "_". Reserved words and standard type names are compared with the
	 * upper-cased input, so only upper-case entries can match. A match gets '_' in front and is
	 * returned without the identifier check.
	 */
	public static String makeValidIdentifier(final String string, boolean checkReservedWords) {
		if (string.length() == 0)
			return Character.toString(IDENTIFIER_REPLACE_CHAR);

		if (checkReservedWords && Arrays.asList(RESERVED_WORDS).contains(string.toUpperCase())) {
			return IDENTIFIER_REPLACE_CHAR + string;
		}
		if (checkReservedWords && NameValidationUtil.getStandardTypeNames().contains(string.toUpperCase())) {
			return IDENTIFIER_REPLACE_CHAR + string;
		}

		if (IdentifierUtil.isIdentifier(string).isOK()) {
			return string;
		}

		// The start check writes one or two characters, then the part check writes one character
		// for each remaining input character.
		final StringBuffer result = new StringBuffer();

		checkIdentifierStart(string, result);
		checkIdentifierPart(string, result);

		// Checked only when assertions are enabled.
		assert IdentifierUtil.isIdentifier(result.toString()).isOK() : "Produced an invalid identifier: " + result;
		return result.toString();
	}

	/**
	 * Starts at index 1 because checkIdentifierStart handled index 0; each character that is not
	 * an identifier part becomes '_'.
	 */
	private static void checkIdentifierPart(String string, StringBuffer result) {
		for (int i = 1; i < string.length(); i++) {
			if (!IdentifierUtil.isIdentifierPart(string.charAt(i))) {
				result.append(IDENTIFIER_REPLACE_CHAR);
			} else {
				result.append(string.charAt(i));
			}
		}
	}

	/**
	 * A character that may continue but not start an identifier is kept behind a '_'. One that may
	 * do neither is replaced by '_'. A valid start is copied as is.
	 */
	private static void checkIdentifierStart(String string, StringBuffer result) {
		char firstChar = string.charAt(0);
		if (!IdentifierUtil.isIdentifierStart(firstChar) && IdentifierUtil.isIdentifierPart(firstChar)) {
			result.append(IDENTIFIER_REPLACE_CHAR);
			result.append(firstChar);
		} else if (!IdentifierUtil.isIdentifierStart(firstChar) && !IdentifierUtil.isIdentifierPart(firstChar)) {
			result.append(IDENTIFIER_REPLACE_CHAR);
		} else {
			result.append(firstChar);
		}
	}

}
