/*
 * Constant binding that adds nothing beyond the inherited target environment.
 */
package de.ixsaza.model.binding;

public interface ConstantBinding extends
TargetEnvironmentBinding {

}
