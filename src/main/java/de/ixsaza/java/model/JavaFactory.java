/*
 * Creates instances of this model's types through one shared factory instance, eINSTANCE, and
 * gives access to the model's JavaPackage. Each create method returns a new object of the named
 * interface type.
 */
package de.ixsaza.java.model;

import de.ixsaza.java.model.impl.JavaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the model. It provides a create method for each non-abstract
 * class of the model.
 */
public interface JavaFactory extends EFactory {

  /**
   * Interface fields are static and final, so init() runs once, when this interface is first
   * initialized. All callers then share the factory it returns.
   */
  JavaFactory eINSTANCE = JavaFactoryImpl.init();

  JavaDateTypeSettings createJavaDateTypeSettings();

  JavaTimeTypeSettings createJavaTimeTypeSettings();

  JavaTimestampTypeSettings createJavaTimestampTypeSettings();

  JavaBooleanTypeSettings createJavaBooleanTypeSettings();

  JavaIntegerTypeSettings createJavaIntegerTypeSettings();

  JavaFloatTypeSettings createJavaFloatTypeSettings();

  JavaOrderedTypeSettings createJavaOrderedTypeSettings();

  JavaRuleModelEnvironmentConfiguration createJavaRuleModelEnvironmentConfiguration();

  JavaActionTypeBinding createJavaActionTypeBinding();

  JavaBeanTypeBinding createJavaBeanTypeBinding();

  JavaFunctionBinding createJavaFunctionBinding();

  JavaConstantBinding createJavaConstantBinding();

  JavaTypeLibrary createJavaTypeLibrary();

  JavaAttributeBinding createJavaAttributeBinding();

  JavaStringTypeSettings createJavaStringTypeSettings();

  JavaAssignmentBinding createJavaAssignmentBinding();

  JavaRulePackageEnvironmentConfiguration createJavaRulePackageEnvironmentConfiguration();

  JavaServiceTypeBinding createJavaServiceTypeBinding();

  JavaDataSourceTypeBinding createJavaDataSourceTypeBinding();

  JavaResourceTypeBinding createJavaResourceTypeBinding();

  /**
   * Returns the package object that this factory is associated with.
   */
  JavaPackage getJavaPackage();
}
