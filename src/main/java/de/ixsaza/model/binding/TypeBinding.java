/*
 * Type binding for a target environment that reports a distance from a given type.
 */
package de.ixsaza.model.binding;

import de.ixsaza.model.context.Type;

public interface TypeBinding extends TargetEnvironmentBinding{

	int getDistanceFrom(Type type);


}
