/*
 * EMF model interface for a message about an affected model object: a key with a list of string
 * arguments, a type, a severity and optional exception information; the argument list has a getter
 * but no setter.
 */
package de.ixsaza.model.message;

import de.ixsaza.model.message.util.MessageUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Message extends EObject {
	MessageUtil UTIL = MessageUtil.getInstance();

	EObject getAffectedObject();

	void setAffectedObject(EObject value);

	String getMessageKey();

	void setMessageKey(String value);

	EList<String> getMessageArgs();

	MessageType getMessageType();

	void setMessageType(MessageType value);

	Severity getSeverity();

	void setSeverity(Severity value);

	ExceptionInformation getExceptionInformation();

	void setExceptionInformation(ExceptionInformation value);

} // Message
