/*
 * Publishes one shared JavaUtil under the key "java". beforeCreate loads its configuration from
 * the input and afterCreate clears it. Calls for different inputs must therefore not overlap, or
 * one would overwrite the other's configuration.
 */
package com.zenraren.core.rules.codegenerator.java.internal.util;

import com.zenraren.core.rules.codegenerator.java.util.JavaUtil;

import de.ixsaza.generator.IGeneratorContribution;

import org.eclipse.emf.ecore.EObject;

public class JavaUtilityContribution implements IGeneratorContribution {

    public static final String DEFAULT_KEY_VALUE = "java";

    private final JavaUtil value = new JavaUtil();

    @Override
    public String getKey() {
        return DEFAULT_KEY_VALUE;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void afterCreate() {
        this.value.clearConfiguration();
    }

    @Override
    public void beforeCreate(EObject input) {
        this.value.initConfiguration(input);
    }

}
