package de.ixsaza.runtime.functions.functor;

/**
 * The functor interface provides a method to execute a function
 * encapsulated in a class which implements this interface.
 * 
 */
public interface IFunctor {

	/**
	 * The form of arguments and of the result is set by each implementation.
	 */
	public Object execute(Object arguments);

}
