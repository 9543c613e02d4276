/*
 * Describes a failed field validation for JSON output and for translation. Only the field id and
 * the message are serialized; the translation key, the invalid value and the length limit stay
 * internal.
 */
package com.zenraren.core.common.exception;

import com.zenraren.core.common.localization.ITranslatable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@JsonIgnoreProperties(ignoreUnknown=true)
public class ValidationError implements ITranslatable {

	@JsonProperty
	@Getter
	private final String fieldId;

	@JsonProperty
	@Setter
	private String message;

	@JsonIgnore
	private final String translationKey;

	@JsonIgnore
	@Getter
	private final String invalidValue;

	@JsonIgnore
	@Getter
	private final int maxCharacters;

	public static ValidationError of(final String fieldId, final String translationKey, final String invalidValue, final int maxCharacters){
		return ValidationError.builder().fieldId(fieldId).translationKey(translationKey).invalidValue(invalidValue).maxCharacters(maxCharacters)
				.build();
	}

	/**
	 * Without a limit, maxCharacters keeps the builder default of zero.
	 */
	public static ValidationError of(final String fieldId, final String translationKey, final String invalidValue){
		return ValidationError.builder().fieldId(fieldId).translationKey(translationKey).invalidValue(invalidValue).build();
	}

	@Override
	@JsonIgnore
	public String getTranslationKey(){
		return translationKey;
	}

	@Override
	@JsonIgnore
	public String getTranslationDefaultMessage(){
		return message;
	}
}
