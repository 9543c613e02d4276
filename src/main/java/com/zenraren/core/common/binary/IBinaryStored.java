package com.zenraren.core.common.binary;

/**
 * A stored binary, identified by an id.
 */
public interface IBinaryStored extends IBinary {
    /**
     * Returns the binary id.
     *
     * @return the binary id
     */
    String getId();
}
