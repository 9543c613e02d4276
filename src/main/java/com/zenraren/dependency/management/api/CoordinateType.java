/*
 * Tells library coordinates from model ones; Dependencies.resolved switches on it to choose which
 * dependency class to build.
 */
package com.zenraren.dependency.management.api;

public enum CoordinateType {
	LIBRARY, MODEL;
}
