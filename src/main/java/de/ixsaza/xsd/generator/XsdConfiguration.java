package de.ixsaza.xsd.generator;

import de.ixsaza.generator.util.CommonNamespaceUtil;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.util.MetaDataUtil;

import java.util.Properties;

/**
 * Immutable configuration class to configure several generation options.
 *
 */
public final class XsdConfiguration {
    
    /**
     * Name of a metadata item which defines whether or not actions should be
     * processed; if it set to "true" actions will not be written in the 
     * XSD.
     * 
     */ 
    public static final String META_DATA_OMIT_ACTIONS_IN_XML_RESPONSE = "vrinternal.xmlresponse.omitactions";

    /**
     * 
     * @param model
     * 
     * @return A configuration object for xsd generation purpose.
     */
    public static XsdConfiguration forModel(final RuleModel model,
            final String nameSpacePrefix) {
        // A null, empty or blank prefix falls back to the prefix resolved from the model. Any
        // other value is used untrimmed.
        String name;
        if (nameSpacePrefix==null || nameSpacePrefix.trim().isEmpty()) {
            name = CommonNamespaceUtil.resolveNsUriPrefix(model);
        }
        else {
            name = nameSpacePrefix;
        }
        
        // The constructor later appends a trailing "/" to the prefix if it is missing.
        return newXsdConfiguration(name, isWriteActions(model));
    }

    /**
     * 
     * @param model
     * 
     * @return A configuration object for xsd generation purpose.
     */
    public static XsdConfiguration forModel(final RuleModel model) {
        return forModel(model, null);
    }
    
    public static XsdConfiguration newXsdConfiguration(
            final String nameSpacePrefix,
            final boolean writeActions) {
        
        return new XsdConfiguration(nameSpacePrefix, writeActions);
    }

    /**
     * Actions are written unless the metadata value is exactly "true". Case matters, so "TRUE" or
     * a missing entry both keep actions.
     */
    private static boolean isWriteActions(final RuleModel model) {
        final MetaDataUtil metaDataUtil = MetaDataUtil.getInstance();

        final Properties metaData = metaDataUtil.metaDataToProperties(
                model, new MetaDataUtil.AcceptAllProcessingFilter());

        final String value = metaData.getProperty(
                META_DATA_OMIT_ACTIONS_IN_XML_RESPONSE);

        return !"true".equals(value);
    }

    private final String nameSpacePrefix;
    private final boolean writeActions;
    
    /**
     * Private Ctor.
     * 
     * Use {@link #newXsdConfiguration(String, boolean)} for instantiation.
     *  
     * @param nameSpacePrefix The namespace prefix to be used.
     * @param writeActions If true then actions should be written to xsd, else not.
     */
    private XsdConfiguration(
            final String nameSpacePrefix,
            final boolean writeActions) {
        
        if (!nameSpacePrefix.endsWith("/")) {
            this.nameSpacePrefix = nameSpacePrefix + "/";
        }
        else {
            this.nameSpacePrefix = nameSpacePrefix;
        }
        
        this.writeActions = writeActions;
    }

    public String getNameSpacePrefix() {
        return this.nameSpacePrefix;
    }

    public boolean isWriteActions() {
        return this.writeActions;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((this.nameSpacePrefix == null) ? 0 : this.nameSpacePrefix
                        .hashCode());
        // The values 1231 and 1237 are the constants used by Boolean.hashCode for true and false.
        result = prime * result
                + (this.writeActions ? 1231 : 1237);
        return result;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final XsdConfiguration other = (XsdConfiguration) obj;
        if (this.nameSpacePrefix == null) {
            if (other.nameSpacePrefix != null) {
                return false;
            }
        } else if (!this.nameSpacePrefix.equals(other.nameSpacePrefix)) {
            return false;
        }
        if (this.writeActions != other.writeActions) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("XsdConfiguration [nameSpacePrefix=");
        builder.append(this.nameSpacePrefix);
        builder.append(", writeActions=");
        builder.append(this.writeActions);
        builder.append("]");
        return builder.toString();
    }
}
