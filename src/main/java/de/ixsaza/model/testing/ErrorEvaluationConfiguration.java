/*
 * Pairs one Request with an ErrorEvaluationType; a DataTest keeps a list of these pairs.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.execution.Request;

import org.eclipse.emf.ecore.EObject;

public interface ErrorEvaluationConfiguration extends EObject {

	Request getRequest();

	void setRequest(Request value);

	ErrorEvaluationType getEvaluationType();

	void setEvaluationType(ErrorEvaluationType value);

}
