package de.ixsaza.model.execution;

import de.ixsaza.model.NamedElement;

import org.eclipse.emf.common.util.EList;

/**
 * Information about the performed invocation.
 */
public interface ExecutionInfo extends NamedElement {

    /**
     * @return The result artifacts of the invocation.
     */
    EList<ResultArtifact> getResultArtifacts();

    /**
     * @return The path of the executed element.
     */
    String getExecutedElementPath();

    /**
     * @param executedElementPath The path of the executed element.
     */
    void setExecutedElementPath(String executedElementPath);

    /**
     * @return The children executions (i.e. nested rule executions).
     */
    EList<ExecutionInfo> getChildren();

    /**
     * @return {@code true} if test suite was executed.
     */
    boolean isTestSuiteExecution();

    /**
     * @param testSuiteExecution {@code true} if test suite was executed.
     */
    void setTestSuiteExecution(boolean testSuiteExecution);

}
