/*
 * Marker type for the attributes that values are stored under; it declares no methods.
 */
package com.zenraren.platform.core.valuestore;

public interface IAttribute {
}
