package de.ixsaza.dependency.diagram.model;

import de.ixsaza.dependency.diagram.model.impl.DependencyDiagramFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 *
 * @see de.ixsaza.dependency.diagram.model.DependencyDiagramPackage
 * @generated
 */
public interface DependencyDiagramFactory extends EFactory {
  /**
   * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  DependencyDiagramFactory eINSTANCE = DependencyDiagramFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Dependency Diagram</em>'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return a new object of class '<em>Dependency Diagram</em>'.
   * @generated
   */
  DependencyDiagram createDependencyDiagram();

  /**
   * Returns a new object of class '<em>Layout Element</em>'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return a new object of class '<em>Layout Element</em>'.
   * @generated
   */
  LayoutElement createLayoutElement();

  /**
   * Returns a new object of class '<em>Simple Node Provider</em>'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return a new object of class '<em>Simple Node Provider</em>'.
   * @generated
   */
  SimpleNodeProvider createSimpleNodeProvider();

  /**
   * Returns the package supported by this factory.
   *
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the package supported by this factory.
   * @generated
   */
  DependencyDiagramPackage getDependencyDiagramPackage();
}
