package de.ixsaza.dbc.runtime.vrinternal.parser;

import java.util.StringTokenizer;

/**
 * Zerlegt einen durch Punkte getrennten Namen in seine Bestandteile
 *
 */
public class TokenizerWrapper {

  private StringTokenizer tokenizer = null;

  private String lastToken = null;

  private String tokenString = null;

  /**
   * Constructor
   * 
   * @param aString
   *          die zu zerlegende Zeichenkette
   */
  public TokenizerWrapper(String aString) {
    tokenString = aString;
    // Dots separate name parts; empty parts such as in "a..b" are skipped by StringTokenizer.
    tokenizer = new StringTokenizer(aString, ".");
  }

  /**
   * Liefert die vollständige Zeichenkette der Variable
   * 
   * @return der vollständige Name der Variable
   */
  public String getTokenString() {
    return tokenString;
  }

  /**
   * Liefert die Anzahl der verbleibenden Token in der Variable
   * 
   * @return die Anzahl der verbleibenden Bestandteile der Variable
   */
  public int getNumberOfTokens() {
    // Counts only parts not yet taken, so the value shrinks with every getNextToken call.
    return tokenizer.countTokens();
  }

  /**
   * Liefert den letzten Namensbestandteil der Variable
   * 
   * @return der zuletzt übernommene Namensbestandteil
   */
  public String getLastToken() {
    return this.lastToken;
  }

  /**
   * Liefert den nächsten Namensbestandteil der Variable
   * 
   * @return der nächste Namensbestandteil oder null, wenn keiner mehr vorhanden ist
   */
  public String getNextToken() {
    try {
      lastToken = tokenizer.nextToken();
      return lastToken;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Prüft, ob noch weitere Namensbestandteile vorhanden sind
   * 
   * @return true oder false
   */
  public boolean hasMoreTokens() {
    return tokenizer.hasMoreTokens();
  }

  /**
   * {@inheritDoc}
   */
  public String toString() {
    return this.tokenString;
  }
}
