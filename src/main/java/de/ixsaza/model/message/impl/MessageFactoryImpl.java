/*
 * Factory for the message package. It builds Message and ExceptionInformation objects and converts
 * the MessageType and Severity enumerations to and from their literal strings. init prefers a
 * factory already registered for the package's namespace URI and otherwise makes a new one.
 * create, createFromString and convertToString dispatch on the classifier ID of the given
 * metaclass or data type, and throw IllegalArgumentException for any ID without a case here.
 */
package de.ixsaza.model.message.impl;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageFactory;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.message.Severity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MessageFactoryImpl extends EFactoryImpl implements MessageFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MessageFactory init() {
		try {
			// A factory already registered for this package is returned, so callers share it. An
			// object of another type fails the cast and is handled by the catch below.
			MessageFactory theMessageFactory = (MessageFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/message.ecore");
			if (theMessageFactory != null) {
				return theMessageFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged rather than thrown, and a new factory is returned.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MessageFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MessageFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The classifier IDs are MessagePackage's constants; only MESSAGE and
		// EXCEPTION_INFORMATION can be instantiated.
		switch (eClass.getClassifierID()) {
			case MessagePackage.MESSAGE: return createMessage();
			case MessagePackage.EXCEPTION_INFORMATION: return createExceptionInformation();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case MessagePackage.MESSAGE_TYPE:
				return createMessageTypeFromString(eDataType, initialValue);
			case MessagePackage.SEVERITY:
				return createSeverityFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case MessagePackage.MESSAGE_TYPE:
				return convertMessageTypeToString(eDataType, instanceValue);
			case MessagePackage.SEVERITY:
				return convertSeverityToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	@Override
	public ExceptionInformation createExceptionInformation() {
		ExceptionInformationImpl exceptionInformation = new ExceptionInformationImpl();
		return exceptionInformation;
	}

	public MessageType createMessageTypeFromString(EDataType eDataType, String initialValue) {
		// Matches on the literal string, so "COMPARISON_FAILURE" gives COMPARISON_FAILURE_LITERAL.
		// An unknown or null string makes get return null, which leads to the exception.
		MessageType result = MessageType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMessageTypeToString(EDataType eDataType, Object instanceValue) {
		// These enums return their literal from toString, so the output round-trips through
		// createMessageTypeFromString. A null value maps to null.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Severity createSeverityFromString(EDataType eDataType, String initialValue) {
		// Works the same way for Severity: "WARN" gives WARN_LITERAL, and any other string throws.
		Severity result = Severity.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSeverityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MessagePackage getMessagePackage() {
		// Casts the package this factory is attached to into the typed message package.
		return (MessagePackage)getEPackage();
	}

} //MessageFactoryImpl
