/*
 * Immutable, JSON-mapped module record made of an id, a reference, its resource entities and named
 * ignore lists of string arrays. builderOf copies an existing module into a builder and adds
 * default ignore lists only for keys it lacks. With no module, it starts a fresh builder seeded
 * with the defaults.
 */
package com.zenraren.modeling.core.modelhub.api.eclipse;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true)
public class EclipseModuleEntity {

	String id;
	
	Reference reference;
	
	EclipseResourceEntity[] entities;
	
	Map<String, String[]> ignoreLists;
	
	/**
	 * Returns an unmodifiable view of the ignore lists, or an empty map if none are set.
	 */
	public Map<String, String[]> getIgnoreLists() {
		// A null field yields an empty map; the view blocks map changes, but the arrays inside are
		// still shared.
		return Optional.ofNullable(this.ignoreLists)
		.map(Collections::unmodifiableMap)
		.orElseGet(Collections::emptyMap);
	}
	
	public static EclipseModuleEntityBuilder builderOf(EclipseModuleEntity existingModuleEntity) {
		return builderOf(existingModuleEntity, Collections.emptyMap());
	}
	
	/**
	 * Existing entries win. For example, existing {a:[x]} with defaults {a:[y], b:[z]} gives
	 * {a:[x], b:[z]}.
	 */
	public static EclipseModuleEntityBuilder builderOf(EclipseModuleEntity existingModuleEntity, Map<String, String[]> defaultIgnoreLists) {
		return Optional.ofNullable(existingModuleEntity)
			.map(EclipseModuleEntity::toBuilder)
			.map(builder -> builder.ignoreLists(getIgnoreListsAndApplyDefaults(existingModuleEntity, defaultIgnoreLists)))
			.orElseGet(() -> EclipseModuleEntity.builder().ignoreLists(defaultIgnoreLists));
	}
	
	private static Map<String, String[]> getIgnoreListsAndApplyDefaults(
			EclipseModuleEntity moduleEntity, Map<String, String[]> defaultIgnoreLists) {
		// Copied into a HashMap because getIgnoreLists returns an unmodifiable view that
		// putIfAbsent could not change; defaultIgnoreLists must be non-null here.
		Map<String, String[]> ignoreListWithDefaults = new HashMap<>(moduleEntity.getIgnoreLists());
		defaultIgnoreLists.entrySet()
			.forEach(defaultIgnore -> ignoreListWithDefaults.putIfAbsent(defaultIgnore.getKey(), defaultIgnore.getValue()));
	return ignoreListWithDefaults;
	}
	
	public EclipseModuleEntity(
			@JsonProperty("id") String id,
			@JsonProperty("reference") Reference reference,
			@JsonProperty("entities") EclipseResourceEntity[] entities,
			@JsonProperty("ignoreLists") Map<String, String[]> ignoreLists) {
		this.id = id;
		this.reference = reference;
		this.entities = entities;
		this.ignoreLists = ignoreLists;
	}
}
