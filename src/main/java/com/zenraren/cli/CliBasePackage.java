package com.zenraren.cli;

/**
 * This interface is required to determine the base package for the CLI application. This is a very convenient way to
 * find the base package without typing it manually in string format.
 */
public interface CliBasePackage {}
