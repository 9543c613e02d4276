/*
 * EMF model interface for an object holding two strings, a cause and a message, plus a shared UTIL
 * helper from ExceptionInformationUtil.
 */
package de.ixsaza.model.message;

import de.ixsaza.model.message.util.ExceptionInformationUtil;

import org.eclipse.emf.ecore.EObject;

public interface ExceptionInformation extends EObject {
	ExceptionInformationUtil UTIL = ExceptionInformationUtil.getInstance();

	String getCause();

	void setCause(String value);

	String getMessage();

	void setMessage(String value);

} // ExceptionInformation
