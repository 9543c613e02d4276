/*
 * Builds and registers the EMF metadata for messages: the Message and ExceptionInformation classes
 * and the MessageType and Severity enums, all under one namespace URI. The static init() is the
 * entry point. It reuses or creates the package, gathers the sibling model packages, runs the
 * create phase on all of them, then the initialize phase on all of them, then attaches a
 * validator, freezes the package and stores it in the global registry. The feature accessors look
 * features up by position, so they depend on the order that createPackageContents adds them.
 */
package de.ixsaza.model.message.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.impl.BindingPackageImpl;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.impl.ContextPackageImpl;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.impl.DataPackageImpl;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.impl.EnvironmentPackageImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.impl.ExecutionPackageImpl;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.impl.ExpressionPackageImpl;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.impl.FlowPackageImpl;
import de.ixsaza.model.impl.BasePackageImpl;
import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageFactory;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.message.Severity;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.impl.RulePackageImpl;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.impl.StateFlowPackageImpl;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.impl.TestingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Singleton metadata holder; instances come only from init(), and callers normally reach it
 * through the registry or the interface's eINSTANCE.
 */
public class MessagePackageImpl extends EPackageImpl implements MessagePackage {
  /**
   * These four classifier fields stay null until createPackageContents runs, so the getters below
   * return null before init() has finished that phase.
   */
  private EClass messageEClass = null;
  private EClass exceptionInformationEClass = null;
  private EEnum messageTypeEEnum = null;
  private EEnum severityEEnum = null;

  /**
   * The namespace URI and factory passed here are the same ones init() uses for registry lookups,
   * and getMessageFactory() later casts this factory back.
   */
  private MessagePackageImpl() {
    super("http:///de/ixsaza/base/message.ecore", MessageFactory.eINSTANCE);
  }

  /**
   * Set before any sibling package is looked up, so a nested init() call made while the siblings
   * load takes the early return instead of building a second instance.
   */
  private static boolean isInited = false;

  /**
   * Repeated calls after the first return the registered package rather than rebuilding it.
   */
  public static MessagePackage init() {
    if (isInited)
      return (MessagePackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");

    // A MessagePackageImpl already in the registry is reused, so its contents are not recreated;
    // anything else under that URI is ignored and a new instance is built.
    MessagePackageImpl theMessagePackage = (MessagePackageImpl) (EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/message.ecore") instanceof MessagePackageImpl
        ? EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/message.ecore")
        : new MessagePackageImpl());

    isInited = true;

    // Each sibling follows the same pattern: use the registry entry if it is the concrete Impl,
    // otherwise fall back to the interface's eINSTANCE; the cast then throws ClassCastException if
    // that fallback is not the Impl class either.
    BasePackageImpl theBasePackage = (BasePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore") instanceof BasePackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore")
        : BasePackage.eINSTANCE);
    BindingPackageImpl theBindingPackage = (BindingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore") instanceof BindingPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore")
        : BindingPackage.eINSTANCE);
    ContextPackageImpl theContextPackage = (ContextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore") instanceof ContextPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore")
        : ContextPackage.eINSTANCE);
    EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore") instanceof EnvironmentPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore")
        : EnvironmentPackage.eINSTANCE);
    ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore") instanceof ExpressionPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore")
        : ExpressionPackage.eINSTANCE);
    FlowPackageImpl theFlowPackage = (FlowPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore") instanceof FlowPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore")
        : FlowPackage.eINSTANCE);
    RulePackageImpl theRulePackage = (RulePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore") instanceof RulePackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore")
        : RulePackage.eINSTANCE);
    DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore") instanceof DecisiontablePackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore")
        : DecisiontablePackage.eINSTANCE);
    DataPackageImpl theDataPackage = (DataPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore") instanceof DataPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore")
        : DataPackage.eINSTANCE);
    ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore") instanceof ExecutionPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore")
        : ExecutionPackage.eINSTANCE);
    TestingPackageImpl theTestingPackage = (TestingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore") instanceof TestingPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore")
        : TestingPackage.eINSTANCE);
    StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore") instanceof StateFlowPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore")
        : StateFlowPackage.eINSTANCE);

    // Every create phase runs before any initialize phase, so an initialize step that refers to a
    // classifier from another package finds it already created; the isCreated and isInitialized
    // guards make repeated calls on already-built siblings harmless.
    theMessagePackage.createPackageContents();

    theBasePackage.createPackageContents();
    theBindingPackage.createPackageContents();
    theContextPackage.createPackageContents();
    theEnvironmentPackage.createPackageContents();
    theExpressionPackage.createPackageContents();
    theFlowPackage.createPackageContents();
    theRulePackage.createPackageContents();
    theDecisiontablePackage.createPackageContents();
    theDataPackage.createPackageContents();
    theExecutionPackage.createPackageContents();
    theTestingPackage.createPackageContents();
    theStateFlowPackage.createPackageContents();

    // Initialization sets names, types, bounds and literals on the classifiers made above, and it
    // needs them to exist, so it must follow the create calls.
    theMessagePackage.initializePackageContents();

    theBasePackage.initializePackageContents();
    theBindingPackage.initializePackageContents();
    theContextPackage.initializePackageContents();
    theEnvironmentPackage.initializePackageContents();
    theExpressionPackage.initializePackageContents();
    theFlowPackage.initializePackageContents();
    theRulePackage.initializePackageContents();
    theDecisiontablePackage.initializePackageContents();
    theDataPackage.initializePackageContents();
    theExecutionPackage.initializePackageContents();
    theTestingPackage.initializePackageContents();
    theStateFlowPackage.initializePackageContents();

    // The validator is attached before freezing, and freezing comes after all contents, literals
    // and annotations are in place.
    NoopValidator.registerNoopValidator(theMessagePackage);
    theMessagePackage.freeze();

    // Registering under the namespace URI is what the isInited early return relies on to find this
    // instance later.
    EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/message.ecore", theMessagePackage);
    return theMessagePackage;
  }

  @Override
  public EClass getMessage() {
    return messageEClass;
  }

  /**
   * Index 0 matches the first feature added to Message in createPackageContents; indexes 1 to 5
   * below follow that same call order, so reordering those calls changes what each getter returns.
   */
  @Override
  public EReference getMessage_AffectedObject() {
    return (EReference) messageEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getMessage_MessageKey() {
    return (EAttribute) messageEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getMessage_MessageArgs() {
    return (EAttribute) messageEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getMessage_MessageType() {
    return (EAttribute) messageEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getMessage_Severity() {
    return (EAttribute) messageEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EReference getMessage_ExceptionInformation() {
    return (EReference) messageEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EClass getExceptionInformation() {
    return exceptionInformationEClass;
  }

  /**
   * Index 0 is cause and index 1 is message, in the order they are added to ExceptionInformation.
   */
  @Override
  public EAttribute getExceptionInformation_Cause() {
    return (EAttribute) exceptionInformationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getExceptionInformation_Message() {
    return (EAttribute) exceptionInformationEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EEnum getMessageType() {
    return messageTypeEEnum;
  }

  @Override
  public EEnum getSeverity() {
    return severityEEnum;
  }

  @Override
  public MessageFactory getMessageFactory() {
    // The cast holds because the constructor hands MessageFactory.eINSTANCE to the superclass as
    // this package's factory.
    return (MessageFactory) getEFactoryInstance();
  }

  /**
   * Makes the create phase run once even when init() and a sibling both call it.
   */
  private boolean isCreated = false;

  public void createPackageContents() {
    if (isCreated)
      return;

    isCreated = true;

    // The MESSAGE and MESSAGE__* ids come from the MessagePackage interface. The order of the
    // feature calls fixes the list positions the accessor methods read: affectedObject 0,
    // messageKey 1, messageArgs 2, messageType 3, severity 4, exceptionInformation 5.
    messageEClass = createEClass(MESSAGE);
    createEReference(messageEClass, MESSAGE__AFFECTED_OBJECT);
    createEAttribute(messageEClass, MESSAGE__MESSAGE_KEY);
    createEAttribute(messageEClass, MESSAGE__MESSAGE_ARGS);
    createEAttribute(messageEClass, MESSAGE__MESSAGE_TYPE);
    createEAttribute(messageEClass, MESSAGE__SEVERITY);
    createEReference(messageEClass, MESSAGE__EXCEPTION_INFORMATION);

    exceptionInformationEClass = createEClass(EXCEPTION_INFORMATION);
    createEAttribute(exceptionInformationEClass, EXCEPTION_INFORMATION__CAUSE);
    createEAttribute(exceptionInformationEClass, EXCEPTION_INFORMATION__MESSAGE);

    // Enums are created empty here; their literals are added in initializePackageContents.
    messageTypeEEnum = createEEnum(MESSAGE_TYPE);
    severityEEnum = createEEnum(SEVERITY);
  }

  /**
   * Same once-only guard as isCreated, but for the initialize phase.
   */
  private boolean isInitialized = false;

  public void initializePackageContents() {
    if (isInitialized)
      return;

    isInitialized = true;

    setName("message");
    setNsPrefix("de.ixsaza.base.message");
    setNsURI("http:///de/ixsaza/base/message.ecore");
    // Message is a concrete, non-interface class whose instance class is the generated Message
    // type.
    initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // affectedObject is an optional single link to any EObject; it is not containment, so the
    // target keeps its own container, and proxies are resolved, so it may point into another
    // resource.
    initEReference(this.getMessage_AffectedObject(), ecorePackage.getEObject(), null, "affectedObject", null, 0, 1,
        Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A lower bound of 1 makes messageKey required.
    initEAttribute(this.getMessage_MessageKey(), ecorePackage.getEString(), "messageKey", null, 1, 1, Message.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // An upper bound of -1 means unbounded; the list is ordered and not unique, so for example the
    // arguments "a", "a", "b" keep both copies of "a" in place.
    initEAttribute(this.getMessage_MessageArgs(), ecorePackage.getEString(), "messageArgs", null, 0, -1, Message.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // messageType is required and defaults to the UNKNOWN literal.
    initEAttribute(this.getMessage_MessageType(), this.getMessageType(), "messageType", "UNKNOWN", 1, 1,
        Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // Severity is required too, but no default literal is given here.
    initEAttribute(this.getMessage_Severity(), this.getSeverity(), "severity", null, 1, 1, Message.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This reference is a containment (composite), so an ExceptionInformation set here is owned by
    // its Message and moves or is deleted with it.
    initEReference(this.getMessage_ExceptionInformation(), this.getExceptionInformation(), null,
        "exceptionInformation", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(exceptionInformationEClass, ExceptionInformation.class, "ExceptionInformation", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // cause is optional (0..1), while the following message attribute is required (1..1).
    initEAttribute(this.getExceptionInformation_Cause(), ecorePackage.getEString(), "cause", null, 0, 1,
        ExceptionInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(this.getExceptionInformation_Message(), ecorePackage.getEString(), "message", null, 1, 1,
        ExceptionInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Literals are added in a fixed order, which sets their positions in getELiterals():
    // ASSERTION_FAILURE 0, COMPARISON_FAILURE 1, UNKNOWN 2.
    initEEnum(messageTypeEEnum, MessageType.class, "MessageType");
    addEEnumLiteral(messageTypeEEnum, MessageType.ASSERTION_FAILURE_LITERAL);
    addEEnumLiteral(messageTypeEEnum, MessageType.COMPARISON_FAILURE_LITERAL);
    addEEnumLiteral(messageTypeEEnum, MessageType.UNKNOWN_LITERAL);

    initEEnum(severityEEnum, Severity.class, "Severity");
    // Severity positions follow the same rule: INFO 0, WARN 1, ERROR 2.
    addEEnumLiteral(severityEEnum, Severity.INFO_LITERAL);
    addEEnumLiteral(severityEEnum, Severity.WARN_LITERAL);
    addEEnumLiteral(severityEEnum, Severity.ERROR_LITERAL);

    // Places the package in a resource named by its namespace URI, so it can be addressed like a
    // loaded model.
    createResource("http:///de/ixsaza/base/message.ecore");

    // Annotations come last because they look up features and enum literals that only exist after
    // the steps above.
    createUuidAnnotations();
  }

  /**
   * Each element gets one annotation under the same source, and its details array is read as
   * key-value pairs, here the single key "uuid" and its value.
   */
  protected void createUuidAnnotations() {
    String source = "http://www.topcased.org/uuid";

    addAnnotation(this, source, new String[] { "uuid", "11610669334060" });

    addAnnotation(messageEClass, source, new String[] { "uuid", "11610669334061" });

    addAnnotation(this.getMessage_AffectedObject(), source, new String[] { "uuid", "11610679372036" });
    addAnnotation(this.getMessage_MessageKey(), source, new String[] { "uuid", "11610681090469" });
    addAnnotation(this.getMessage_MessageArgs(), source, new String[] { "uuid", "116106824675012" });
    addAnnotation(this.getMessage_MessageType(), source, new String[] { "uuid", "116106843596815" });
    addAnnotation(this.getMessage_Severity(), source, new String[] { "uuid", "116106848698418" });
    addAnnotation(this.getMessage_ExceptionInformation(), source, new String[] { "uuid", "116106852450021" });

    addAnnotation(messageTypeEEnum, source, new String[] { "uuid", "11610669334212" });

    // get(0), get(1) and get(2) rely on the literal order from initializePackageContents, so
    // reordering the addEEnumLiteral calls would attach these values to different literals.
    addAnnotation((ENamedElement) messageTypeEEnum.getELiterals().get(0), source, new String[] { "uuid", "116106843596819" });
    addAnnotation((ENamedElement) messageTypeEEnum.getELiterals().get(1), source, new String[] { "uuid", "116106843598420" });
    addAnnotation((ENamedElement) messageTypeEEnum.getELiterals().get(2), source, new String[] { "uuid", "116115519457833" });

    addAnnotation(exceptionInformationEClass, source, new String[] { "uuid", "11610669334213" });

    addAnnotation(this.getExceptionInformation_Cause(), source, new String[] { "uuid", "11610669334214" });
    addAnnotation(this.getExceptionInformation_Message(), source, new String[] { "uuid", "116106696165615" });

    addAnnotation(severityEEnum, source, new String[] { "uuid", "116106843598430" });

    // The same positional dependence holds for the Severity literals: 0 INFO, 1 WARN, 2 ERROR.
    addAnnotation((ENamedElement) severityEEnum.getELiterals().get(0), source, new String[] { "uuid", "116106846928139" });
    addAnnotation((ENamedElement) severityEEnum.getELiterals().get(1), source, new String[] { "uuid", "116106846928140" });
    addAnnotation((ENamedElement) severityEEnum.getELiterals().get(2), source, new String[] { "uuid", "116106846928141" });
  }

}
