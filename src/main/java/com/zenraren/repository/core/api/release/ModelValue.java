package com.zenraren.repository.core.api.release;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A model contained in a model project release, with its meta data.
 */
@Data
@NoArgsConstructor
public class ModelValue {
    private String name;
    private boolean exportsServiceOperation;
    /**
     * This starts as an empty list for both constructors. It is null only if set so through the
     * setter.
     */
    private List<MetaData> metaData = new ArrayList<>();

    public ModelValue(String name, boolean exportsServiceOperation) {
        this.name = name;
        this.exportsServiceOperation = exportsServiceOperation;
    }
}
