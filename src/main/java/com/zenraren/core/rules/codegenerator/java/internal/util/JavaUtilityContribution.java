package com.zenraren.core.rules.codegenerator.java.internal.util;

import com.zenraren.core.rules.codegenerator.java.util.JavaUtil;

import de.ixsaza.generator.IGeneratorContribution;

import org.eclipse.emf.ecore.EObject;

/**
 * A context contribution, which registers the class JavaUtil to the vr context.
 * 
 */
public class JavaUtilityContribution implements IGeneratorContribution {
	
  /**
   * The key name of the java utility class.
   */
  public static final String DEFAULT_KEY_VALUE = "java";
  
  private final JavaUtil value;

  /**
   * Constructor.
   */
  public JavaUtilityContribution() {
    super();
    value = new JavaUtil();
  }

  @Override
  public String getKey() {
    return DEFAULT_KEY_VALUE;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public void afterCreate() {
    // Configuration is cleared once generation finishes, so state from one input never carries
    // into the next run over the same instance.
    value.clearConfiguration();
  }

  @Override
  public void beforeCreate(EObject input) {
    // Called before each generation run with the model input, so the JavaUtil value sees the
    // configuration for that input.
    value.initConfiguration(input);
  }
}
