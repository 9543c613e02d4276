package de.ixsaza.model.expression;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;

/**
 * A source-locatable reference from an expression to an element of the context, exposing its text,
 * type and owning inhabitant.
 */
public interface AbstractContextElementReference extends SourceLocatable {

  /** get {@link NamedMagic} */
  NamedMagic getNamedMagic();
  
  /** get expression string */
  public String getTextRepresentation();
  
  /** gets the type of the referenced element */
  public Type getTypeOfElement();
  
  /** {@link ContextInhabitant} the element refers to */
  public ContextInhabitant getContextInhabitant();
  
  /** name of the type of the element according to its {@link ContextInhabitant} */
  public String getTypeNameOfElement();

} // AbstractContextElementReference
