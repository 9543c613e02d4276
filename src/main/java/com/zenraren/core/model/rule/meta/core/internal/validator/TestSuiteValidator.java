/*
 * Applies the inherited ContextValidator name rules to test suites unchanged.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.validator.ContextValidator;

public class TestSuiteValidator extends ContextValidator
{

}
