/*
 * Outcome for one Request: a failed flag plus a list of Message entries, which DataTestReport
 * collects in its request evaluations list.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.execution.Request;
import de.ixsaza.model.message.Message;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface RequestEvaluation extends EObject {

	Request getRequest();

	void setRequest(Request value);

	boolean isFailed();

	void setFailed(boolean value);

	EList<Message> getMessages();

}
