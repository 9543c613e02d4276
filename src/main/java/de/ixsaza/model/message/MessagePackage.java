/*
 * Describes the message model to EMF: its namespace, the numeric IDs of its classifiers and their
 * features, and accessors for the matching metadata objects. The impl classes switch on these
 * feature IDs in eGet, eSet, eUnset and eIsSet and pass them in notifications. Any renumbering
 * here therefore has to stay in step with those classes. eINSTANCE is built by
 * MessagePackageImpl.init() when this interface is first initialized.
 */
package de.ixsaza.model.message;

import de.ixsaza.model.message.impl.MessagePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MessagePackage extends EPackage {
	String eNAME = "message";

	String eNS_URI = "http:///de/ixsaza/base/message.ecore";

	String eNS_PREFIX = "de.ixsaza.base.message";

	MessagePackage eINSTANCE = MessagePackageImpl.init();

	int MESSAGE = 0;

	/**
	 * Feature IDs of Message, counted from 0 in declaration order; MESSAGE_FEATURE_COUNT is one
	 * past the last ID.
	 */
	int MESSAGE__AFFECTED_OBJECT = 0;

	int MESSAGE__MESSAGE_KEY = 1;

	int MESSAGE__MESSAGE_ARGS = 2;

	int MESSAGE__MESSAGE_TYPE = 3;

	int MESSAGE__SEVERITY = 4;

	int MESSAGE__EXCEPTION_INFORMATION = 5;

	int MESSAGE_FEATURE_COUNT = 6;

	/**
	 * Classifier IDs run from 0 to 3 across the two classes and the two enums, while feature IDs
	 * restart at 0 for each class.
	 */
	int EXCEPTION_INFORMATION = 1;

	int EXCEPTION_INFORMATION__CAUSE = 0;

	int EXCEPTION_INFORMATION__MESSAGE = 1;

	int EXCEPTION_INFORMATION_FEATURE_COUNT = 2;

	int MESSAGE_TYPE = 2;

	int SEVERITY = 3;

	EClass getMessage();

	EReference getMessage_AffectedObject();

	EAttribute getMessage_MessageKey();

	EAttribute getMessage_MessageArgs();

	EAttribute getMessage_MessageType();

	EAttribute getMessage_Severity();

	EReference getMessage_ExceptionInformation();

	EClass getExceptionInformation();

	EAttribute getExceptionInformation_Cause();

	EAttribute getExceptionInformation_Message();

	EEnum getMessageType();

	EEnum getSeverity();

	MessageFactory getMessageFactory();

	/**
	 * Each constant here calls eINSTANCE, so reading any of them first brings up the package
	 * instance.
	 */
	interface Literals {
		EClass MESSAGE = MessagePackage.eINSTANCE.getMessage();

		EReference MESSAGE__AFFECTED_OBJECT = MessagePackage.eINSTANCE.getMessage_AffectedObject();

		EAttribute MESSAGE__MESSAGE_KEY = MessagePackage.eINSTANCE.getMessage_MessageKey();

		EAttribute MESSAGE__MESSAGE_ARGS = MessagePackage.eINSTANCE.getMessage_MessageArgs();

		EAttribute MESSAGE__MESSAGE_TYPE = MessagePackage.eINSTANCE.getMessage_MessageType();

		EAttribute MESSAGE__SEVERITY = MessagePackage.eINSTANCE.getMessage_Severity();

		EReference MESSAGE__EXCEPTION_INFORMATION = MessagePackage.eINSTANCE.getMessage_ExceptionInformation();

		EClass EXCEPTION_INFORMATION = MessagePackage.eINSTANCE.getExceptionInformation();

		EAttribute EXCEPTION_INFORMATION__CAUSE = MessagePackage.eINSTANCE.getExceptionInformation_Cause();

		EAttribute EXCEPTION_INFORMATION__MESSAGE = MessagePackage.eINSTANCE.getExceptionInformation_Message();

		EEnum MESSAGE_TYPE = MessagePackage.eINSTANCE.getMessageType();

		EEnum SEVERITY = MessagePackage.eINSTANCE.getSeverity();

	}

} // MessagePackage
