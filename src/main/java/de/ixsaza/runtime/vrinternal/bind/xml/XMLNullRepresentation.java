package de.ixsaza.runtime.vrinternal.bind.xml;

/**
 * Representation of a null value inside the XML stream
 */
public enum XMLNullRepresentation {
    /**
     * The null value will be skip inside xml stream.
     */
    SKIP,
    /**
     * The null value will been written as empty sign &lt;example&gt;&lt;/example&gt;.
     */
    EMPTY,
    /**
     * The null value will been written as nil sign &lt;example xsi:nil="true"&gt;&lt;/example&gt;.
     */
    NIL
}
