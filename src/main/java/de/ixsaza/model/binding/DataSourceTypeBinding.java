/*
 * Data source type binding with no features beyond its target environment.
 */
package de.ixsaza.model.binding;

public interface DataSourceTypeBinding extends
TargetEnvironmentBinding {

}
