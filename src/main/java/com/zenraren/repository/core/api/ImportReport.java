/*
 * Records the outcome of an import for each coordinate, split into model projects and libraries.
 * Both lists pass through sortAndSet, so they are copied, ordered by coordinate and wrapped as
 * unmodifiable, with null turned into an empty list. resultFor looks through model projects before
 * libraries and returns the first entry whose coordinate equals the requested one.
 */
package com.zenraren.repository.core.api;

import com.zenraren.dependency.management.api.TypedCoordinate;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class ImportReport {
	List<ImportResult> modelProjects;
	List<ImportResult> libraries;

	@JsonCreator
	public ImportReport(@JsonProperty("modelProjects") List<ImportResult> modelProjects, @JsonProperty("libraries") List<ImportResult> libraries) {
		setModelProjects(modelProjects);
		setLibraries(libraries);
	}

	public Optional<ImportResult> resultFor(TypedCoordinate typedCoordinate) {
		return Stream.concat(modelProjects.stream(), libraries.stream()).filter(c -> c.getCoordinate().equals(typedCoordinate)).findFirst();
	}

	private List<ImportResult> sortAndSet(List<ImportResult> modelProjects) {
		// A null input gives an empty list. Otherwise the list is copied, so sorting never
		// reorders the caller's list and later changes to it don't show here.
		var r = modelProjects != null ? new ArrayList<>(modelProjects) : Collections.<ImportResult>emptyList();
		Collections.sort(r);
		return Collections.unmodifiableList(r);
	}

	void setModelProjects(List<ImportResult> modelProjects) {
		this.modelProjects = sortAndSet(modelProjects);
	}

	void setLibraries(List<ImportResult> libraries) {
		this.libraries = sortAndSet(libraries);
	}

	@Data
	@Accessors(fluent = false)
	@AllArgsConstructor(access = AccessLevel.PRIVATE, staticName = "of")
	@NoArgsConstructor
	public static class ImportResult implements Comparable<ImportResult> {
		TypedCoordinate coordinate;
		ImportStatus importStatus;

		/**
		 * Orders by coordinate alone, which requires TypedCoordinate to be Comparable. Entries
		 * with equal coordinates keep their relative order because Collections.sort is stable.
		 */
		@Override
		public int compareTo(ImportResult o) {
			return Comparator.comparing(ImportResult::getCoordinate).compare(this, o);
		}
	}

	public enum ImportStatus {
		IMPORTED, UPDATED, ALREADY_EXISTS, UNKNOWN,
	}
}
