/*
 * Static helpers linking rule model objects to the classes generated from them. They load classes
 * by name through the current thread's context class loader and locate the perform method of a
 * rule model class. They also match generated context classes to parameter paths through their
 * VR_PATH field, and derive implementation class names and display names. Lookup failures are
 * raised as VRRuntimeException with a message from RuleRunnerMessages. The exception is
 * getClassForName, which throws the checked VRException that its callers wrap.
 */
package de.ixsaza.rulerunner.vrinternal.model.util;

import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPath;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.reflection.ContextReflection;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ModelToJavaUtil {

  private ModelToJavaUtil() {
  }

  private static final String CONTEXT_PATH = "VR_PATH";

  /**
   * function provides mapping between static string created by instrumenter and asked path of a
   * parameter in context class generated from this path represents the context class
   */
  public static boolean isContextClassForParameterPath(final String pathFromContextClass,
      final IModelPath pathFromParameter) {
    // A context class matches when the parameter path without its last segment equals the context
    // class path; a parameter path with segments A, B, C matches a context path with segments A,
    // B.
    IModelPath pathForContextClass = new ModelPath(pathFromContextClass);
    return (pathFromParameter.removeLastSegments(1).equals(pathForContextClass));
  }

  /**
   * finds the method which starts with perform and has right parameter types; among several
   * matches the one with the longest name is taken
   */
  public static Method findPerformMethod(final Class classOfRuleModel,
      final Class classOfRequestData) {
    Method result = null;
    Method[] methodList = classOfRuleModel.getMethods();
    for (int i = 0; i < methodList.length; ++i) {
      // A candidate needs exactly two parameters, the first able to accept an IRequest and the
      // second able to accept the request data class. Since assignability is checked into the
      // parameter types, wider types such as Object also qualify.
      Class[] parClassList = methodList[i].getParameterTypes();
      if (parClassList.length == 2 && methodList[i].getName().startsWith("perform")
          && parClassList[0].isAssignableFrom(IRequest.class) && parClassList[1]
          .isAssignableFrom(classOfRequestData)) {
        if (result == null) {
          result = methodList[i];
        } else if (methodList[i].getName().length() > result.getName().length()) {
          result = methodList[i];
        }
      }
    }
    // Finding no match is an error rather than a null return.
    if (result == null) {
      throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no_perform_method"));
    }
    return result;
  }

  public static IContextClass findContextClass(final IModelPath parameterPath,
      IRequestData requestData) throws VRRuntimeException {
    IContextClass result = null;
    IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
    // check name of all context classes
    try {
      for (int i = 0; i < contextClasses.length; ++i) {
        // getField finds only public fields. A context class without a public VR_PATH field, or
        // one whose value is not a String, ends in the catch below.
        Field contextUQN = contextClasses[i].getClass().getField(CONTEXT_PATH);
        contextUQN.setAccessible(true);
        String contextUQNString = (String) contextUQN.get(contextClasses[i]);
        if (isContextClassForParameterPath(contextUQNString, parameterPath)) {
          result = contextClasses[i];
          // The first matching context class in reflection order wins.
          break;
        }
      }
    } catch (Exception e) {
      throw new VRRuntimeException(RuleRunnerMessages.getString(
          "exception.no_access_on_context_class", new Object[]{parameterPath, requestData.getPath()}), e);
    }
    if (result == null) {
      throw new VRRuntimeException(RuleRunnerMessages.getString(
          "exception.no_context_class_found", new Object[]{parameterPath, requestData.getPath()}));
    }
    return result;
  }

  /**
   * Turns the checked lookup failure into an unchecked exception with a request-data-specific
   * message key.
   */
  public static Class getRequestDataClass(final String implClassName) {
    Class result = null;
    try {
      result = getClassForName(implClassName);
    } catch (VRException e) {
      throw new VRRuntimeException(RuleRunnerMessages.getString(
          "exception.request_data_creation", implClassName), e);
    }
    return result;
  }

  public static String getRuleModelImplClassName(final RuleModel model) {
    return SourceTransformUtil.getInstance().createRuleModelImplClassName(model);
  }

  public static String getRequestImplClassName(final Rule rule) {
    return SourceTransformUtil.getInstance().createRequestImplClassName(rule);

  }

  public static Class getRuleModelClass(String implClassName) {
    Class result = null;
    try {
      result = getClassForName(implClassName);
    } catch (VRException e) {
      throw new VRRuntimeException(RuleRunnerMessages.getString("exception.rule_model_class",
          implClassName), e);
    }
    return result;
  }

  public static Class getClassForName(String fullNameStr) throws VRException {
    // A null result from the lookup is turned into a checked VRException naming the class.
    Class result = CreationUtil.findClass(fullNameStr, Thread.currentThread()
        .getContextClassLoader());
    if (result == null) {
      throw new VRException(RuleRunnerMessages.getString("exception.cant_lookup_class", fullNameStr));
    }
    return result;
  }

  public static String getRequestIdentifier(Request request) {
    // Falls back to the request's toString when the request has no name.
    String result = request.getName();
    if (result == null) {
      result = request.toString();
    }
    return result;
  }

  /**
   * gets JavaAttributeBinding name if available otherwise EMF name of attribute
   */
  public static String getJavaAttributeName(Attribute attribute) {
    String result = null;
    // A binding whose attribute name is null also falls back to the attribute's own name.
    JavaAttributeBinding attributeBinding = TypeInvestigator.findJavaAttributeBinding(attribute);
    if (attributeBinding != null) {
      result = attributeBinding.getAttributeName();
    }
    if (result == null) {
      result = attribute.getName();
    }
    return result;
  }
}
