/*
 * Literal expressions that keep their raw source text and share one helper instance.
 */
package de.ixsaza.model.expression;

import de.ixsaza.model.expression.util.AlphanumericLiteralUtil;

/**
 * Boolean, string, number, date and time literals extend this type and inherit UTIL, fetched once
 * at interface initialization.
 */
public interface AlphanumericLiteral extends LiteralExpression {
  /** util instance */
  AlphanumericLiteralUtil UTIL = AlphanumericLiteralUtil.getInstance();
  
  /** get source */
  String getSource();
  
  /** set source */
  void setSource(String source);
  

}
