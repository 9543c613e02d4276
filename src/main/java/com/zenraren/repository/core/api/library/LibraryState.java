/*
 * Wraps a LibraryValue as an ILibrary, passing through its coordinate, modification time and
 * dependencies. Binary and source content come from suppliers that pair the value's BinaryMeta
 * with a fetch function given by the caller. The creation instant is kept as the fetched
 * timestamp.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;

import java.time.Instant;
import java.util.function.Function;
import java.util.function.Supplier;

public class LibraryState implements ILibrary {

    private final LibraryValue library;

    /**
     * Null when there is no such content; the getters then return null without calling a supplier.
     */
    private final Supplier<IBinary> binary;
    private final Supplier<IBinary> source;
    private final Instant fetchedTimestamp;

    private LibraryState(LibraryValue library, Supplier<IBinary> binary, Supplier<IBinary> source, Instant fetched) {
        this.library = library;
        this.binary = binary;
        this.source = source;
        this.fetchedTimestamp = fetched;
    }

    /**
     * This overload never sets a source supplier, so getSource always returns null, and it builds
     * the binary supplier even when the value has no binary.
     */
    public static ILibrary ofValue(final LibraryValue value, final Function<BinaryMeta, IBinary> binaryFetch) {
        return new LibraryState(value, Suppliers.convert(value::getBinary, binaryFetch), null, Instant.now());
    }

    public static ILibrary ofValue(final LibraryValue value, final Function<BinaryMeta, IBinary> binaryFetch, final Function<BinaryMeta, IBinary> sourceFetch) {
        return new LibraryState(value,
                value.getBinary() == null ? null : Suppliers.convert(value::getBinary, binaryFetch),
                value.getSource() == null ? null : Suppliers.convert(value::getSource, sourceFetch),
                Instant.now());
    }

    @Override
    public Instant getModified() {
        return library.modifiedAt();
    }

    @Override
    public Coordinate getCoordinate() {
        return library.getCoordinate();
    }

    @Override
    public IBinary getBinary() {
        // Runs the supplier on every call; whether the fetch is repeated depends on the supplier
        // built by Suppliers.convert.
        return binary != null ? binary.get() : null;
    }

    @Override
    public IBinary getSource() {
        return source != null ? source.get() : null;
    }

    @Override
    public DependencyDescriptorResolved getDependencies() {
        // A value without dependencies still reports a descriptor, resolved for the coordinate
        // alone.
        return library
                .dependencyDescriptor()
                .orElse(DependencyDescriptorResolved.resolved(getCoordinate()));
    }

    public Instant getFetched() {
        return this.fetchedTimestamp;
    }

    @Override
    public String toString() {
        // Calls getBinary and getSource, so printing a state runs the suppliers.
        return "LibraryState("
                + "library=" + library
                + ", binary=" + getBinary()
                + ", source=" + getSource()
                + ", fetchedTimestamp=" + fetchedTimestamp
                + ")";
    }

}
