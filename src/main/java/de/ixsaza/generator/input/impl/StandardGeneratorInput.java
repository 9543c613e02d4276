package de.ixsaza.generator.input.impl;

import de.ixsaza.generator.IGeneratorInput;

import org.eclipse.emf.ecore.EObject;

/**
 * Standard implementation of a generator input.
 * This default implementation provides simple access to a model element.
 * </p>
 */
public class StandardGeneratorInput implements IGeneratorInput {
  private EObject fModelElement;

  /**
   * Constructs a new instance of this type. The given model element may be <code>null</code>.
   * 
   * @param modelElement is the model element incl. all children that will be generated.
   */
  public StandardGeneratorInput(EObject modelElement) {
    // Stored as given; a null element is allowed and simply returned by getModelElement.
    fModelElement = modelElement;
  }
  
  @Override
  public EObject getModelElement() {
    return fModelElement;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // A null element prints as "null", so toString never throws.
    sb.append("GeneratorInput with ").append(getModelElement());
    return sb.toString();
  }
}
