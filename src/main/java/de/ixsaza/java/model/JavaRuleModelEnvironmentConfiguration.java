package de.ixsaza.java.model;

/**
 * A representation of the model object '<em><b>Java Rule Model Environment
 * Configuration</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>
 * {@link de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration#getJavaVersion
 * <em>Java Version</em>}</li>
 * <li>
 * {@link de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration#getBigDecimalDivisionScale
 * <em>Big Decimal Division Scale</em>}</li>
 * </ul>
 */
public interface JavaRuleModelEnvironmentConfiguration extends AbstractJavaRuleModelEnvironmentConfiguration {
  /**
   * Returns the value of the '<em><b>Java Version</b></em>' attribute.
   *
   * @return the value of the '<em>Java Version</em>' attribute.
   * @see #setJavaVersion(String)
   */
  String getJavaVersion();

  /**
   * Sets the value of the
   * '{@link de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration#getJavaVersion
   * <em>Java Version</em>}' attribute.
   *
   * @param value the new value of the '<em>Java Version</em>' attribute.
   * @see #getJavaVersion()
   */
  void setJavaVersion(String value);

  /**
   * Returns the value of the '<em><b>Big Decimal Division Scale</b></em>'
   * attribute. Scale of BigDecimal division.
   *
   * @return the value of the '<em>Big Decimal Division Scale</em>' attribute.
   * @see #setBigDecimalDivisionScale(int)
   */
  int getBigDecimalDivisionScale();

  /**
   * Sets the value of the
   * '{@link de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration#getBigDecimalDivisionScale
   * <em>Big Decimal Division Scale</em>}' attribute.
   *
   * @param value the new value of the '<em>Big Decimal Division Scale</em>'
   *   attribute.
   * @see #getBigDecimalDivisionScale()
   */
  void setBigDecimalDivisionScale(int value);

} // JavaRuleModelEnvironmentConfiguration
