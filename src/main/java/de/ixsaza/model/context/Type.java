package de.ixsaza.model.context;

import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.util.TypeUtil;

import org.eclipse.emf.common.util.EList;

/**
 * A type with a default value, bindings and a distance for conversions.
 */
public interface Type extends ContextElement, ContextInhabitant {

	/**
	 * Distance is -1 when no conversion exists, 0 for the same type, 1 for a trivial one and 1000
	 * when precision is lost.
	 */
	int DISTANCE_NOT_AVAILABLE = -1;
	int DISTANCE_NONE = 0;
	int DISTANCE_TRIVIAL = 1;
	int DISTANCE_PRECISION_LOSS = 1000;

	Value getDefaultValue();

	void setDefaultValue(Value dv);



	EList<TypeBinding> getTypeBindings();


	/**
	 * Tells whether a value of the given type can be assigned to this type.
	 */
	boolean isAssignableFrom(Type type);

	/**
	 * 
	 * @param type
	 * @return the distance to the given type, or {@link #DISTANCE_NOT_AVAILABLE} if
	 *         there is none
	 */
	int getDistance(Type type);

	
	/**
	 * Shared helper instance for all types.
	 */
	TypeUtil UTIL = TypeUtil.getInstance();
	
}
