/*
 * Static helpers that drive rule model classes and their request data through reflection, with no
 * instance state. The perform methods run a rule by finding a public perform-prefixed method whose
 * parameters accept the given request objects. The create-method scan supplies both request data
 * creation and the list of rule identifiers. The accessors read and write request data members by
 * searching the context classes that ContextReflection finds, filtered by a kind bitmask.
 * Per-request-data metadata and per-path XML metadata are built on first use and then served from
 * caches keyed with class-loader-aware keys.
 */
package de.ixsaza.runtime.vrinternal.reflection;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRequestDataMetaData;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.metadata.IConstantInfo;
import de.ixsaza.runtime.metadata.IMetaDataInfo;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.RequestDataMetaData;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.VRConstants;
import de.ixsaza.runtime.vrinternal.metadata.ConstantType;
import de.ixsaza.runtime.vrinternal.metadata.MemberFeatureConverter;
import de.ixsaza.runtime.vrinternal.metadata.MetaDataInfo;
import de.ixsaza.runtime.vrinternal.metadata.ParameterType;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;
import de.ixsaza.runtime.vrinternal.util.cache.CacheFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.reflect.MethodUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class GenApi {

  private static final String CREATE = "create";

  private static final String PERFORM = "perform";

  /**
   * Shared by every static accessor below to read and write a member through its Java name on a
   * context class instance.
   */
  private static final ReflectiveUtil REFLECTIVE_UTIL = new ReflectiveUtil();

  /**
   * Holds one IRequestDataMetaData per class-loader-aware key of a request data object, filled by
   * getMetadata.
   */
  private static final Map REQUEST_DATA_TO_META_DATA_CACHE = CacheFactory
      .getCache("REQUEST_DATA_TO_META_DATA_CACHE");

  /**
   * Holds one IMetaDataInfo per rule model class loader and context path, filled by getMetaData,
   * including the empty info built when no metadata resource exists.
   */
  private static final Map VR_PATH_TO_META_DATA_INFO_CACHE = CacheFactory
      .getCache("VR_PATH_TO_META_DATA_INFO_CACHE");

  private static final String META_FILE_EXTENSION = "vrmeta";
  
  /**
   * Appended to a context class name turned into a resource path, e.g. a.b.Ctx becomes
   * a/b/Ctx.vrmeta.
   */
  private static final String META_FILE_SUFFIX = '.' + META_FILE_EXTENSION;

  private GenApi() {}

  /**
   * Invokes the first perform method found in the rule model class where the parameters are
   * supertypes of the classes of the specified request and request data. <br>
   * Preconditions:<br>
   * (1) the given ruleModelClass is not null
   * (2) the given request is not null
   * (3) the given request data is not null
   * 
   * @param request A not <code>null</code> request instance.
   * @param requestData A request data instance.
   * @param ruleModelClass
   * @throws VRException if no matching perform method was found.
   */
  public static void perform(Class ruleModelClass, IRequest request, IRequestData requestData)
      throws VRException {
    // checking the preconditions.
    if (request == null) {
      throw new IllegalArgumentException("The request may not be null!");
    }

    // invoking perform
    Method[] methods = ruleModelClass.getMethods();
    // getMethods returns public methods, inherited ones included, in an order the JDK does not
    // specify, so when several perform methods fit, which one runs can vary.
    for (int i = 0; i < methods.length; i++) {
      Method methodToTest = methods[i];

      String methodName = methodToTest.getName();
      // filter the performs
      if (methodName.startsWith(PERFORM) && methodName.length() > PERFORM.length()) {
        Class[] parameterTypes = methods[i].getParameterTypes();
        if (parameterTypes.length == 2) {
          // Each parameter type must be the runtime class or one of its supertypes, e.g. a
          // parameter declared as IRequestData accepts any request data implementation.
          if (parameterTypes[0].isAssignableFrom(request.getClass())
              && parameterTypes[1].isAssignableFrom(requestData.getClass())) {
            // multiple perform method can be compatible!
            invoke(methods[i], ruleModelClass, new Object[] { request, requestData },
                requestData.getClass().getName());
            // Only the first compatible method runs; any later candidates are ignored.
            return;
          }
        }
      }
    }

    // not found: throw exception
    throw new VRException(RuntimeMessages.getString("ErrorInvokingUnknownPerformMethod",
        new Object[] {ruleModelClass, requestData.getClass().getName()}));
  }

  /**
   * Invokes the first perform method found in the rule model class which takes only a request
   * data parameter compatible with the specified request data.
   * 
   * @param ruleModelClass The rule model class.
   * @param requestData The data to pass to the rule model class.
   * @throws VRException if no matching perform method was found.
   */
  public static void perform(Class ruleModelClass, IRequestData requestData) throws VRException {

    Method[] methods = ruleModelClass.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method methodToTest = methods[i];

      String methodName = methodToTest.getName();
      // filter the performs
      if (methodName.startsWith(PERFORM) && methodName.length() > PERFORM.length()) {
        Class[] parameterTypes = methods[i].getParameterTypes();
        // This overload only considers one-parameter perform methods, so two-parameter ones that
        // take a request are never chosen here.
        if (parameterTypes.length == 1) {
          // the globalPerform method doesn't need a request!
          if (parameterTypes[0].isAssignableFrom(requestData.getClass())) {
            // multiple invoke methods could be compatible!
            // --> found the first one which is ok!
            invoke(methods[i], ruleModelClass, new Object[] {requestData},
                requestData.getClass().getName());
            return;
          }
        }
      }
    }

    // not found: throw exception
    throw new VRException(RuntimeMessages.getString("ErrorInvokingUnknownPerformMethod",
        new Object[] {ruleModelClass, requestData.getClass().getName()}));

  }

  /**
   * Passes the class object as the receiver, which reflection ignores when the method is static.
   * Every failure becomes an unchecked VRRuntimeException, so the VRException declared by the
   * perform methods only signals that no method matched.
   */
  private static void invoke(Method method, Class ruleModelClass, Object[] arguments,
      String requestInfo) {
    try {
      method.invoke(ruleModelClass, arguments);
    } catch (InvocationTargetException ite) {
      // The exception thrown inside the rule is reported instead of its reflection wrapper, so the
      // message and cause show the rule's own error.
      Throwable cause = ite.getCause();
      if (cause == null) {
        // Falls back to the wrapper itself so the message and cause never refer to null.
        cause = ite;
      }
      throw new VRRuntimeException(RuntimeMessages.getString("ErrorInvokingGenericPerformMethod",
          new Object[] {ruleModelClass, requestInfo, cause.toString()}), cause);
    } catch (Exception e) {
      throw new VRRuntimeException(RuntimeMessages.getString("ErrorInvokingGenericPerformMethod",
          new Object[] {ruleModelClass, requestInfo, e.toString()}), e);
    }

  }

  /**
   * Creates an instance of <code>IRequestData</code> using the rule model class and the unique id of
   * the corresponding rule. This method always returns non-null.
   * 
   * @param ruleModelClass A not <code>null</code> rule model class.
   * @param ruleIdentifier The unique id of the corresponding rule.
   * @return An instance of <code>IRequestData</code> using the rule model class and the unique id of
   * the corresponding rule.
   * @throws VRException if no rule or more than one rule matches the <code>ruleIdentifier</code>.
   */
  public static IRequestData createRequestData(Class ruleModelClass, String ruleIdentifier) throws VRException {
    IRequestData result = null;
    try {
      // Scans the create methods, selects exactly one by identifier suffix, then calls it; the
      // scan is repeated on every call and is not cached.
      IdentifierRequestClassPair[] allCreators = collectCreators(ruleModelClass);
      IdentifierRequestClassPair creator = selectCreator(allCreators, ruleIdentifier);
      result = invokeCreateRequestData(creator);
      return result;
    } catch (VRException vrEx) {
      // Rethrown unchanged so the unknown-id and duplicate-id messages from selectCreator reach
      // the caller as checked exceptions; only other reflection failures are wrapped.
      throw vrEx;
    } catch (Exception e) {
      throw new VRRuntimeException(RuntimeMessages.getString("ErrorCreatingRequestData",
          new Object[] {ruleModelClass.getName(), ruleIdentifier}), e);
    }
  }

  private static IRequestData invokeCreateRequestData(IdentifierRequestClassPair creator)
      throws IllegalAccessException, InvocationTargetException {

    // A null receiver and no arguments, so this only succeeds for static, parameterless create
    // methods; the cast relies on isRequestCreateMethod having checked the return type.
    return (IRequestData) creator.getMethod().invoke(null, VRConstants.EMPTY_OBJECT_ARRAY);
  }

  private static IdentifierRequestClassPair selectCreator(
      IdentifierRequestClassPair[] allCreators, String ruleIdentifier) throws VRException {

    IdentifierRequestClassPair result = null;

    for (int i = 0; i < allCreators.length; i++) {
      String name = allCreators[i].getIdentifier();
      // Matches by suffix rather than equality, e.g. the identifier Check matches both x/Check and
      // x/PreCheck, which then raises the duplicate-id exception below.
      if (name.endsWith(ruleIdentifier)) {
        // A second match aborts at once and names both clashing identifiers, so an ambiguous
        // identifier never silently picks one.
        if (result != null) {
          throw new VRException(RuntimeMessages.getString("ErrorCreatingRequestDataDuplicateId",
              new Object[] {ruleIdentifier, result.getIdentifier(), name}));
        } else {
          result = allCreators[i];
        }
      }
    }

    if (result == null) {
      throw new VRException(RuntimeMessages.getString("ErrorCreatingRequestDataUnknownId",
          new Object[] {ruleIdentifier}));
    } else {
      return result;
    }
  }

  /**
   * Each public create method becomes a pair of its return type's context path and the method
   * itself; the result keeps the order of getMethods and is not de-duplicated.
   */
  private static IdentifierRequestClassPair[] collectCreators(Class ruleModelClass)
      throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
    ArrayList pathNames = new ArrayList();
    Method[] methods = ruleModelClass.getMethods();
    for (int i = 0; i < methods.length; i++) {

      if (isRequestCreateMethod(methods[i])) {
        String requestDataPath = ContextReflection.getContextPath(methods[i].getReturnType());
        IdentifierRequestClassPair pair =
            new IdentifierRequestClassPair(requestDataPath, methods[i]);
        pathNames.add(pair);
      }

    }
    return (IdentifierRequestClassPair[]) pathNames
        .toArray(new IdentifierRequestClassPair[pathNames.size()]);
  }

  private static boolean isRequestCreateMethod(Method method) {

    String methodName = method.getName();
    // Unlike the perform filter, there is no length check, so a method named exactly create
    // qualifies too.
    if (methodName.startsWith(CREATE)) {
      if (IRequestData.class.isAssignableFrom(method.getReturnType())
          && (method.getParameterTypes().length == 0)) {
        return true;
      }
    }
    return false;
  }

  /*
   * Pairs an identifier with the create method of the corresponding request data.
   */
  static class IdentifierRequestClassPair {

    private String identifier;

    private Method createMethod;

    public IdentifierRequestClassPair(String id, Method createMethod) {
      identifier = id;
      this.createMethod = createMethod;
    }

    public String getIdentifier() {
      return identifier;
    }

    public Method getMethod() {
      return createMethod;
    }

  }

  /**
   * A null name returns null without any lookup. Otherwise the first context class with a member
   * of an overlapping kind supplies the value, read through its Java name.
   */
  public static Object get(IRequestData requestData, String name,
      int kind) throws VRException {
    Object result = null;
    if (name != null) {

      MemberFeatureSearchResult feature = getMemberFeature(requestData, name, kind);
      if (feature == null) {
        throw new VRException(RuntimeMessages.getString("exception.no_get_method_found",
            new Object[] {name, requestData.getClass().getName()}));
      }
      result = REFLECTIVE_UTIL.getProperty(feature.getContextClass(), feature.getMemberFeature()
          .getJavaName());
    }
    return result;
  }

  private static MemberFeatureSearchResult getMemberFeature(IRequestData requestData,
      String name, int kind) {
    // Within each context class a non-static member is preferred; the static lookup only runs when
    // no non-static member of that name exists.
    IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
    for (int i = 0; i < contextClasses.length; i++) {
      MemberFeature feature = ContextReflection.findNonStaticMemberFeature(name, contextClasses[i]);
      // search also static members.
      if (feature == null) {
        feature = ContextReflection.findStaticMemberFeature(name, contextClasses[i]);
      }

      // kind is a bitmask: a member matches when at least one of its kind bits is also set in the
      // requested mask. If a non-static member has the name but the wrong kind, the static member
      // of that class is not tried and the search moves on.
      if (feature != null && ((feature.getKind() & kind) != 0)) {
        return new MemberFeatureSearchResult(contextClasses[i], feature);
      }
    }
    return null;
  }

  /**
   * Builds one ParameterType for each name that resolves with kind mask 1; names that do not
   * resolve are skipped without error, and a null names array gives an empty result. The required
   * flag is copied from the member itself.
   */
  public static IParameterInfo[] getNotSetRequiredInParameterInfos(IRequestData requestData,
      String[] names) {
    List parameterInfo = new ArrayList();
    // Types are converted with the rule model's class loader so member types resolve against the
    // classes that loaded the rules.
    ClassLoader cl = requestData.getRuleModel().getClass().getClassLoader();
    if (names != null) {
      for (int i = 0; i < names.length; i++) {
        MemberFeatureSearchResult memberFeatureSearchResult = getMemberFeature(requestData,
            names[i], 1);
        if (memberFeatureSearchResult != null) {
          MemberFeature memberFeature = memberFeatureSearchResult.getMemberFeature();
          ITypeDefinition typeDef = MemberFeatureConverter.convert(memberFeature, cl);
          boolean required = memberFeature.isRequired();
          ParameterType paramType = new ParameterType(memberFeature.getName(), typeDef,
              memberFeature.getKind(), required, memberFeature.getMetaData());
          parameterInfo.add(paramType);
        }
      }
    }
    return (IParameterInfo[]) parameterInfo
        .toArray(new IParameterInfo[parameterInfo.size()]);
  }

  public static IParameterInfo[] getNotSetOptionalInParameterInfos(IRequestData requestData) {
    List parameterInfo = new ArrayList();
    ClassLoader cl = requestData.getRuleModel().getClass().getClassLoader();
    IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
    for (int i = 0; i < contextClasses.length; i++) {
      IContextClass iContextClass = contextClasses[i];
      MemberFeature[] memberFeatures =
          ContextReflection.getMemberFeatures(iContextClass.getClass());
      for (int j = 0; j < memberFeatures.length; j++) {
        MemberFeature memberFeature = memberFeatures[j];
        // Only optional members that carry the input-parameter bit are checked for being set.
        if (((memberFeature.getKind() & MemberFeature.PARAMETER_IN) != 0) && !memberFeature.isRequired()) {
          try {
            // Asks the context instance through its vrIsSet method, passing the feature's array
            // index, so that method's numbering must follow the getMemberFeatures order. A null or
            // non-Boolean answer leaves the member out.
            Object isSetObj = MethodUtils
                .invokeMethod(iContextClass, "vrIsSet", new Integer(j));
            if (isSetObj != null && isSetObj instanceof Boolean) {
              Boolean isSet = (Boolean) isSetObj;
              if (!isSet.booleanValue()) {
                ITypeDefinition typeDef = MemberFeatureConverter.convert(memberFeature, cl);
                boolean required = memberFeature.isRequired();
                ParameterType paramType = new ParameterType(memberFeature.getName(), typeDef,
                    memberFeature.getKind(), required, memberFeature.getMetaData());
                parameterInfo.add(paramType);
              }
            }
          } catch (Exception e) {
            // Any reflective failure, including a context class without a matching vrIsSet, aborts
            // the whole call with a runtime exception naming the member and its class.
            throw new VRRuntimeException(RuntimeMessages.getString(
                "exception.input_data_element_not_red",
                new Object[] {memberFeature.getName(), iContextClass.getClass().getName()}));
          }

        }
      }
    }
    return (IParameterInfo[]) parameterInfo
        .toArray(new IParameterInfo[parameterInfo.size()]);
  }

  /**
   * Keeps the context instance together with its feature so the value can be read from the same
   * object the member was found on.
   */
  private static class MemberFeatureSearchResult {

    private final IContextClass contextClass;

    private final MemberFeature memberFeature;

    public MemberFeatureSearchResult(IContextClass contextClass, MemberFeature memberFeature) {
      this.contextClass = contextClass;
      this.memberFeature = memberFeature;
    }

    public IContextClass getContextClass() {
      return contextClass;
    }

    public MemberFeature getMemberFeature() {
      return memberFeature;
    }
  }

  /**
   * This method return a Map with the names of the attributes as keys and their corresponding
   * values.
   */
  public static Map getAll(IRequestData requestData, int kind) {
    // A null request data gives an empty map. Keys are the member names while values are read
    // through the Java names, and a name found in a later context class overwrites an earlier
    // entry.
    Map result = new HashMap();
    if (requestData != null) {
      IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
      // search over all context classes
      for (int i = 0; i < contextClasses.length; i++) {
        MemberFeature[] feature = ContextReflection.getMemberFeatures(contextClasses[i].getClass());
        for (int j = 0; j < feature.length; j++) {
          MemberFeature  memberFeature = feature[j];
          if ((memberFeature.getKind() & kind) != 0) {

            Object value = REFLECTIVE_UTIL.getProperty(contextClasses[i], memberFeature
                .getJavaName());
            result.put(memberFeature.getName(), value);
          }
        }
      }
    }
    return result;
  }

  /**
   * Tries to set the value with the help of the reflective util. Does nothing if the name is
   * <code>null</code>.
   * 
   * @param requestData
   * @param name
   * @param value
   * @param kind
   * @throws VRException if no matching member could be found.
   */
  public static void set(IRequestData requestData, String name, Object value,
      int kind) throws VRException {
    // Uses the same lookup order as getMemberFeature, non-static before static per context class,
    // and writes only to the first matching member.
    if (name != null) {
      boolean found = false;
      IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
      for (int i = 0; i < contextClasses.length; i++) {
        MemberFeature feature = ContextReflection.findNonStaticMemberFeature(name, contextClasses[i]);
        // search also static members.
        if (feature == null) {
          feature = ContextReflection.findStaticMemberFeature(name, contextClasses[i]);
        }

        if (feature != null && ((feature.getKind() & kind) != 0)) {
          REFLECTIVE_UTIL.setProperty(contextClasses[i], feature.getJavaName(), value);
          found = true;
          break;
        }
      }
      if (!found) {
        throw new VRException(RuntimeMessages.getString("exception.no_set_method_found",
            new Object[] {name, value == null ? "-" : value.getClass().getName(),
                requestData.getClass().getName()}));
      }
    }
  }

  /**
   * If an attribute is not part of the request data, it is skipped without throwing an
   * exception.
   */
  public static void setAll(IRequestData requestData, Map valueMap, int kind) {
    // Members that cannot be found are skipped by swallowing VRException, while VRRuntimeException
    // failures are collected so every entry is still attempted; other runtime exceptions stop the
    // loop at once.
    List failures = null;
    if (valueMap != null) {
      Iterator entrySetIt = valueMap.entrySet().iterator();
      while (entrySetIt.hasNext()) {
        Map.Entry entry = (Map.Entry) entrySetIt.next();
        Object attributeName = entry.getKey();
        Object value = entry.getValue();
        try {
          set(requestData, attributeName.toString(), value, kind);
        } catch (VRException e) {
        } catch (VRRuntimeException vrex) {
          if (failures == null) {
            failures = new ArrayList();
          }
          failures.add(vrex.getMessage());
        }
      }
    }
    // All collected messages go into one exception, joined by a comma and newline, e.g. two
    // failures give the prefix followed by msgA, a newline, then msgB.
    if (failures != null) {
      StringBuffer strBuf = new StringBuffer();
      strBuf
          .append("Not all values could be set. The following errors occured: ");
      for (int i = 0; i < failures.size(); i++) {
        strBuf.append(failures.get(i));
        if (i + 1 < failures.size()) {
          strBuf.append(",\n");
        }
      }
      throw new VRRuntimeException(strBuf.toString());
    }
  }

  public static IRequestDataMetaData getMetadata(IRequestData requestData) {
    // The cache key is derived from the request data object only, so every context class and
    // member feature is scanned once per key and then reused.
    String hash = CacheFactory.createClassLoaderAwareKey(requestData, null);
    IRequestDataMetaData result = (IRequestDataMetaData) REQUEST_DATA_TO_META_DATA_CACHE.get(hash);
    if (result == null) {
      RequestDataMetaData metaData = new RequestDataMetaData();
      IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
      ClassLoader cl = requestData.getRuleModel().getClass().getClassLoader();
      for (int i = 0; i < contextClasses.length; i++) {
        MemberFeature[] memberFeatures =
            ContextReflection.getMemberFeatures(contextClasses[i].getClass());
        for (int j = 0; j < memberFeatures.length; j++) {
          // Members whose kind overlaps mask 3 become parameter infos; only the rest are checked
          // for the ACTION bit, so a member carrying both is listed as a parameter only.
          if ((memberFeatures[j].getKind() & 3) != 0) {
            metaData.addParameterType(MemberFeatureConverter.toParameterInfo(memberFeatures[j], cl));
          } else if ((memberFeatures[j].getKind() & MemberFeature.ACTION) != 0) {
            metaData.addActionName(memberFeatures[j].getName());
          }
        }
      }
      result = metaData;
      REQUEST_DATA_TO_META_DATA_CACHE.put(hash, result);
    }
    return result;
  }

  /**
   * Returns the context paths of all create methods in getMethods order; any failure during the
   * scan becomes a VRRuntimeException naming the rule model class.
   */
  public static String[] getRuleIdentifiers(Class ruleModelClass) {
    String[] result = null;

    try {
      IdentifierRequestClassPair[] allCreators = collectCreators(ruleModelClass);
      result = new String[allCreators.length];
      for (int i = 0; i < allCreators.length; i++) {
        result[i] = allCreators[i].getIdentifier();
      }
      return result;
    } catch (Exception e) {
      throw new VRRuntimeException(RuntimeMessages.getString("ErrorCollectingRuleIdentifiers",
          new Object[] {ruleModelClass.getName()}), e);
    }
  }

  public static IMetaDataInfo getMetaData(Class ruleModelClass, String path,
      String[] contextClassNames) {
    // The key combines the rule model class loader with the path, so the same path under different
    // loaders is read separately.
    String key = CacheFactory.createClassLoaderAwareKey(ruleModelClass, path);
    IMetaDataInfo info = (IMetaDataInfo) VR_PATH_TO_META_DATA_INFO_CACHE.get(key);
    if (info == null) {
      InputStream stream = null;
      try {
        String internalPath = computeInternalPath(ruleModelClass, path, contextClassNames);
        Map metaData = new HashMap();
        // Reading and creating the document.
        stream = ruleModelClass.getClassLoader().getResourceAsStream(internalPath);
        // A missing resource is not an error: an empty MetaDataInfo is built and cached, so later
        // calls for the same key do not look again.
        if (stream != null) {
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          // do not resolve external entities
          factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
          factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          factory.setExpandEntityReferences(false);
          Document document = factory.newDocumentBuilder().parse(
                  stream);
          Element metaElement = document.getDocumentElement();
          NodeList childNodes = metaElement.getChildNodes();
          // Only direct child elements named metaData are read; nested elements are ignored and a
          // repeated key keeps the last value.
          for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            if (child instanceof Element) {
              Element childElement = (Element) child;
              if (child.getNodeName().equals("metaData")) {
                String value =
                    childElement.hasAttribute("value") ? childElement.getAttribute("value") : null;
                metaData.put(childElement.getAttribute("key"), value);
              }
            }
          }
        }
        info = new MetaDataInfo(metaData);
        // Only reached after a successful read, so a failing parse caches nothing and is retried
        // on the next call.
        VR_PATH_TO_META_DATA_INFO_CACHE.put(key, info);
      } catch (Exception e) {
        throw new VRRuntimeException(e);
      } finally {
        try {
          // Closed in finally so the stream is released even when parsing fails; close errors are
          // ignored so they cannot hide the original exception.
          if (stream != null) {
            stream.close();
          }
        } catch (IOException e) {
          // silently ignore
        }
      }
    }

    return info;
  }

  private static String computeInternalPath(Class ruleModelClass, String path,
      String[] contextClassNames) throws SecurityException, NoSuchFieldException {
    // The classes come back in the order of the given names, and the first whose context path
    // equals the path wins; this is an exact match, unlike the suffix match of selectCreator.
    Iterator it = getContextClasses(ruleModelClass, contextClassNames).iterator();
    while (it.hasNext()) {
      Class contextClass = (Class) it.next();
      if (ContextReflection.getContextPath(contextClass).equals(path)) {
        return contextClass.getName().replace('.', '/') + META_FILE_SUFFIX;
      }
    }
    // Reached when no listed context class has this path, e.g. a path with a typo or a class
    // missing from contextClassNames.
    throw new VRRuntimeException("Illegal path: " + path);
  }

  public static IConstantInfo[] getConstants(Class ruleModelClass, String[] ctxClassNames) {
    // Fails before collecting any constants if one of the names does not resolve to an
    // IContextClass.
    List contexts = getContextClasses(ruleModelClass, ctxClassNames);
    List constants = new ArrayList();
    Iterator it = contexts.iterator();
    while (it.hasNext()) {
      Class contextClass = (Class) it.next();
      MemberFeature[] memberFeatures = ContextReflection.getMemberFeatures(contextClass);
      extractConstants(memberFeatures, constants, contextClass);
    }
    return (IConstantInfo[]) constants.toArray(new IConstantInfo[constants
        .size()]);
  }

  private static List getContextClasses(Class ruleModelClass, String[] ctxClassNames) {
    List contexts = new ArrayList();
    ClassLoader classLoader = ruleModelClass.getClassLoader();
    // Stops at the first bad name; e.g. a name that cannot be loaded gives the subtype message
    // followed by the note that the class could not be found.
    for (int i=0; i < ctxClassNames.length; i++) {
      // Names are resolved with the rule model's class loader, so context classes must be visible
      // to it.
      Class findClass = CreationUtil.findClass(ctxClassNames[i], classLoader);
      if (findClass == null || !IContextClass.class.isAssignableFrom(findClass)) {
        String msg = ctxClassNames[i] + " is not a subtype of IContextClass.";
        if (findClass == null) {
          msg += " Class could not be found.";
        }
        throw new IllegalStateException(msg);
      } else {
        contexts.add(findClass);
      }
    }
    return contexts;
  }
  
  private static void extractConstants(MemberFeature[] memberFeatures, List constants,
      Class contextClass) {
    for (int i = 0; i < memberFeatures.length; i++) {
      MemberFeature mFeature = memberFeatures[i];
      // Only members with the CONSTANT bit are collected, in getMemberFeatures order, appended to
      // the shared list.
      if ((mFeature.getKind() & MemberFeature.CONSTANT) != 0) {
        constants.add(createConstantType(mFeature, contextClass, contextClass.getClassLoader()
            ));
      }
    }
  }

  private static ConstantType createConstantType(MemberFeature mFeature, Class contextClass,
      ClassLoader ruleModelClassLoader) {
    // The type is converted with the context class's own loader, which extractConstants passes in
    // here.
    ITypeDefinition typeDef = MemberFeatureConverter.convert(mFeature, ruleModelClassLoader);
    String path = ContextReflection.getContextPath(contextClass);
    ConstantType constType = new ConstantType(mFeature.getName(), mFeature
        .getJavaName(), typeDef, path, contextClass, mFeature.getMetaData());
    return constType;
  }

}
