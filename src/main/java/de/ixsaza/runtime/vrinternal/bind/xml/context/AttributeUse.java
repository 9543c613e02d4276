/*
 * Enumerates the XML Schema attribute use values, each paired with its schema spelling for
 * printing and lookup.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

public enum AttributeUse {
  OPTIONAL("optional"),
  PROHIBITED("prohibited"),
  REQUIRED("required");

  private final String literal;

  private AttributeUse(String literal) {
    this.literal = literal;
  }

  public String literal() {
    return literal;
  }

  @Override
  public String toString() {
    return literal();
  }

  /**
   * Exact, case-sensitive match on the spelling; "Required" or any unknown string yields null.
   */
  public static AttributeUse byLiteral(String literal) {
    for (AttributeUse attributeUse : values()) {
      if (attributeUse.literal().equals(literal)) {
        return attributeUse;
      }
    }
    return null;
  }

}
