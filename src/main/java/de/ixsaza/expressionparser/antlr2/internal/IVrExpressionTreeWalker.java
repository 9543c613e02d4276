package de.ixsaza.expressionparser.antlr2.internal;

import antlr.RecognitionException;
import antlr.collections.AST;

import de.ixsaza.expressionparser.antlr2.internal.util.IElementStore;
import de.ixsaza.model.Context;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;

/** Transforms parsed AST into VR expressions.
 */
public interface IVrExpressionTreeWalker extends IVrMessageProducer {

  /** Analyzes an AST and issues a corresponding VR expression. */
  PartialExpression parse(final AST tree, final Context context) throws RecognitionException;

  /** Analyzes an AST and issues a corresponding VR expression. The result will have a prefix
   * 'manually' assigned. 
   */
  PartialExpression parseWithPrefix(final AST tree, final Context context, final Expression prefix) throws RecognitionException;

  /** Prepares the treewalker to work on the given tree. This method initiates
   * a stream of all terminal leafs of a tree. */
  void prepareTree(AST tree);

  /** Returns the last context that has been used to parse an AST. */
  Context getContext();

  /** Returns the element store that keeps all elements found on an AST. */
  IElementStore getElementStore();
}
