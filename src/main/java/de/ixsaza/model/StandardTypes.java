package de.ixsaza.model;

import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Static access to the standard data types of the standard model, resolved by URI fragment.
 */
public final class StandardTypes {

    // standard types. String values have to fit URI Fragments of the standard
    // model!
    public enum TYPES {
        /**
         * Each value must equal the URI fragment of its data type in the standard model, because
         * getType resolves types by that fragment.
         */
        STRING("String"),
        FLOAT("Float"),
        INTEGER("Integer"),
        BOOLEAN("Boolean"),
        DATE("Date"),
        TIME("Time"),
        TIMESTAMP("Timestamp"),
        ANY("Any")
        ;

        private final String value;

        TYPES(String value) {
                this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches ignoring case, so "string" gives STRING; returns null when no value matches or
         * when the name is null.
         */
        public static TYPES getByName(String name) {
            for (TYPES t : TYPES.values()) {
                if (t.value.equalsIgnoreCase(name)) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * Eager singleton; creating it loads the standard model through StandardModel.getInstance.
     */
    private static final StandardTypes fInstance = new StandardTypes();

    /**
     * Standard model resource from the shared resource set; getType without a resource set
     * resolves types from here.
     */
    private final Resource fStandardModelResource = StandardModel.getInstance().getStandardModel().eResource();

    /**
     * Cached list of all standard types, built on first use by getStandardTypes.
     */
    private static List<DataType> standardTypes = null;

    private StandardTypes() {
        // singleton
    }

    private static StandardTypes getInstance() {
        return fInstance;
    }

    /**
     * Returns the standard data type for a given primitive type.
     *
     * @param type
     *            the primitive type.
     * @return The standard data type wrapping the given primitive type Null,
     *         if non is found.
     */
    public static DataType getDataType(PrimitiveType type) {
        // Returns the first standard type whose primitive type equals the given one, following the
        // TYPES order.
        List<DataType> all = StandardTypes.getAll();
        // check all standard types for the given primitive type
        for (DataType dataType : all) {
            if (dataType.getPrimitiveType().equals(type)) {
                return dataType;
            }
        }
        return null;
    }

    /**
     * Returns the {@link DataType} for the given standard type which is
     * defined by the standard model.
     *
     * @return a standard type
     */
    public static DataType getType(TYPES type) {
        // Resolves the type in the shared standard model resource, so the result belongs to the
        // shared resource set and not to the resource set of the caller.
        return (DataType) getInstance().fStandardModelResource.getEObject(type
                .getValue());
    }

    /**
     * Resolves the type within the given resource set; with a null set it falls back to the shared
     * standard model.
     */
    public static DataType getType(TYPES type, ResourceSet resourceSet) {
        if (resourceSet == null) {
            return getType(type);
        }
        return (DataType) StandardModel.loadStandardModel(resourceSet).getEObject(
                type.getValue());
    }

    /**
     * Returns the {@link DataType} of type String which is defined by the
     * standard model uri StandardModel.URI_STANDARD_MODEL_VR4 + "#String"
     *
     * @return the String type defined by the standard model
     */
    public static DataType getString() {
        return StandardTypes.getType(TYPES.STRING);
    }

    /**
     * Returns the {@link DataType} of type Float which is defined by the
     * standard model uri StandardModel.URI_STANDARD_MODEL_VR4 + "#Float"
     *
     * @return the Float type defined by the standard model
     */
    public static DataType getFloat() {
        return StandardTypes.getType(TYPES.FLOAT);
    }

    /**
     * Returns the {@link DataType} of type Integer which is defined by the
     * standard model uri StandardModel.URI_STANDARD_MODEL_VR4 + "#Integer"
     *
     * @return the Integer type defined by the standard model
     */
    public static DataType getInteger() {
        return StandardTypes.getType(TYPES.INTEGER);
    }

    /**
     * Returns the {@link DataType} of type Boolean which is defined by the
     * standard model uri StandardModel.URI_STANDARD_MODEL_VR4 + "#Boolean"
     *
     * @return the Boolean type defined by the standard model
     */
    public static DataType getBoolean() {
        return StandardTypes.getType(TYPES.BOOLEAN);
    }

    /**
     * Returns the {@link DataType} of type Date which is defined by the
     * standard model uri StandardModel.URI_STANDARD_MODEL_VR4 + "#Date"
     *
     * @return the Date type defined by the standard model
     */
    public static DataType getDate() {
        return StandardTypes.getType(TYPES.DATE);
    }

    /**
     * Returns the {@link DataType} of type Time which is defined by the
     * standard model uri StandardModel.URI_STANDARD_MODEL_VR4 + "#Time"
     *
     * @return the Time type defined by the standard model
     */
    public static DataType getTime() {
        return StandardTypes.getType(TYPES.TIME);
    }

    /**
     * Returns the {@link DataType} of type Timestamp which is defined by the
     * standard model uri StandardModel.URI_STANDARD_MODEL_VR4 + "#Timestamp"
     *
     * @return the Timestamp type defined by the standard model
     */
    public static DataType getTimestamp() {
        return StandardTypes.getType(TYPES.TIMESTAMP);
    }

    public static DataType getAny() {
        return StandardTypes.getType(TYPES.ANY);
    }

    /**
     * Returns true if the given binding configuration is the standard binding
     * configuration defined by the standard model
     *
     * @param config
     *            the binding configuration to test
     * @return true if the given binding configuration is the standard binding
     *         configuration
     */
    public static boolean isStandardBindingConfiguration(BindingConfiguration config) {
        // As in isGeneralError, the configuration is compared against the standard configuration
        // of its own resource set; a detached configuration gives false.
        Resource r = config.eResource();
        if (r != null && r.getResourceSet() != null) {
            return config.equals(getStandardBindingConfiguration(r
                    .getResourceSet()));
        }
        return false;
    }

    /**
     * Returns the standard binding configuration defined by the standard model
     *
     * @return the standard binding configuration
     */
    public static BindingConfiguration getStandardBindingConfiguration() {
        return (BindingConfiguration) getInstance().fStandardModelResource
                .getEObject("Standard");
    }

    /**
     * Resolves the "Standard" configuration within the given resource set; with a null set it
     * falls back to the shared standard model.
     */
    public static BindingConfiguration getStandardBindingConfiguration(ResourceSet resourceSet) {
        if (resourceSet == null) {
            return getStandardBindingConfiguration();
        }
        Resource standardModel = StandardModel.loadStandardModel(resourceSet);
        return (BindingConfiguration) standardModel.getEObject("Standard");
    }

    /**
     * Returns true if the given type is the any datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the any datatype
     */
    public static boolean isAny(Type type) {
        // Comparison is made by primitive type, so any data type wrapping the same primitive as
        // Any also counts; the is... checks that follow work the same way.
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getAny().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is the boolean datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the boolean datatype
     */
    public static boolean isBoolean(Type type) {
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getBoolean().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is the integer datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the integer datatype
     */
    public static boolean isInteger(Type type) {
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getInteger().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is the float datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the float datatype
     */
    public static boolean isFloat(Type type) {
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getFloat().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is the string datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the string datatype
     */
    public static boolean isString(Type type) {
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getString().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is the timestamp datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the timestamp datatype
     */
    public static boolean isTimestamp(Type type) {
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getTimestamp().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is the Time datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the Time datatype
     */
    public static boolean isTime(Type type) {
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getTime().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is the date datatype.
     *
     * @param type
     *            the type to test
     * @return true if the given type is the date datatype
     */
    public static boolean isDate(Type type) {
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            return dt.getPrimitiveType().equals(getDate().getPrimitiveType());
        }
        return false;
    }

    /**
     * Returns true if the given type is a standard type defined in the
     * StandardModel
     *
     * @param type
     *            the type to test if standard
     * @return true if the given type is a standard type
     */
    public static boolean isStandardType(Type type) {
        // Compares by equality with the standard type objects of the shared resource set; a null
        // type gives false.
        if (type != null) {
            for (Type t : StandardTypes.getInstance().getStandardTypes()) {
                if (t.equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the given type has the primitive type of a standard
     * type defined in the StandardModel
     *
     * @param type
     *            the type to test if standard
     * @return true if the primitive type of the given type is a standard one
     */
    public static boolean isStandardPrimitive(Type type) {
        // Unlike isStandardType, this also accepts data types whose primitive type matches that of
        // a standard type.
        if (type instanceof DataType) {
            DataType dt = (DataType) type;
            for (DataType t : StandardTypes.getInstance().getStandardTypes()) {
                if (t.getPrimitiveType().equals(dt.getPrimitiveType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the given type is a data type but no type defined in
     * the StandardModel (Float, Integer ...)
     *
     * @param type
     *            the type to test if it is another type or not
     * @return true if the given type is a data type not defined in the StandardModel
     */
    public static boolean isAlias(Type type) {
        // Every data type that is not one of the shared standard type objects counts, including
        // standard types loaded into another resource set.
        return type instanceof DataType && !isStandardType(type);
    }

    /**
     * @return List of all DataTypes defined in the StandardModel
     */
    public static List<DataType> getAll() {
        return StandardTypes.getInstance().getStandardTypes();
    }

    /**
     * @param name
     *            Name of type, that has to be searched.
     * @return The datatype named as the name given here.
     */
    public static DataType getByName(String name) {
        // Matching is case sensitive here, unlike TYPES.getByName; returns null when no name
        // matches.
        for (TYPES t : TYPES.values()) {
            if (t.getValue().equals(name)) {
                return getType(t);
            }
        }
        return null;
    }

    /**
     * @param type
     *            Datatype, that has to be searched.
     * @return the type of the given datatype.
     */
    public static TYPES getTYPEByName(DataType type) {
        // Matches the name of the primitive type, not the name of the data type, against the TYPES
        // values; returns null when nothing matches.
        PrimitiveType primitiveType = type.getPrimitiveType();
        String name = primitiveType.getName();
        for (TYPES t : TYPES.values()) {
            if (t.getValue().equals(name)) {
                return t;
            }
        }
        return null;
    }

    /**
     * The lazy cache has no lock; concurrent first calls may each build the list, and the same
     * objects result in every case. The list cannot be modified.
     */
    private List<DataType> getStandardTypes() {
        if (standardTypes == null) {
            List<DataType> types = new ArrayList<>();
            for (TYPES t : TYPES.values()) {
                types.add(getType(t));
            }
            standardTypes = Collections.unmodifiableList(types);
        }
        return standardTypes;
    }
}
