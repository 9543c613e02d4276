package de.ixsaza.dependency.diagram.model;

import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Model class for a dependency diagram */
public interface DependencyDiagram extends NamedElement, MetamodelVersioned {
  /** List of all layouted elements */
  EList<LayoutElement> getLayoutElements();

  /** List of all node providers */
  EList<NodeProvider> getNodeProviders();

  /** List of all deleted elements */
  EList<EObject> getDeletedElements();

  /** Returns whether the option to view rules is enabled */
  boolean isShowRules();

  /** Changes whether the option to view rules is enabled */
  void setShowRules(boolean value);

  /** Returns whether the option to view packages is enabled */
  boolean isShowPackages();

  /** Changes whether the option to view packages is enabled */
  void setShowPackages(boolean value);

  /** Returns whether the option to view tests is enabled */
  boolean isShowTests();

  /** Changes whether the option to view tests is enabled */
  void setShowTests(boolean value);

  /** Returns whether containment edges are enabled */
  boolean isShowContainments();

  /** Changes whether containment edges are enabled */
  void setShowContainments(boolean value);

  /** Returns whether import edges are enabled */
  boolean isShowImports();

  /** Changes whether import edges are enabled */
  void setShowImports(boolean value);

  /** Returns whether rule call edges are enabled */
  boolean isShowRuleCalls();

  /** Changes whether rule call edges are enabled */
  void setShowRuleCalls(boolean value);

  /** Returns whether test reference edges are enabled */
  boolean isShowTestReferences();

  /** Changes whether test reference edges are enabled */
  void setShowTestReferences(boolean value);
}
