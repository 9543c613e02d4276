package de.ixsaza.expressionparser.antlr2.internal;

import antlr.RecognitionException;
import antlr.TokenStreamException;
import antlr.collections.AST;

/**
 * Wrapping interface of the generated parser for expressions.
 */
public interface IVrExpressionParser extends IVrMessageProducer {
  /** Parses the given token stream and creates an AST tree (grammar specific method).
   */
  void parse() throws RecognitionException, TokenStreamException;

  /** Parses the token stream in a loose manner, that means that it tries to create an 
   * AST tree even in case of errors.
   */
  void tokenizeExpression() throws RecognitionException, TokenStreamException;

  /** Resets the Parser to its start state.
   */
  void resetParser();

  /** Returns the AST tree after a parse() call.
   * @return The AST root node.*/
  AST getAST();

  /** Sets the class for TOKEN nodes in the AST.
   * @param cl AST node class
   */
  void setASTNodeClass(String cl);

  /** Checks if there are some tokens left in the token stream.
   * @return <tt>true</tt> if there are some tokens left, <tt>false</tt> otherwise. 
   */
  boolean hasMoreTokens() throws TokenStreamException;
}
