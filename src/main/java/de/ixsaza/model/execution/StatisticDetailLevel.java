package de.ixsaza.model.execution;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '
 * <em><b>Statistic Detail Level</b></em>', and utility methods to work with
 * them. <!-- end-user-doc -->
 * 
 * @see de.ixsaza.model.execution.ExecutionPackage#getStatisticDetailLevel()
 * @model
 * @generated
 */
public enum StatisticDetailLevel implements Enumerator {
  /**
   * The '<em><b>quiet</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #QUIET
   * @model name="quiet"
   * @generated
   * @ordered
   */
  QUIET_LITERAL(0, "quiet", "quiet"),

  /**
   * The '<em><b>low</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #LOW
   * @model name="low"
   * @generated
   * @ordered
   */
  LOW_LITERAL(1, "low", "low"),

  /**
   * The '<em><b>medium</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #MEDIUM
   * @model name="medium"
   * @generated
   * @ordered
   */
  MEDIUM_LITERAL(2, "medium", "medium"),

  /**
   * The '<em><b>high</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #HIGH
   * @model name="high"
   * @generated
   * @ordered
   */
  HIGH_LITERAL(3, "high", "high");

  /**
   * The '<em><b>quiet</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>quiet</b></em>' literal object isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @see #QUIET_LITERAL
   * @model name="quiet"
   * @generated
   * @ordered
   */
  public static final int QUIET = 0;

  /**
   * The '<em><b>low</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>low</b></em>' literal object isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @see #LOW_LITERAL
   * @model name="low"
   * @generated
   * @ordered
   */
  public static final int LOW = 1;

  /**
   * The '<em><b>medium</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>medium</b></em>' literal object isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @see #MEDIUM_LITERAL
   * @model name="medium"
   * @generated
   * @ordered
   */
  public static final int MEDIUM = 2;

  /**
   * The '<em><b>high</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>high</b></em>' literal object isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @see #HIGH_LITERAL
   * @model name="high"
   * @generated
   * @ordered
   */
  public static final int HIGH = 3;

  /**
   * An array of all the '<em><b>Statistic Detail Level</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private static final StatisticDetailLevel[] VALUES_ARRAY = new StatisticDetailLevel[] {
      QUIET_LITERAL,
      LOW_LITERAL,
      MEDIUM_LITERAL,
      HIGH_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Statistic Detail Level</b></em>'
   * enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public static final List<StatisticDetailLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Statistic Detail Level</b></em>' literal with the
   * specified literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @param literal the literal.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static StatisticDetailLevel get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      StatisticDetailLevel result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Statistic Detail Level</b></em>' literal with the
   * specified name. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @param name the name.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static StatisticDetailLevel getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      StatisticDetailLevel result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Statistic Detail Level</b></em>' literal with the
   * specified integer value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @param value the integer value.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static StatisticDetailLevel get(int value) {
    switch (value) {
    case QUIET:
      return QUIET_LITERAL;
    case LOW:
      return LOW_LITERAL;
    case MEDIUM:
      return MEDIUM_LITERAL;
    case HIGH:
      return HIGH_LITERAL;
    }
    return null;
  }

  /**
   * @generated
   */
  private final int value;

  /**
   * @generated
   */
  private final String name;

  /**
   * @generated
   */
  private final String literal;

  /**
   * Only this class can construct instances.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  private StatisticDetailLevel(int value, String name, String literal) {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * Returns the integer value of the enumerator.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the value.
   * @generated
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns the name of the enumerator. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @return the name.
   * @generated
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Returns the literal of the enumerator. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @return the literal.
   * @generated
   */
  @Override
  public String getLiteral() {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string
   * representation. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String toString() {
    return literal;
  }

} // StatisticDetailLevel
