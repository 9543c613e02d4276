/*
 * Shared base of suite and data test reports: messages, a failed flag, the tested Test and a
 * metamodel version.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.message.Message;

import org.eclipse.emf.common.util.EList;

public interface TestReport extends MetamodelVersioned {

	EList<Message> getMessages();

	EList<Message> getAllMessages();

	Test getTest();

	boolean isFailed();

}
