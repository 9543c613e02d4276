/*
 * Types a statement that refers to an IterationBlock through its getter.
 */
package de.ixsaza.model.flow;

public interface Break extends Statement {

  
  public IterationBlock getIterationBlock();
  
}
