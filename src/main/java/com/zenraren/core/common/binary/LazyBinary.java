/*
 * Holds a binary's metadata up front and gets its content from a loader function. Every metadata
 * getter reads the stored BinaryMeta. getData passes a supplier of that same metadata, together
 * with the loader, to Suppliers.convert to build the content supplier.
 */
package com.zenraren.core.common.binary;

import com.zenraren.core.common.function.Suppliers;

import java.io.InputStream;
import java.util.function.Function;
import java.util.function.Supplier;

class LazyBinary implements IBinary {

    private final BinaryMeta                      meta;
    private       Function<BinaryMeta, InputStream> binaryLoader;

    LazyBinary(BinaryMeta meta, Function<BinaryMeta, InputStream> binaryLoader) {
        this.meta = meta;
        this.binaryLoader = binaryLoader;
    }

    @Override
    public String getChecksum() {
        return meta.getChecksum();
    }

    @Override
    public long getSize() {
        return meta.getSize();
    }

    @Override
    public String getContentType() {
        return meta.getContentType();
    }

    @Override
    public String getFileExtension() {
        return meta.getFileExtension();
    }

    @Override
    public Supplier<InputStream> getData() {
        return Suppliers.convert(() -> meta, this.binaryLoader);
    }
}
