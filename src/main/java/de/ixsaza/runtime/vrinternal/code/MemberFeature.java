/*
 * Holds a named member feature: its name, Java name, kind code, a descriptor for its type, and a
 * metadata map built from a flat array of alternating keys and values. The required flag is not
 * stored here but read from the descriptor.
 */
package de.ixsaza.runtime.vrinternal.code;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MemberFeature {

    /**
     * Each kind constant is a distinct bit, so they can be OR-ed; for example, PARAMETER_IN |
     * PARAMETER_OUT is 0x03.
     */
    public static final int PARAMETER_IN = 0x01;

    public static final int PARAMETER_OUT = 0x02;

    @Deprecated
    public static final int PARAMETER = 0x04;

    public static final int VARIABLE = 0x08;

    public static final int ACTION = 0x10;

    public static final int CONSTANT = 0x20;

    @Deprecated
    public static final int ATTRIBUTE = 0x40;

    @Deprecated
    public static final int STRUCTURE = 0x80;

    private final String name;

    private final String javaName;

    private final IMemberFeatureDescriptor memberFeatureDescriptor;

    private final int kind;
    
    private Map metaData;

    public MemberFeature(String name, String javaName, int kind, IMemberFeatureDescriptor memberFeatureDescriptor) {
        this(name, javaName, kind, memberFeatureDescriptor, null);
    }
    
    public MemberFeature(String name, String javaName, int kind,
            IMemberFeatureDescriptor memberFeatureDescriptor, String[] metaData) {
        this.name = name;
        this.javaName = javaName;
        this.kind = kind;
        this.memberFeatureDescriptor = memberFeatureDescriptor;
        // metaData holds alternating keys and values
        if (metaData != null && metaData.length > 0) {
            this.metaData = new HashMap();
            // For example, {"a", "1", "b", "2"} gives {a=1, b=2}. A repeated key keeps its last
            // value, and an odd length throws ArrayIndexOutOfBoundsException on the final key.
            for (int i = 0; i < metaData.length; i += 2) {
                this.metaData.put(metaData[i], metaData[i + 1]);
            }
        } else {
            // A null or empty array shares the immutable empty map, whose put throws
            // UnsupportedOperationException.
            this.metaData = Collections.EMPTY_MAP;
        }
    }

    public String getName() {
        return name;
    }

    public String getJavaName() {
        return javaName;
    }

    public int getKind() {
        return kind;
    }

    public boolean isRequired() {
        // Throws NullPointerException if the feature was built with a null descriptor.
        return memberFeatureDescriptor.isRequired();
    }

    public IMemberFeatureDescriptor getMemberFeatureDescriptor() {
        return memberFeatureDescriptor;
    }

    public Map getMetaData() {
        return metaData;
    }

}
