/*
 * Checks that SemanticVersion orders numeric timestamp pre-release tags by their value, and that a
 * fourth version digit still decides the order once a classifier is added.
 */
package com.zenraren.dependency.management.api;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class SemanticVersionTest {

	@Test
	void comparesTimestampPreReleasesAndKeepsFourthDigitWithClassifier() {
		assertThat(SemanticVersion.valueOf("1.0.0-20240101120000").compareTo(SemanticVersion.valueOf("1.0.0-20240102120000")))
				.isNegative();
		assertThat(SemanticVersion.valueOf("1.2.3.4").withClassifier("rc").compareTo(SemanticVersion.valueOf("1.2.3.3").withClassifier("rc")))
				.isPositive();
	}
}
