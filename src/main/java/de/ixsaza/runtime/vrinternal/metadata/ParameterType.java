package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;

import java.util.Map;

public class ParameterType extends MetaDataInfo implements IParameterInfo {

    private String name;
    private ITypeDefinition typeDef;
    /**
     * Bit flags: 1 input, 2 output, 3 both; other bits are ignored by the accessors.
     */
    private int kind;
    private boolean required;

    /**
     * The default constructor for {@link ParameterType}
     * instances.
     *
     * @param name
     *            the name of the parameter
     * @param definition
     *            the {@link TypeDefinition} of the parameter
     * @param kind
     *            int describing the kind of the parameter as bit flags
     *            (1 = input, 2 = output)
     * @param required
     *            true, if the parameter must be provided to successfully execute
     *            the function, false otherwise.
     * @param metaData
     *            A {@link Map} of additional meta data for the {@link IParameterInfo} instance
     */
    public ParameterType(String name, ITypeDefinition definition, int kind, boolean required, Map metaData) {
        super(metaData);
        this.name = name;
        this.typeDef = definition;
        this.kind = kind;
        this.required = required;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ITypeDefinition getTypeDefinition() {
        return this.typeDef;
    }

    @Override
    public boolean isInput() {
        // A kind of 0 makes the parameter neither input nor output.
        return (this.kind & MemberFeature.PARAMETER_IN) != 0;
    }

    @Override
    public boolean isOutput() {
        return (this.kind & MemberFeature.PARAMETER_OUT) != 0;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("Parameter type [");
        strBuf.append("name=").append(this.name);
        strBuf.append(", type=").append(this.typeDef);
        strBuf.append(", kind=").append(this.kind);
        strBuf.append(", required=").append(this.required);
        strBuf.append("] meta data=");
        strBuf.append(getMetaData());
        return strBuf.toString();
    }
}
