/*
 * Receives errors, warnings and revision problems from the lexer, the parser and the tree walker,
 * each with the class that sent it; ExpressionParser implements it and turns them into parse
 * statuses.
 */
package de.ixsaza.expressionparser.antlr2.internal;

import antlr.RecognitionException;

import de.ixsaza.expressionparser.antlr2.internal.revision.problem.RevisionProblem;

/**
 * Events listener to attach to <tt>ExpressionParser</tt>, <tt>ExpressionLexer</tt> and
 * <tt>ExpressionTreeWalker</tt> instances.
 */
public interface IVrMessageListener {
  void reportError(final Class clazz, final RecognitionException ex);

  void reportError(final Class clazz, final String s);

  void reportWarning(final Class clazz, final String s);

  void reportProblem(final Class clazz, final RevisionProblem problem);
}
