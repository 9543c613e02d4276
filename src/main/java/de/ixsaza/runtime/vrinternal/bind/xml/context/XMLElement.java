/*
 * Immutable description of an XML element target: the element and type names go to the
 * named-target base, and this class adds nillability, occurrence bounds and a synthetic flag.
 * Every field is set once in the constructor and afterwards only read by the getters and toString.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import javax.xml.namespace.QName;

/**
 * An XML element.
 */
public final class XMLElement extends AbstractNamedXMLTarget {

    private final boolean nillable;
    /**
     * Stored exactly as passed; nothing checks that values are non-negative or that minOccurs does
     * not exceed maxOccurs.
     */
    private final int minOccurs;
    private final int maxOccurs;

    /**
     * Whether this element is basically synthetic and not part of any
     * serialized XML.
     */
    private final boolean synthetic;

    public XMLElement(QName qName, QName typeQName, boolean nillable, int minOccurs,
        int maxOccurs, boolean synthetic) {
        super(XMLTargetType.ELEMENT, qName, typeQName);
        this.nillable = nillable;
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
        // A synthetic element makes XMLElementContex.isWritableElement return false.
        this.synthetic = synthetic;
    }

    public boolean isNillable() {
        return nillable;
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    public int getMaxOccurs() {
        return maxOccurs;
    }

    public boolean isSynthetic() {
        return synthetic;
    }

    @Override
    public String toString() {
        // Writes this class's fields first and then the base class's toString inside the same
        // brackets, for example "XMLElement [nillable=false, minOccurs=0, maxOccurs=1,
        // synthetic=false, " followed by the base text and "]".
        StringBuilder b = new StringBuilder();
        b.append("XMLElement [");
        b.append("nillable=");
        b.append(nillable);
        b.append(", minOccurs=");
        b.append(minOccurs);
        b.append(", maxOccurs=");
        b.append(maxOccurs);
        b.append(", synthetic=");
        b.append(synthetic);
        b.append(", ");
        b.append(super.toString());
        b.append("]");
        return b.toString();
    }

}
