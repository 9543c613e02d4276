/*
 * Immutable holder for a value and a progress monitor, with a generated builder and accessors.
 */
package com.zenraren.platform.core;

import lombok.Builder;
import lombok.Value;

import org.eclipse.core.runtime.IProgressMonitor;

@Value
@Builder
public class ProgressResult<T> {
    private T value;
    private IProgressMonitor monitor;
}
