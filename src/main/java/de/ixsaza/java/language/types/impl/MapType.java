/*
 * Models java.util.Map with a key type and a value type, and works out how a map with one key and
 * value typing converts to another. getTypeConversion passes map targets to createConversion. That
 * method asks the key and value types for their own conversions and combines them into a trivial
 * identity, an up-conversion identity or a MapToMapConversion. The MapToMapConversion emits Java
 * source that copies every entry into a new java.util.HashMap, sending each key and value through
 * its element conversion. The declared type name is java.util.Map, while generated initialisers
 * and copies use HashMap.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IConversionCost;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Represents the java mapper type <i>java.util.Map</i>
 * </p>
 *
 */
public class MapType extends AbstractType implements IMapType {
    private IType fKeyType;
    private IType fValueType;
    /**
     * Source-form name "java.util.Map.Entry", used as a cast in the generated copy loop; the
     * class's binary name would contain a dollar sign where the dot must be.
     */
    private static final String MAP_ENTRY = Map.class.getName() + ".Entry";

    public MapType(final IType keyType, final IType valueType) {
        this.fKeyType = keyType;
        this.fValueType = valueType;
    }

    /**
     * Creates a generic map type with object elements
     */
    public MapType() {
        this(ObjectType.INSTANCE, ObjectType.INSTANCE);
    }

    /**
     * An Object target is an up-conversion identity whatever the key and value types are; only
     * MapType targets get an element-wise conversion, and any other target yields null.
     */
    @Override
    public ITypeConversion getTypeConversion(final IType to) {
        if (to == ObjectType.INSTANCE)
            return ITypeConversion.UP_CONVERSION_IDENDITY;

        if (to instanceof MapType) {
            IMapType toMap = (IMapType) to;
            return createConversion(toMap);
        } else
            return null;
    }

    private ITypeConversion createConversion(final IMapType toMap) {
        IType key = toMap.getKeyType();
        IType value = toMap.getValueType();

        ITypeConversion keyConversion = this.fKeyType.getTypeConversion(key);
        ITypeConversion valueConversion = this.fValueType.getTypeConversion(value);

        // If either element has no conversion, the whole map has none.
        if ((keyConversion == null) || (valueConversion == null)) {
            return null;
        }

        // Trivial on both sides is checked first; any mix of trivial and up-conversion identities
        // on both sides still counts as an up-conversion identity, so no copying code is
        // generated. If the key qualifies but the value does not, control falls through to the
        // costed copy below.
        if (isTrivial(keyConversion) && (isTrivial(valueConversion))) {
            return ITypeConversion.TRIVIAL_IDENDITY;
        } else if (isUpConversionIdentity(keyConversion) || (isTrivial(keyConversion))) {
            if (isUpConversionIdentity(valueConversion) || (isTrivial(valueConversion))) {
                return ITypeConversion.UP_CONVERSION_IDENDITY;
            }
        }

        ITypeConversion.COST_CLASS cost;
        // The more expensive element conversion sets the cost class of the whole copy. The test is
        // strict, so ties take the value's class: key cost 3 and value cost 1 give the key's
        // class, while key 2 and value 2 give the value's class.
        if (keyConversion.getCost().cost() > valueConversion.getCost().cost()) {
            cost = keyConversion.getCost().getCostClass();
        } else {
            cost = valueConversion.getCost().getCostClass();
        }
        return new MapToMapConversion(cost, keyConversion, valueConversion);
    }

    private boolean isUpConversionIdentity(final ITypeConversion conversion) {
        return conversion.isUpConversionIdentity();
    }

    private boolean isTrivial(final ITypeConversion conversion) {
        return conversion.isTrivialIdentity();
    }

    @Override
    public IType getKeyType() {
        return this.fKeyType;
    }

    @Override
    public IType getValueType() {
        return this.fValueType;
    }

    @Override
    public String getFullyQualifiedName() {
        return Map.class.getName();
    }

    @Override
    public String getInitCode() {
        return "new " + getFullQualifiedImplName() + "()"; //$NON-NLS-2$ //$NON-NLS-1$
    }

    @Override
    public String getFullQualifiedImplName() {
        return HashMap.class.getName();
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    /**
     * Two map types are equal when both their key types and their value types match; hashCode sums
     * the same two hashes, so equal map types hash alike.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof MapType) {
            IMapType other = (IMapType) obj;
            return this.fKeyType.equals(other.getKeyType()) && this.fValueType.equals(other.getValueType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.fKeyType.hashCode() + this.fValueType.hashCode();
    }

    @Override
    public boolean isImmutable() {
        return false;
    }

    /**
     * Renders the Map name followed by the key and value texts inside angle brackets, separated by
     * ", ".
     */
    @Override
    public String getTextualRepresentation() {
        return getFullyQualifiedName() + '<' + this.fKeyType.getTextualRepresentation() + ", "
                + this.fValueType.getTextualRepresentation() + '>';
    }

    /**
     * Element-wise map copy whose generated source is built once, at construction. left holds
     * everything before the converted expression and right everything after it, and applyTo places
     * the expression between them. Both identity flags report false.
     */
    private class MapToMapConversion implements ITypeConversion {

        private static final String IOBJECT_PRODUCER =
            "de.ixsaza.runtime.vrinternal.code.IObjectProducer";

        private final IConversionCost theCost;
        private final String left;
        private final String right;

        public MapToMapConversion(final COST_CLASS cost, final ITypeConversion keyConversion,
                final ITypeConversion valueConversion) {
            assert cost != null;
            assert keyConversion != null;
            assert valueConversion != null;
            // The generated prefix casts to java.util.Map an anonymous IObjectProducer whose
            // produce() assigns the source expression to _map. Member access binds tighter than a
            // cast, so the cast applies to the result of produce().
            this.left = constructLeft();
            this.right = constructRight(keyConversion, valueConversion);
            this.theCost = new ConversionCost(cost);
        }

        private String constructLeft() {
            StringBuilder sb = new StringBuilder();
            sb.append('(').append(MapType.this.getFullyQualifiedName()).append(')');
            sb.append(" new ").append(IOBJECT_PRODUCER).append("(){\n");//$NON-NLS-2$ //$NON-NLS-1$
            sb.append("   public java.lang.Object produce(){\n");
            sb.append(MapType.this.getFullyQualifiedName()).append(' ').append("_map = "); //$NON-NLS-2$ //$NON-NLS-1$
            return sb.toString();
        }

        /**
         * After the expression, the suffix ends the assignment and creates a HashMap named result.
         * It then walks _map.entrySet(), puts each converted key and value, returns result and
         * finally invokes produce() on the anonymous object.
         */
        private String constructRight(final ITypeConversion keyConversion, final ITypeConversion valueConversion) {
            StringBuilder sb = new StringBuilder();
            sb.append(";\n");
            sb.append("      ");
            sb.append(MapType.this.getFullQualifiedImplName());
            sb.append(" result = new ");
            sb.append(MapType.this.getFullQualifiedImplName()).append("();\n");
            sb.append("for(").append(Iterator.class.getName()); //$NON-NLS-1$
            sb.append(" it = _map.entrySet().iterator(); it.hasNext();)\n{\n");
            sb.append(MAP_ENTRY).append(" _entry = (").append(MAP_ENTRY).append(") it.next();\n"); //$NON-NLS-3$
            sb.append("result.put("); //$NON-NLS-1$
            sb.append(blindCastAndApply(keyConversion, MapType.this.getKeyType(), "_entry.getKey()"));
            sb.append(", ");
            sb.append(blindCastAndApply(valueConversion, MapType.this.getValueType(), "_entry.getValue()"));
            sb.append(");\n"); //$NON-NLS-1$
            sb.append("}");
            sb.append("\nreturn result;");
            sb.append("   }\n}.produce()"); //$NON-NLS-1$
            return sb.toString();
        }

        /**
         * Casts the raw entry key or value, typed Object, to this map's own key or value type,
         * then lets the element conversion wrap it; with a key type named K, "_entry.getKey()"
         * becomes "((K) _entry.getKey())" before the conversion is applied.
         */
        private String blindCastAndApply(final ITypeConversion conversion, final IType type, final String var) {
            StringBuilder sb = new StringBuilder();
            sb.append("((").append(type.getFullyQualifiedName()).append(") ");
            sb.append(var).append(')');
            return conversion.applyTo(sb.toString());
        }

        @Override
        public String applyTo(final String expression) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.left);
            sb.append(expression);
            sb.append(this.right);
            return sb.toString();
        }

        @Override
        public IConversionCost getCost() {
            return this.theCost;
        }

        @Override
        public boolean isTrivialIdentity() {
            return false;
        }

        @Override
        public boolean isUpConversionIdentity() {
            return false;
        }

    }

}
