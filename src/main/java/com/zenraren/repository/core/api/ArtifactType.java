/*
 * Three kinds of repository artifact: decision models, libraries and rule models.
 */
package com.zenraren.repository.core.api;

public enum ArtifactType {
	DECISION_MODEL, LIBRARY, RULE_MODEL,
}
