package de.ixsaza.rulerunner.vrinternal.reflection;

import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.runtime.vrinternal.reflection.IMethodNameStrategy;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

/**
 * Creates method names for getters
 */
public class GetMethodNameStrategy implements IMethodNameStrategy {

  private static final String GETTER_PREFIX = "get";

  private static final String GETTER_PREFIX_INTERNAL = "vrGet";

  private boolean allowInternalGetter;

  /**
   * Sets the allowInternalGetter flag. If set to true, internal method names
   * are created with the "vrGet" prefix instead of the "get" prefix.
   * 
   * @param allowInternalGetter
   *          whether internal getter names use the "vrGet" prefix
   */
  public GetMethodNameStrategy(boolean allowInternalGetter) {
    this.allowInternalGetter = allowInternalGetter;
  }

  /**
   * Creates a getter method name for the given attribute name.
   * 
   * @param attributeName
   *          the attribute name to create the getter method name for
   * @param isExternal
   *          if the created name is used externally. For external usage the
   *          attribute name is used as is, for internal usage it is first
   *          converted to the real variable name.
   * 
   * @return the created getter method name
   */
  @Override
  public String createMethodName(String attributeName, boolean isExternal) {
    String getterName = null;
    // External names keep the attribute name exactly as given. Only internal names go through the
    // real-variable-name conversion below.
    if (isExternal) {
      getterName = ReflectiveUtil.capitalizeMethodName(GETTER_PREFIX, attributeName);
    } else {
      // Internal lookups must match the Java variable name produced for the attribute, not the raw
      // model name.
      String variableName = SourceTransformUtil.getInstance().toRealVariableName(attributeName);
      // The internal prefix applies only to internal names. External callers always get the plain
      // "get" prefix, whatever the flag says.
      if (allowInternalGetter) {
        getterName = ReflectiveUtil.capitalizeMethodName(GETTER_PREFIX_INTERNAL, variableName);
      } else {
        getterName = ReflectiveUtil.capitalizeMethodName(GETTER_PREFIX, variableName);
      }
    }

    return getterName;
  }
}
