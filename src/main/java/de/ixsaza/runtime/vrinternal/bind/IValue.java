package de.ixsaza.runtime.vrinternal.bind;

/**
 * A value that tells "not specified" apart from "specified as null".
 */
public interface IValue<T> {

    /**
     * @return <code>true</code> if and only if a value has been specified. If <code>true</code> then the base value
     *         may be <code>null</code>.
     */
    boolean isSet();

    /**
     * Only meaningful when isSet() is true; may then still return null.
     */
    T get();
}
