package com.zenraren.core.common.types;

import lombok.Value;

/**
 * An immutable pair of a key and its value.
 */
@Value(staticConstructor = "of")
public class KeyValue<K, V> {
    K key;
    V value;
}
