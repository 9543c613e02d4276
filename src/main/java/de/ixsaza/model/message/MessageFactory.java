/*
 * EMF factory interface that creates Message and ExceptionInformation objects; eINSTANCE is the
 * shared factory returned by MessageFactoryImpl.init().
 */
package de.ixsaza.model.message;

import de.ixsaza.model.message.impl.MessageFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MessageFactory extends EFactory {
	MessageFactory eINSTANCE = MessageFactoryImpl.init();

	Message createMessage();

	ExceptionInformation createExceptionInformation();

	MessagePackage getMessagePackage();

} // MessageFactory
