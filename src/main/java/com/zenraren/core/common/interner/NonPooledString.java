/*
 * Immutable Lombok value holding one string, created via static of.
 */
package com.zenraren.core.common.interner;

import lombok.Value;

@Value(staticConstructor = "of")
public class NonPooledString {
    String string;
}
