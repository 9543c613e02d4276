/*
 * Chooses the language in which an element's descriptions and examples are shown. The current
 * language comes from the rule model that contains the element. The model language that matches
 * the JVM default locale wins, then the model's first specified language, then a static fallback
 * language. That fallback starts as English and is shared by every caller. The localized getters
 * try that language, then the unspecified language, then take any entry. The fallback getters look
 * only for the fallback language.
 */
package de.ixsaza.model.language;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Example;
import de.ixsaza.model.Language;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.util.ModelNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguageUtil {
	/**
	 * Shared unmodifiable empty result, so callers of the example getters must not add to what
	 * they get back.
	 */
	private static final List EMPTY_LIST = Collections.unmodifiableList( new ArrayList(0) );
	private static Language fallbackLanguage = Language.EN_LITERAL;


   	private LanguageUtil() { }

   	/**
   	 * Changes the fallback for all later calls in this JVM, since the field is static.
   	 */
   	public static void setFallbackLanguage( Language newFallbackLanguage ) {
		if (fallbackLanguage == null) throw new IllegalArgumentException( "Null not allowed as fallback language." );

		fallbackLanguage = newFallbackLanguage;
   	}

   	/**
   	 * Elements outside any rule model get the fallback language directly.
   	 */
   	public static Language getCurrentLanguage( Describable element ) {
		RuleModel ruleModel = ModelNavigator.findContainingRuleModel( element );

		if (ruleModel == null) {
			return fallbackLanguage;
		}
		else {
			return findFallbackLanguage(ruleModel.getLanguages() );
		}
	}

   	/**
   	 * With model languages [UNSPECIFIED, DE] and a platform language not in that list, the first
   	 * loop finds no match and the second skips UNSPECIFIED and returns DE; an empty or null list
   	 * yields the fallback.
   	 */
   	private static Language findFallbackLanguage( List languageList ) {
		Language result = null;
		Language platformLanguage = getPlatformLanguage();

		// platformLanguage is never null here, because getPlatformLanguage maps an unknown locale
		// to UNSPECIFIED; so a model that lists UNSPECIFIED returns it when the locale is unknown.
		if (languageList != null && platformLanguage != null) {
			for (Iterator iterator = languageList.iterator(); iterator.hasNext(); ) {
				Language language = (Language) iterator.next();

				if (platformLanguage.equals(language)) {
					result = language;
					break;
				}
			}
		}

		// Otherwise take the first language that is not unspecified
		if (result == null && languageList != null) {
			for (Iterator iterator = languageList.iterator(); iterator.hasNext(); ) {
				Language language = (Language) iterator.next();

				if (!language.equals( Language.UNSPECIFIED_LITERAL )) {
					result = language;
					break;
				}
			}
		}

		if (result == null) result = fallbackLanguage;
		
		return result;
	}

   	/**
   	 * Maps the default locale's language code through Language.getByName; a code with no matching
   	 * literal gives UNSPECIFIED instead of null.
   	 */
   	public static Language getPlatformLanguage() {
		String language = Locale.getDefault().getLanguage();
		Language result  = Language.getByName( language );

		if (result == null) result = Language.UNSPECIFIED_LITERAL;

		return result;
	}

	public static Language getFallbackLanguage() {
		return fallbackLanguage;
	}

	/**
	 * Returns null only when the element is null or has no descriptions; otherwise the last step,
	 * taking the first description, guarantees a result.
	 */
	public static Description getLocalizedDescription( Describable describable ) {
		Description result = null;

		if (describable != null && describable.getDescriptions() != null && !describable.getDescriptions().isEmpty()) {
			Language usrLng = getCurrentLanguage( describable );

			if (usrLng != null) {
				result = describable.getDescription( usrLng );
			}

			if (result == null) {
				result = describable.getDescription( Language.UNSPECIFIED_LITERAL );
			}

			if (result == null) {
				result = describable.getDescriptions().get( 0 );
			}
		}

		return result;
	}

	/**
	 * Returns the shared empty list when there are no examples; otherwise falls back from the
	 * current language to unspecified, then to the full example list.
	 */
	public static List<Example> getLocalizedExamples( Describable element ) {
		List<Example> result = EMPTY_LIST;

		if (element != null && element.getExamples() != null && !element.getExamples().isEmpty()) {
			Language usrLng = getCurrentLanguage( element );

			if (usrLng != null) {
				result = element.getExamples( usrLng );
			}

			if (result.size() == 0) {
				result = element.getExamples(Language.UNSPECIFIED_LITERAL);
			}

			if (result == null || result.isEmpty()) {
				result = element.getExamples();
			}
		}

		return result;
	}

	/**
	 * Unlike getLocalizedDescription, ignores the rule model and locale and matches only the
	 * static fallback language; descriptions without a language are skipped.
	 */
	public static Description getFallbackDescription( Describable describable ) {
		Description result = null;

		if (describable != null && describable.getDescriptions() != null) {
			Description description;

			for (Iterator descriptionIterator = describable.getDescriptions().iterator(); descriptionIterator.hasNext(); ) {
				description = (Description) descriptionIterator.next();

				Language language = description.getLanguage();

				// If a description for the fallback language is found, stop
				if (language != null && fallbackLanguage.equals( language )) {
					result = description;
					break;
				}
			}

			// If no description for the fallback language is found, take the first one
			if (result == null && !describable.getDescriptions().isEmpty()) {
				result = describable.getDescriptions().get( 0 );
			}
		}

		return result;
	}

	/**
	 * Collects every example in the fallback language in their original order, and returns the
	 * shared empty list rather than null when none match.
	 */
	public static List getFallbackExamples( Describable element ) {
		List result = null;

		if (element != null && element.getExamples() != null) {
			Example example;

			for (Iterator examplesIterator = element.getExamples().iterator(); examplesIterator.hasNext(); ) {
				example = (Example) examplesIterator.next();

				Language language = example.getLanguage();

				if (language != null && fallbackLanguage.equals( language )) {
					if (result == null) result = new ArrayList();

					result.add( example );
				}
			}
		}

		if (result == null) {
			result = EMPTY_LIST;
		}

		return result;
	}

}
