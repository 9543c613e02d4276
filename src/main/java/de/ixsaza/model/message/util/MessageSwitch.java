package de.ixsaza.model.message.util;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessagePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see de.ixsaza.model.message.MessagePackage
 */
public class MessageSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static MessagePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public MessageSwitch() {
		// The package is static and shared by every switch instance. The first constructor call
		// caches the singleton, and later calls keep it.
		if (modelPackage == null) {
			modelPackage = MessagePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Packages are compared by identity, so only the exact registered package instance counts
		// as this switch's package.
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The classifier ID belongs to the object's own class in this package. Both model classes
		// fall straight back to defaultCase, with no model supertype case in between.
		switch (classifierID) {
			case MessagePackage.MESSAGE: {
				Message message = (Message)theEObject;
				T result = caseMessage(message);
				// If caseMessage returns null, only defaultCase is tried next. No other case
				// method runs for a Message.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case MessagePackage.EXCEPTION_INFORMATION: {
				ExceptionInformation exceptionInformation = (ExceptionInformation)theEObject;
				T result = caseExceptionInformation(exceptionInformation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other classifier ID of this package gets only the default case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 * This implementation returns null.
	 */
	public T caseMessage(Message object) {
		// Returning null lets the switch go on to defaultCase. Subclasses override this method to
		// supply a result.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exception Information</em>'.
	 * This implementation returns null.
	 */
	public T caseExceptionInformation(ExceptionInformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //MessageSwitch
