/*
 * Holds one string constant, ID, in a class that cannot be instantiated.
 */
package com.zenraren.core.model.rule.common.standalone;

public final class Component {

    private Component() {
        // hide constructor
    }

    public static final String ID = "com.zenraren.core.modeling.common.modeling-core-common-utils"; //$NON-NLS-1$
}
