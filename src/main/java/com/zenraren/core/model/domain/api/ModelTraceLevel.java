/*
 * Three trace levels in public API, declared from OFF to LEVEL2.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.core.common.annotations.PublicApi;

@PublicApi
public enum ModelTraceLevel {
    OFF,
    LEVEL1,
    LEVEL2,
    ;
}
