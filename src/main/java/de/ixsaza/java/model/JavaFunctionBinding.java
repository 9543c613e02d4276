/*
 * Function binding type that adds nothing to the members it inherits.
 */
package de.ixsaza.java.model;

public interface JavaFunctionBinding extends AbstractJavaFunctionBinding {

}
