/*
 * Turns an ANTLR 2 tree into expression-model objects and binds the names in it to elements of a
 * Context. A grammar subclass implements parse(AST) and calls the protected create* methods for
 * each node. Those methods build nodes through the shared ExpressionFactory, copy source positions
 * from TokenAST tokens, and resolve classes, attributes, constants, functions and variables
 * through ContextBinder. A name that cannot be resolved comes back as a "magic" element held in
 * the ElementStore, and every expression that refers to it is recorded there. During a parse the
 * walker shares the context, the prefix, the functor stack and the listeners, so outside callers
 * should start through parse(AST, Context) or parseWithPrefix, while parse(AST) serves the
 * recursive calls.
 */
package de.ixsaza.expressionparser.antlr2.internal.integration;

import antlr.RecognitionException;
import antlr.Token;
import antlr.TreeParser;
import antlr.collections.AST;

import de.ixsaza.expressionparser.IParseStatus;
import de.ixsaza.expressionparser.IUnboundElement;
import de.ixsaza.expressionparser.IUnboundSegment;
import de.ixsaza.expressionparser.antlr2.internal.ContextBinder;
import de.ixsaza.expressionparser.antlr2.internal.IVrExpressionTreeWalker;
import de.ixsaza.expressionparser.antlr2.internal.IVrMessageListener;
import de.ixsaza.expressionparser.antlr2.internal.messages.Messages;
import de.ixsaza.expressionparser.antlr2.internal.revision.problem.ExpressionRevisionProblem;
import de.ixsaza.expressionparser.antlr2.internal.revision.problem.ParserRevisionProblem;
import de.ixsaza.expressionparser.antlr2.internal.revision.problem.RevisionProblem;
import de.ixsaza.expressionparser.antlr2.internal.util.ElementStore;
import de.ixsaza.expressionparser.antlr2.internal.util.IElementStore;
import de.ixsaza.expressionparser.antlr2.internal.util.TokenAST;
import de.ixsaza.expressionparser.antlr2.internal.util.TokenASTUtil;
import de.ixsaza.expressionparser.antlr2.util.ExtendedToken;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.And;
import de.ixsaza.model.expression.AsA;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.BetweenOperation;
import de.ixsaza.model.expression.BooleanInverse;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.Concatenation;
import de.ixsaza.model.expression.ConstantSegment;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.Division;
import de.ixsaza.model.expression.Equal;
import de.ixsaza.model.expression.Exists;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.GreaterOrEqual;
import de.ixsaza.model.expression.GreaterThan;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierLiteral;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.IntegerDivision;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.IsA;
import de.ixsaza.model.expression.LessOrEqual;
import de.ixsaza.model.expression.LessThan;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.Modulo;
import de.ixsaza.model.expression.Multiplication;
import de.ixsaza.model.expression.NameOf;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.NewExpression;
import de.ixsaza.model.expression.NotEqual;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.Or;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.Subtraction;
import de.ixsaza.model.expression.ThisExpression;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;
import de.ixsaza.model.expression.VRClassIdentfierTarget;
import de.ixsaza.model.expression.ValuesOfExpression;
import de.ixsaza.model.expression.datatypes.SourceLocation;
import de.ixsaza.model.util.IDataStructureResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks an Abstract Syntax Tree in order to create an Expression.
 * 
 * Returns expressions from the method
 * {@link #parse(antlr.collections.AST)}. The
 * {@link #parse(antlr.collections.AST)} method should be used inside the
 * grammar to parse the Semantic part of the AST
 */
public abstract class VrAbstractExpressionTreeWalker extends TreeParser implements
    IVrExpressionTreeWalker {
  
  /**
   * Kind of integer literal a grammar rule can pass to createIntegerLiteral; the one-argument
   * overload passes DEFAULT.
   */
  public enum INTEGER_TYPE {
    DEFAULT,
    HEX,
  }
  
  /**
   * Kind of float literal a grammar rule can pass to createFloatLiteral; the one-argument overload
   * passes DEFAULT.
   */
  public enum FLOAT_TYPE {
    DEFAULT,
    PERCENT,
  }
  
  /**
   * Keys accepted by warn; the switch in warn(AST, ERRORS) maps each key to a localized message.
   */
  public enum ERRORS {
    QUESTION_MARK_AFTER_EXISTS
  }
  
  /**
   * The one and only expression factory
   */
  protected static ExpressionFactory exprFactory = ExpressionFactory.eINSTANCE;
  
  /**
   * The listeners for Semantic messages.
   */
  private Collection<IVrMessageListener> listeners = new ArrayList<IVrMessageListener>();
  
  /**
   * The context the parsed expression is part of.
   * 
   * This context needs to be set manually with the method
   * {@link #setContext(Context)} or {@link #parse(AST, Context)} or
   * {@link #parseWithPrefix(AST, Context, Expression)}
   * 
   * After parsing, it is set back to null, so a garbage collector can do its
   * job.
   */
  private Context context = null;
  
  /**
   * Stores all unbound elements which need to be bound to context elements.
   */
  private ElementStore store = new ElementStore();
  
  /**
   * Stores all Typeds needed to initialize all functors.
   */
  private FunctorStack functorStack = new FunctorStack();
  
  /**
   * The prefix of the parsing work. Will be referenced by PlaceHolders.
   */
  private Expression prefix = null;
  
  /**
   * Listeners receive every report in the order they were added; ArrayList does not filter
   * duplicates, so a listener added twice gets each message twice.
   */
  @Override
  public void addVrMessageListener(IVrMessageListener listener) {
    listeners.add(listener);
  }
  
  /**
   * Removes a listener
   * 
   * @param listener
   * 
   * @return True, if the listener was contained in the list of listeners
   */
  @Override
  public boolean removeVrMessageListener(IVrMessageListener listener) {
    // ArrayList.remove(Object) removes only the first matching entry, so a listener added twice
    // still receives messages once after a single removal.
    return listeners.remove(listener);
  }
  
  /**
   * Reports an error to all listeners
   * 
   * @param ex The Exception to be reported
   */
  @Override
  public void reportError(RecognitionException ex) {
    // Replaces the inherited reporting: the error goes only to the registered listeners and is
    // dropped when there are none; getClass() names the concrete grammar subclass as the source.
    for (IVrMessageListener listener : listeners) {
      listener.reportError(this.getClass(), ex);
    }
  }
  
  /**
   * Reports an error to all listeners
   * 
   * @param s The String to be reported as error message
   */
  @Override
  public void reportError(String s) {
    // Same fan-out as the exception variant; with an empty listener list the message is lost.
    for (IVrMessageListener listener : listeners) {
      listener.reportError(this.getClass(), s);
    }
  }
  
  /**
   * Reports a warning to all listeners
   * 
   * @param s The String to be reported as warning message
   */
  @Override
  public void reportWarning(String s) {
    // Warnings follow the same listener path as errors, so a listener decides on its own whether
    // the parse still counts as successful.
    for (IVrMessageListener listener : listeners) {
      listener.reportWarning(this.getClass(), s);
    }
  }
  
  /**
   * Delivers structured problems, such as a repaired map key or a warn() result, to every listener
   * in registration order.
   */
  public void reportProblem(RevisionProblem problem) {
    for (IVrMessageListener listener : listeners) {
      listener.reportProblem(this.getClass(), problem);
    }
  }
  
  /**
   * The main method to parse an AST from a given Expression.
   * {@link #parse(AST, Context)} should be used always from outside, this
   * {@link #parse(AST)} method is for parsing purposes from inside a grammar
   * specification
   * 
   * @param ast The AST representation of the semantic expression
   * @return The parsed Expression or null, if the expression could not be
   *         parsed at all.
   * 
   * @throws RecognitionException If something cannot be recognized or
   *           understood
   */
  public abstract PartialExpression parse(AST ast) throws RecognitionException;
  
  /**
   * Parses an AST in a given {@link Context}.
   * 
   * @param ast The AST representation of the semantic expression
   * @param context The Context which the parsed expression will belong to.
   * @return The parsed Expression or null, if the expression could not be
   *         parsed at all.
   * @throws RecognitionException If something cannot be recognized or
   *           understood
   */
  @Override
  public PartialExpression parse(AST ast, Context context) throws RecognitionException {
    // The context is visible to every nested create* call for the length of this parse only; the
    // finally block resets it to null even when parse throws, so a later parse on the same walker
    // does not see a stale context.
    try {
      this.context = context;
      return parse(ast);
    } finally {
      this.context = null;
    }
  }
  
  @Override
  public PartialExpression parseWithPrefix(AST ast, Context context, Expression prefix)
      throws RecognitionException {
    // The prefix is set before parse(ast, context) runs, so every createPlaceHolder call during
    // this parse refers to it; the finally block clears it again, and a placeholder created
    // outside this call refers to null.
    try {
      this.prefix = prefix;
      return parse(ast, context);
    } finally {
      this.prefix = null;
    }
  }
  
  /**
   * Pushes the functor's element type so that createThisExpression, makeShorthandThis and the
   * root-name lookup in createAndSetRootIdentifierPart can see it through peek while the functor
   * body is parsed; the finally pop keeps the stack balanced when parsing throws, and nested
   * functors push in turn, so peek returns the innermost.
   */
  private PartialExpression parseWithFunctorType(AST ast, AbstractTyped functorType)
      throws RecognitionException {
    try {
      this.functorStack.put(functorType);
      return parse(ast);
    } finally {
      functorStack.removeLast();
    }
  }
  
  /**
   * Yields an empty-source StringLiteral whose position is SourceLocation.unknown() and not taken
   * from the given AST node.
   */
  protected PartialExpression createEmpty(AST empty) throws RecognitionException {
    StringLiteral sl = exprFactory.createStringLiteral();
    SourceLocation s = SourceLocation.unknown();
    sl.setPosition(s);
    sl.setSource("");
    return sl;
  }
  
  /**
   * The name after the dot must be an IdentifierLiteral, otherwise IllegalStateException. When the
   * left side is a Prefix, the name is resolved against the expression the Prefix refers to, while
   * the Selection itself keeps the Prefix as its left operand.
   */
  protected PartialExpression createSelection(
      PartialExpression leftArg, PartialExpression rightArg, AST selectionAST) {
    
    PartialExpression left = leftArg;
    if (leftArg instanceof Prefix) {
      Prefix pre = (Prefix) leftArg;
      left = pre.getPrefix();
      // A Prefix created outside parseWithPrefix refers to null, and it ends here with an
      // exception that names the right argument.
      if (left == null) {
        throw new IllegalStateException("Illegal usage of Prefix: was not bound! (Right argument: "
            + rightArg + " )");
      }
    }
    
    Selection selection = exprFactory.createSelection();
    attachSourceLocation(selection, selectionAST);
    // Set before the right side is resolved because turnVariableIntoDataStructure may read and
    // replace this left operand.
    selection.setLeftOperand(leftArg);
    
    if (rightArg instanceof IdentifierLiteral) {
      IdentifierLiteral lit = (IdentifierLiteral) rightArg;
      String name = lit.getSource();
      return handleSelectionLeftPart(left, selection, lit, name);
    } else {
      throw new IllegalStateException("Unable to create a Selecion for "
          + left + " with " + rightArg);
    }
    
  }
  
  /**
   * Picks what the name is resolved against. An Identifier uses its target; for a Selection such
   * as a.b, the typed element of segment b resolves c in a.b.c; an IndexOperation passes its
   * indexed operand. Any other expression, such as a function call, uses its own type.
   */
  private PartialExpression handleSelectionLeftPart(PartialExpression left, Selection selection, IdentifierLiteral lit,
      String name) {
    if (left instanceof Identifier) {
      Identifier id = (Identifier) left;
      return handleSelectionIdentifier(selection, lit, id);
    } else if (left instanceof Selection) {
      // Both the typed element and its type come from the previous segment, so an unknown name can
      // be bound as a magic attribute of that element.
      TypedInitializable typed = ((Selection) left).getRightOperand().getTyped();
      Segment segment = determineSegmentTyped(selection, name, lit.getPosition(), typed, typed.getType());
      selection.setRightOperand(segment);
      return selection;
    } else if (left instanceof IndexOperation) {
      IndexOperation indexOp = (IndexOperation) left;
      // The recursion resolves a[i].x as if it were a.x, but the Selection's left operand, already
      // set by createSelection, stays the IndexOperation.
      return handleSelectionLeftPart(indexOp.getLeftOperand(), selection, lit, name);
    } else {
      // Otherwise resolve the segment from the type of the left argument
      Segment segment = determineSegmentType(left.getType(), selection, lit, name);
      selection.setRightOperand(segment);
      return selection;
    }
  }
  
  /**
   * When the class has both an attribute and a constant with the name, the attribute wins. When
   * the left type is not a VRClass or has neither, the code falls back to binding an attribute on
   * the type, which can produce a magic attribute that is registered with this selection.
   */
  private Segment determineSegmentType(Type leftType, Selection selection, IdentifierLiteral lit, String name) {
    Segment segment = null;
    if (leftType instanceof VRClass) {
      VRClass vrc = (VRClass) leftType;
      if (vrc.getAttribute(name) != null) {
        segment = toAttributeSegment(leftType, name, lit.getPosition(), selection);
      } else if (vrc.getConstant(name) != null) {
        segment = toConstantSegment(vrc, name, lit.getPosition(), selection);
      }
    }
    if (segment == null) {
      segment = toAttributeSegment(leftType, name, lit.getPosition(), selection);
    }
    return segment;
  }
  
  /**
   * A class target such as Cls.NAME always gives a constant segment. A variable target gives an
   * attribute or a constant of the variable's element type. Any other target kind throws
   * IllegalStateException.
   */
  private PartialExpression handleSelectionIdentifier(Selection selection, IdentifierLiteral lit, Identifier id) {
    String name = lit.getSource();
    SourceLocation position = lit.getPosition();
    if (id.getTarget() instanceof VRClassIdentfierTarget) {
      VRClass vrc = ((VRClassIdentfierTarget) id.getTarget()).getVrClass();
      ConstantSegment cs = toConstantSegment(vrc, name, position, selection);
      selection.setRightOperand(cs);
      return selection;
    } else if (id.getTarget() instanceof TypedInitializableIdentifierTarget) {
      TypedInitializableIdentifierTarget tiit = (TypedInitializableIdentifierTarget) id.getTarget();
      Type type = tiit.getTypeOfElement();
      Segment segment = determineSegmentTyped(selection, name, position, tiit.getTypedInitializable(), type);
      // A constant reached through a variable can mean that the name really denotes a data
      // structure, so the left side is checked and may be replaced.
      if (segment instanceof ConstantSegment) {
        turnVariableIntoDataStructure((ConstantSegment) segment, selection, tiit);
      }
      selection.setRightOperand(segment);
      return selection;
    } else {
      throw new IllegalStateException("Cannot handle IdentifierTarget " + id.getTarget());
    }
  }
  
  /**
   * Turns a VRVariable into a Data Structure if necessary, by replacing
   * the Identifer on the left-hand side of the selection if there is a Data
   * Structure with a matching name. <br>
   * Requires {@link #context} to be set.
   * 
   * @param segment The {@link ConstantSegment} resolved for the selection
   * @param selection The Selection whose left operand may be replaced.
   * @param tiit The {@link TypedInitializableIdentifierTarget} whose name is
   * looked up as a Data Structure.
   */
  private void turnVariableIntoDataStructure(ConstantSegment segment,
      Selection selection, TypedInitializableIdentifierTarget tiit) {
    // Without a context no data structure can be looked up, and the left operand stays the
    // variable identifier.
    if (context != null) {
      String name = tiit.getNamedMagic().getName();
      
      IDataStructureResolver resolver = IDataStructureResolver.INSTANCE;
      // Looks up a data structure by the variable's name in the current context; null means no
      // match, and the selection is left unchanged.
      VRClass vrclass = resolver.findByName(context, name);
      if (vrclass != null) {
        // Match!
        PartialExpression leftOperand = selection.getLeftOperand();
        // Only a plain Identifier on the left is replaced. The position is cloned so the new
        // identifier does not share its location object with the identifier it replaces.
        if (leftOperand instanceof Identifier) {
          Identifier identifier = constructIdentifer(vrclass,
                                                     leftOperand.getPosition().clone());
          selection.setLeftOperand(identifier);
        }
        
      }
    }
    
  }
  
  /**
   * Works like determineSegmentType, but the fallback attribute is bound on the typed element
   * rather than on its type. The type is passed separately because for an identifier it comes from
   * getTypeOfElement rather than from typed.getType().
   */
  private Segment determineSegmentTyped(Selection selection, String name, SourceLocation position,
      TypedInitializable typed, Type type) {
    Segment segment = null;
    if (type instanceof VRClass) {
      VRClass vrc = (VRClass) type;
      if (vrc.getAttribute(name) != null) {
        segment = toAttributeSegment(typed, name, position, selection);
      } else if (vrc.getConstant(name) != null) {
        segment = toConstantSegment(vrc, name, position, selection);
      }
    }
    if (segment == null) {
      segment = toAttributeSegment(typed, name, position, selection);
    }
    return segment;
  }
  
  /**
   * When the element's type is a VRClass, binding goes through that class. Otherwise the attribute
   * is bound on the element itself, and a magic result is recorded in the store under the pair of
   * attribute and element.
   */
  private AttributeSegment toAttributeSegment(TypedNamedMagic typed, String name, SourceLocation position, Selection selection) {
    if (typed.getType() instanceof VRClass) {
      return toAttributeSegment(typed.getType(), name, position, selection);
    } else {
      Attribute attribute = ContextBinder.bindAttribute(typed, name, context, store);
      if (attribute.isMagic()) {
        handleMagicExpressions(attribute, typed, selection);
      }
      return createAttributeSegment(position, attribute);
    }
  }

  /**
   * Binds the name on the type through ContextBinder; a magic result registers the selection, so
   * the later binding knows which selections use that attribute.
   */
  private AttributeSegment toAttributeSegment(Type type, String name, SourceLocation position, Selection selection) {
    Attribute attribute = ContextBinder.bindAttribute(type, name, context, store);
    if (attribute.isMagic()) {
      handleMagicExpressions(attribute, type, selection);
    }
    return createAttributeSegment(position, attribute);
  }
  
  /**
   * Shared by both toAttributeSegment overloads; the position object is stored as given, not
   * copied.
   */
  private static AttributeSegment createAttributeSegment(SourceLocation position, Attribute attribute) {
    AttributeSegment as = exprFactory.createAttributeSegment();
    as.setAttribute(attribute);
    as.setPosition(position);
    return as;
  }
  
  /**
   * Binding may return a magic constant when the class has no such constant; the selection is then
   * recorded against the pair of constant and class.
   */
  private ConstantSegment toConstantSegment(
      Type vrc, String source, SourceLocation sourceLocation, Selection selection) {
    Constant constant = ContextBinder.bindClassConstant(vrc, source, context, store);
    if (constant.isMagic()) {
      handleMagicExpressions(constant, vrc, selection);
    }
    
    ConstantSegment cs = exprFactory.createConstantSegment();
    cs.setConstant(constant);
    cs.setPosition(sourceLocation);
    return cs;
  }
  
  /**
   * Creates an IsA expression.
   * 
   * @param left
   * @param right
   * @param isaAST
   * @return a correctly filled IsA expression. If the class cannot be
   *         found, it will be bound afterwards
   */
  protected IsA createIsa(PartialExpression left,
      PartialExpression right,
      AST isaAST) {
    // The position comes from the operator node, while setVrClassPosition keeps the identifier's
    // own position so the class name can be located separately. An unknown class name yields a
    // magic class with this IsA registered on it.
    IsA isa = exprFactory.createIsA();
    attachSourceLocation(isa, isaAST);
    isa.setOperand(left);
    
    // With assertions disabled, a wrong right operand fails at the cast below with a
    // ClassCastException instead.
    assert right instanceof IdentifierLiteral : "Expecting right of isA to be IdentifierLiteral but was: "
        + right;
        
    VRClass clazz = findVRClassByNameOrBindMagicVRClass(
                                                        (IdentifierLiteral) right, isa);
    isa.setVrClass(clazz);
    isa.setVrClassPosition(right.getPosition());
    return isa;
  }
  
  /**
   * Creates an AsA expression.
   * 
   * @param left
   * @param right
   * @param asaAST
   * @return a correctly filled AsA expression. If the class cannot be
   *         found, it will be bound afterwards
   */
  protected AsA createAsa(
      PartialExpression left, PartialExpression right, AST asaAST) {
    // Same resolution as createIsa: an unknown class name yields a magic class with this AsA
    // registered on it, and the class position stays separate from the operator position.
    AsA asa = exprFactory.createAsA();
    attachSourceLocation(asa, asaAST);
    asa.setOperand(left);
    
    assert right instanceof IdentifierLiteral : "Expecting right of asA to be IdentifierLiteral but was: "
        + right;
        
    VRClass clazz = findVRClassByNameOrBindMagicVRClass(
                                                        (IdentifierLiteral) right, asa);
    asa.setVrClass(clazz);
    asa.setVrClassPosition(right.getPosition());
    return asa;
  }
  
  /**
   * @param arg
   * @param negation
   * @return a {@link Negation}
   */
  protected Negation createNegation(PartialExpression arg, AST negation) {
    // Wraps a single operand; the position comes from the operator node.
    Negation neg = exprFactory.createNegation();
    attachSourceLocation(neg, negation);
    neg.setOperand(arg);
    return neg;
  }
  
  /**
   * @param arg
   * @param exclamation
   * @return a {@link BooleanInverse}
   */
  protected BooleanInverse createBooleanInverse(PartialExpression arg, AST exclamation) {
    // Wraps a single operand; the position comes from the operator node.
    BooleanInverse bInv = exprFactory.createBooleanInverse();
    attachSourceLocation(bInv, exclamation);
    bInv.setOperand(arg);
    return bInv;
  }
  
  /**
   * Delegates with the shorthand flag set to false.
   */
  protected Exists createExists(PartialExpression arg, AST existsAst) {
    return createExists(arg, existsAst, false);
  }
  
  protected Exists createExists(PartialExpression arg, AST existsAst, boolean isShortHand) {
    Exists exists = exprFactory.createExists();
    // The flag only records which written form produced the Exists; the operand and position are
    // handled the same way in both cases.
    exists.setShortHandNotation(isShortHand);
    attachSourceLocation(exists, existsAst);
    exists.setOperand(arg);
    return exists;
  }
  
  /**
   * Flattens chains. For a and b and c, createAnd(createAnd(a, b), c) appends c to the existing
   * And, which ends with three operands. The end of the old node's position moves to the end of
   * the given AST's token. Any And arriving as left operand is changed in place rather than
   * copied.
   */
  protected And createAnd(PartialExpression leftArg, PartialExpression rightArg, AST and) {
    And andEx;
    if (leftArg instanceof And) {
      andEx = (And) leftArg;
      ((And) andEx).getOperands().add(rightArg);
      extendSourceLocation(leftArg.getPosition(), and);
    } else {
      andEx = exprFactory.createAnd();
      ((And) andEx).getOperands().add(leftArg);
      ((And) andEx).getOperands().add(rightArg);
      attachSourceLocation(andEx, and);
    }
    return andEx;
  }
  
  /**
   * @param leftArg
   * @param rightArg
   * @param or
   * @return Returns an {@link Or} containing of the given operands
   */
  protected Or createOr(PartialExpression leftArg, PartialExpression rightArg, AST or) {
    // Flattens the same way as createAnd: an Or on the left gains one more operand and a wider end
    // position instead of being nested.
    Or orEx;
    if (leftArg instanceof Or) {
      orEx = (Or) leftArg;
      orEx.getOperands().add(rightArg);
      extendSourceLocation(leftArg.getPosition(), or);
    } else {
      orEx = exprFactory.createOr();
      orEx.getOperands().add(leftArg);
      orEx.getOperands().add(rightArg);
      attachSourceLocation(orEx, or);
    }
    return orEx;
  }
  
  /**
   * Comparison nodes are never merged; each call yields a fresh node with exactly two operands,
   * left first.
   */
  protected GreaterOrEqual createGreaterEqual(
      PartialExpression leftArg, PartialExpression rightArg, AST geAst) {
    GreaterOrEqual ge = exprFactory.createGreaterOrEqual();
    attachSourceLocation(ge, geAst);
    ge.getOperands().add(leftArg);
    ge.getOperands().add(rightArg);
    return ge;
  }
  
  protected GreaterThan createGreaterThan(
      PartialExpression leftArg, PartialExpression rightArg, AST gtAst) {
    GreaterThan gt = exprFactory.createGreaterThan();
    attachSourceLocation(gt, gtAst);
    gt.getOperands().add(leftArg);
    gt.getOperands().add(rightArg);
    return gt;
  }
  
  protected LessOrEqual createLessEqual(
      PartialExpression leftArg, PartialExpression rightArg, AST leAst) {
    LessOrEqual le = exprFactory.createLessOrEqual();
    attachSourceLocation(le, leAst);
    le.getOperands().add(leftArg);
    le.getOperands().add(rightArg);
    return le;
  }
  
  protected LessThan createLessThan(
      PartialExpression leftArg, PartialExpression rightArg, AST ltAst) {
    LessThan lt = exprFactory.createLessThan();
    attachSourceLocation(lt, ltAst);
    lt.getOperands().add(leftArg);
    lt.getOperands().add(rightArg);
    return lt;
  }
  
  protected Equal createEqual(
      PartialExpression leftArg, PartialExpression rightArg, AST eqAst) {
    Equal eq = exprFactory.createEqual();
    attachSourceLocation(eq, eqAst);
    eq.getOperands().add(leftArg);
    eq.getOperands().add(rightArg);
    return eq;
  }
  
  /**
   * @param leftArg
   * @param rightArg
   * @param ne
   * @return a {@link NotEqual}
   */
  protected NotEqual createNotEqual(
      PartialExpression leftArg, PartialExpression rightArg, AST ne) {
    // Always two operands, left then right, and no flattening, unlike And and Or.
    NotEqual neq = exprFactory.createNotEqual();
    attachSourceLocation(neq, ne);
    neq.getOperands().add(leftArg);
    neq.getOperands().add(rightArg);
    return neq;
  }
  
  /**
   * @param leftArg
   * @param rightArg
   * @param in
   * @return an {@link In}
   */
  protected In createIn(PartialExpression leftArg, PartialExpression rightArg, AST in) {
    // Keeps the order left then right; the first operand is the tested value and the second the
    // collection.
    In inEx = exprFactory.createIn();
    attachSourceLocation(inEx, in);
    inEx.getOperands().add(leftArg);
    inEx.getOperands().add(rightArg);
    return inEx;
  }
  
  /**
   * @param leftArg
   * @param rightArg
   * @param in
   * @return an {@link Intersection}
   */
  protected Intersection createIntersection(PartialExpression leftArg, PartialExpression rightArg, AST in) {
    // No flattening: chained intersections nest, each node with exactly two operands.
    Intersection inter = exprFactory.createIntersection();
    attachSourceLocation(inter, in);
    inter.getOperands().add(leftArg);
    inter.getOperands().add(rightArg);
    return inter;
  }
  
  /**
   * The second child of the between node is the range node; its token type chooses one of four
   * BetweenOperation variants. Inside the range node the first child is skipped and the next two
   * siblings are parsed as lower and upper bound. For children [lo-token, L, U] the operands
   * become [leftArg, L, U].
   */
  protected BetweenOperation createBetween(PartialExpression leftArg, AST between)
      throws RecognitionException {
    AST child = between.getFirstChild();
    child = child.getNextSibling();
    BetweenOperation betweenEx = null;
    // token types of the range kinds
    switch (child.getType()) {
      case 67:
        betweenEx = exprFactory.createBetweenIE();
        break;
      case 68:
        betweenEx = exprFactory.createBetweenII();
        break;
      case 69:
        betweenEx = exprFactory.createBetweenEI();
        break;
      case 70:
        betweenEx = exprFactory.createBetweenEE();
        break;
      // With assertions disabled an unknown token type leaves betweenEx null, the operand block is
      // skipped and the method returns null.
      default:
        assert false : "The type of the AST doesn't describe a range!";
    }
    
    if (betweenEx != null) {
      attachSourceLocation(betweenEx, between);
      betweenEx.getOperands().add(leftArg);
      
      child = child.getFirstChild();
      child = child.getNextSibling();
      PartialExpression childExpr = parse(child);
      betweenEx.getOperands().add(childExpr);
      
      child = child.getNextSibling();
      childExpr = parse(child);
      betweenEx.getOperands().add(childExpr);
      
    }
    
    return betweenEx;
  }
  
  /**
   * Flattens like createAddition: a Multiplication on the left gains the new operand and a wider
   * end position instead of being nested.
   */
  protected Multiplication createMultiplication(
      PartialExpression leftArg, PartialExpression rightArg, AST asterisk) {
    Multiplication mult;
    if (leftArg instanceof Multiplication) {
      mult = (Multiplication) leftArg;
      mult.getOperands().add(rightArg);
      extendSourceLocation(leftArg.getPosition(), asterisk);
    } else {
      mult = exprFactory.createMultiplication();
      mult.getOperands().add(leftArg);
      mult.getOperands().add(rightArg);
      attachSourceLocation(mult, asterisk);
    }
    return mult;
  }
  
  /**
   * Never flattened, because order matters: with left-associative calls a / b / c becomes
   * Division(Division(a, b), c).
   */
  protected Division createDivision(
      PartialExpression leftArg, PartialExpression rightArg, AST slash) {
    Division divi = exprFactory.createDivision();
    attachSourceLocation(divi, slash);
    divi.getOperands().add(leftArg);
    divi.getOperands().add(rightArg);
    return divi;
  }
  
  protected Modulo createModulo(PartialExpression leftArg, PartialExpression rightArg, AST mod) {
    Modulo modulo = exprFactory.createModulo();
    attachSourceLocation(modulo, mod);
    modulo.getOperands().add(leftArg);
    modulo.getOperands().add(rightArg);
    return modulo;
  }
  
  protected IntegerDivision createIntegerDivision(
      PartialExpression leftArg, PartialExpression rightArg, AST div) {
    IntegerDivision intDiv = exprFactory.createIntegerDivision();
    attachSourceLocation(intDiv, div);
    intDiv.getOperands().add(leftArg);
    intDiv.getOperands().add(rightArg);
    return intDiv;
  }
  
  protected Addition createAddition(PartialExpression leftArg, PartialExpression rightArg, AST plus) {
    Addition add;
    if (leftArg instanceof Addition) {
      add = (Addition) leftArg;
      add.getOperands().add(rightArg);
      extendSourceLocation(leftArg.getPosition(), plus);
    } else {
      add = exprFactory.createAddition();
      add.getOperands().add(leftArg);
      add.getOperands().add(rightArg);
      attachSourceLocation(add, plus);
    }
    return add;
  }
  
  protected Subtraction createSubtraction(PartialExpression leftArg, PartialExpression rightArg,
      AST minus) {
    // Never flattened, like Division: a - b - c called left-associatively nests as
    // Subtraction(Subtraction(a, b), c).
    Subtraction sub = exprFactory.createSubtraction();
    sub.getOperands().add(leftArg);
    sub.getOperands().add(rightArg);
    attachSourceLocation(sub, minus);
    return sub;
  }
  
  protected Concatenation createConcatenation(PartialExpression leftArg,
      PartialExpression rightArg,
      AST ampersand) {
    Concatenation conc;
    // Concatenation chains are flattened into one node, like Addition; an existing Concatenation
    // on the left gets its end position extended.
    if (leftArg instanceof Concatenation) {
      conc = (Concatenation) leftArg;
      conc.getOperands().add(rightArg);
      extendSourceLocation(leftArg.getPosition(), ampersand);
    } else {
      conc = exprFactory.createConcatenation();
      conc.getOperands().add(leftArg);
      conc.getOperands().add(rightArg);
      attachSourceLocation(conc, ampersand);
    }
    return conc;
    
  }
  
  /**
   * Every child of the message node becomes one element, in source order. Children of the three
   * listed token types are not parsed but wrapped as StringLiterals holding the raw token text.
   */
  protected MessageExpression createMessageExpression(AST msgExpr) throws RecognitionException {
    MessageExpression message = exprFactory.createMessageExpression();
    attachSourceLocation(message, msgExpr);
    AST child = msgExpr.getFirstChild();
    while (child != null) {
      PartialExpression childExpr = null;
      if ((child.getType() == 43) || (child.getType() == 44) ||
          (child.getType() == 45)) {
        /*
         * special case handling to ensure these message tokens are handled
         * as StringLiterals
         */
        StringLiteral sl = exprFactory.createStringLiteral();
        sl.setSource(child.getText());
        childExpr = sl;
      } else {
        childExpr = parse(child);
      }
      // A parsed child that already has a position keeps it (see attachSourceLocation); the
      // wrapped string literals get theirs from the child token.
      attachSourceLocation(childExpr, child);
      message.getElements().add(childExpr);
      child = child.getNextSibling();
    }
    return message;
  }
  
  /**
   * The first child is the function name and the second is skipped, which must exist. Arguments
   * are the following siblings up to the closing token type or the end. A null parse result is
   * dropped, so the parameter list and the type list stay aligned.
   */
  protected FunctionExpression createFunctionExpression(AST funExpression) throws RecognitionException {
    FunctionExpression funExpr = exprFactory.createFunctionExpression();
    attachSourceLocation(funExpr, funExpression);
    AST child = funExpression.getFirstChild();
    String functionName = child.getText();
    child = child.getNextSibling();
    assert (child != null) : "Misconstructed AST";
    child = child.getNextSibling();
    List<AbstractTyped> types = new ArrayList<AbstractTyped>();
    boolean isFunctor = false;
    AbstractTyped firstFoundTyped = null;
    while ((child != null) && (child.getType() != 41)) {
      PartialExpression childExpr;
      // A functor argument is parsed with the first earlier non-null argument pushed on the
      // functor stack; in f(x, functor) the body sees x. At least one ordinary argument must come
      // first, or the assertion fails.
      if (child.getType() == 63) {
        assert firstFoundTyped != null : "Expecting to have found a type for Functor arg";
        childExpr = parseWithFunctorType(child.getFirstChild(), firstFoundTyped);
        isFunctor = true;
      } else {
        childExpr = parse(child);
      }
      if (childExpr != null) {
        funExpr.getParameters().add(childExpr);
        types.add(childExpr);
        if (firstFoundTyped == null) {
          firstFoundTyped = childExpr;
        }
      }
      child = child.getNextSibling();
    }
    
    AbstractFunction fun;
    // A single functor argument is enough to bind the whole call as a functor; the list of
    // argument expressions is used as the parameter types for overload lookup.
    if (isFunctor) {
      fun = ContextBinder.bindFunctor(functionName, types, context, store);
    } else {
      fun = ContextBinder.bindFunction(functionName, types, context, store);
    }
    // An unknown function comes back magic; the call expression is recorded so the later binding
    // can update it.
    if (fun.isMagic()) {
      handleMagicExpressions(fun, funExpr);
    }
    funExpr.setFunction(fun);
    return funExpr;
  }
  
  protected IntegerLiteral createIntegerLiteral(AST integerLiteral) {
    return createIntegerLiteral(integerLiteral, INTEGER_TYPE.DEFAULT);
  }
  
  /**
   * Only the token text is stored, so for example "0x1F" stays the string; no numeric value is
   * computed here.
   */
  protected IntegerLiteral createIntegerLiteral(AST integerLiteral, INTEGER_TYPE intType) {
    IntegerLiteral integer = exprFactory.createIntegerLiteral();
    attachSourceLocation(integer, integerLiteral);
    integer.setSource(integerLiteral.getText());
    return integer;
  }
  
  protected FloatLiteral createFloatLiteral(AST floatLiteral) {
    return createFloatLiteral(floatLiteral, FLOAT_TYPE.DEFAULT);
  }
  
  /**
   * Keeps the raw token text; any percent form is stored verbatim like the default form.
   */
  protected FloatLiteral createFloatLiteral(AST floatLiteral, FLOAT_TYPE floatType) {
    FloatLiteral floatLit = exprFactory.createFloatLiteral();
    attachSourceLocation(floatLit, floatLiteral);
    floatLit.setSource(floatLiteral.getText());
    return floatLit;
  }
  
  /**
   * Stores the raw date token text; validation and conversion are not done here.
   */
  protected DateLiteral createDateLiteral(AST dateLiteralAst) {
    DateLiteral dateLiteral = exprFactory.createDateLiteral();
    attachSourceLocation(dateLiteral, dateLiteralAst);
    dateLiteral.setSource(dateLiteralAst.getText());
    return dateLiteral;
  }
  
  /**
   * Stores the raw timestamp token text.
   */
  protected TimestampLiteral createTimestampLiteral(AST timestampLiteralAst) {
    TimestampLiteral timestampLiteral = exprFactory.createTimestampLiteral();
    attachSourceLocation(timestampLiteral, timestampLiteralAst);
    timestampLiteral.setSource(timestampLiteralAst.getText());
    return timestampLiteral;
  }
  
  /**
   * Stores the raw time token text.
   */
  protected TimeLiteral createTimeLiteral(AST timeLiteralAst) {
    TimeLiteral timeLiteral = exprFactory.createTimeLiteral();
    attachSourceLocation(timeLiteral, timeLiteralAst);
    timeLiteral.setSource(timeLiteralAst.getText());
    return timeLiteral;
  }
  
  /**
   * A null literal carries only a position; no source text is set.
   */
  protected NullLiteral createNullLiteral(AST nullLiteralAst) {
    NullLiteral nullLiteral = exprFactory.createNullLiteral();
    attachSourceLocation(nullLiteral, nullLiteralAst);
    return nullLiteral;
  }
  
  /**
   * The literal's value stays the raw token text, without case normalization.
   */
  protected BooleanLiteral createBooleanLiteral(AST booleanLiteral) {
    BooleanLiteral boolLiteral = exprFactory.createBooleanLiteral();
    attachSourceLocation(boolLiteral, booleanLiteral);
    boolLiteral.setSource(booleanLiteral.getText());
    return boolLiteral;
  }
  
  /**
   * The this expression refers to the element on top of the functor stack, that is the first
   * argument of the innermost functor call being parsed.
   */
  protected PartialExpression createThisExpression(AST thiz) throws RecognitionException {
    ThisExpression dis = exprFactory.createThisExpression();
    dis.setReferencedTyped(functorStack.peek());
    attachSourceLocation(dis, thiz);
    return dis;
  }
  
  /**
   * The class name must be an IdentifierLiteral. An unknown class yields a magic class with this
   * NewExpression registered on it, and the name keeps its own position apart from the node
   * position.
   */
  protected PartialExpression createNewExpression(AST newEx, PartialExpression pe) {
    assert (pe instanceof IdentifierLiteral) : Messages.getString("VrAbstractExpressionTreeWalker.Expecting_IdentifierLiteral", pe); //$NON-NLS-1$
    NewExpression nex = exprFactory.createNewExpression();
    
    VRClass clazz = findVRClassByNameOrBindMagicVRClass((IdentifierLiteral) pe, nex);
    
    attachSourceLocation(nex, newEx);
    nex.setVrClass(clazz);
    nex.setVrClassPosition(pe.getPosition());
    return nex;
  }
  
  /**
   * Creates a {@link ValuesOfExpression}
   * 
   * @param valuesOfEx
   * @param pe The {@link PartialExpression}, which is expected to be of Type
   * {@link IdentifierLiteral}
   * @return a new {@link ValuesOfExpression}
   */
  protected PartialExpression createValuesOfExpression(AST valuesOfEx, PartialExpression pe) {
    // Like createNewExpression, but the name is resolved as an enumeration, so an unknown name
    // yields a magic enumeration instead of a plain magic class.
    assert (pe instanceof IdentifierLiteral) : Messages.getString("VrAbstractExpressionTreeWalker.Expecting_IdentifierLiteral", pe); //$NON-NLS-1$
    ValuesOfExpression valuesOfExpression = exprFactory.createValuesOfExpression();
    
    VRClass vrClass = findVRClassByNameOrBindMagicEnumeration((IdentifierLiteral) pe, valuesOfExpression);
    
    attachSourceLocation(valuesOfExpression, valuesOfEx);
    valuesOfExpression.setVrClass(vrClass);
    valuesOfExpression.setVrClassPosition(pe.getPosition());
    return valuesOfExpression;
  }
  
  /**
   * Creates a {@link NameOf} expression.
   * 
   * @param nameOfast The AST whose position is attached to the created
   * expression
   * @param pe The operand
   * @return a {@link NameOf}
   */
  protected PartialExpression createNameOf(AST nameOfast, PartialExpression pe) {
    // Only wraps the operand; the name text is not computed here.
    NameOf nameOf = exprFactory.createNameOf();
    attachSourceLocation(nameOf, nameOfast);
    nameOf.setOperand(pe);
    return nameOf;
  }
  
  /**
   * An unknown name yields a magic class from ContextBinder, and the enclosing expression is
   * recorded on it so it can be updated when the class is bound.
   */
  private VRClass findVRClassByNameOrBindMagicVRClass(
      IdentifierLiteral ident, PartialExpression containerExpression) {
    String structName = ident.getSource();
    
    VRClass vrClass = ContextBinder.findVRClassByNameOrBindMagicVRClass(
        structName, context, store);
    
    if (vrClass.isMagic()) {
      handleMagicExpressions(vrClass, containerExpression);
    }
    
    return vrClass;
  }
  
  /**
   * Same pattern as the class lookup, but through the enumeration binder, so an unknown name
   * yields a magic enumeration.
   */
  private VRClass findVRClassByNameOrBindMagicEnumeration(
      IdentifierLiteral ident, PartialExpression containerExpression) {
    String structName = ident.getSource();
    
    VRClass enumeration = ContextBinder.findVRClassByNameOrBindMagicEnumeration(
        structName, context, store);
    
    if (enumeration.isMagic()) {
      handleMagicExpressions(enumeration, containerExpression);
    }
    
    return enumeration;
  }
  
  /**
   * The Prefix refers to whatever the prefix field holds now: the expression passed to
   * parseWithPrefix, or null outside it, which createSelection rejects.
   */
  protected Prefix createPlaceHolder(AST placeHolder) {
    Prefix prefix = exprFactory.createPrefix();
    attachSourceLocation(prefix, placeHolder);
    prefix.setReferencedExpression(this.prefix);
    return prefix;
  }
  
  /**
   * Keeps the token text as the literal's source.
   */
  protected StringLiteral createStringLiteral(AST stringLiteralAst) {
    StringLiteral stringLiteral = exprFactory.createStringLiteral();
    attachSourceLocation(stringLiteral, stringLiteralAst);
    stringLiteral.setSource(stringLiteralAst.getText());
    return stringLiteral;
  }
  
  /**
   * The first child is skipped, which must exist, and the siblings up to the closing token type or
   * the end are parsed in order as elements.
   */
  protected IndexableLiteral createIndexableLiteral(
      AST array) throws RecognitionException {
    IndexableLiteral indexLiteral = exprFactory.createIndexableLiteral();
    attachSourceLocation(indexLiteral, array);
    
    // parse elements
    AST currentChild = array.getFirstChild();
    assert (currentChild != null) : "Misconstructed AST!";
    currentChild = currentChild.getNextSibling();
    List<Type> types = new ArrayList<Type>();
    while ((currentChild != null)
        && (currentChild.getType() != 48)) {
      // Each result is dereferenced below for its type, so parse must not return null for an
      // element here.
      PartialExpression childExpression = parse(currentChild);
      indexLiteral.getElements().add(childExpression);
      currentChild = currentChild.getNextSibling();
      types.add(childExpression.getType());
    }
    
    return indexLiteral;
  }
  
  protected MapLiteral createMapLiteral(AST mapLiteral) throws RecognitionException {
    MapLiteral map = exprFactory.createMapLiteral();
    attachSourceLocation(map, mapLiteral);
    
    // The first child is skipped; each following sibling up to the closing token type is one entry
    // node, whose first child is the key and whose next sibling is the value.
    AST firstChild = mapLiteral.getFirstChild();
    
    AST nextMapEntry = firstChild.getNextSibling();
    List<Type> valueTypes = new ArrayList<Type>();
    List<Type> keyTypes = new ArrayList<Type>();
    while ((nextMapEntry != null)
        && (nextMapEntry.getType() != 48)) {
      
      AST mapElement = nextMapEntry.getFirstChild();
      
      // An entry node without children adds nothing and is not reported.
      if (mapElement != null) {
        MapEntry mapEntry = createMapEntry(mapElement);
        map.getEntries().add(mapEntry);
        keyTypes.add(mapEntry.getKey().getType());
        valueTypes.add(mapEntry.getValue().getType());
      }
      nextMapEntry = nextMapEntry.getNextSibling();
    }
    return map;
  }
  
  protected MapEntry createMapEntry(AST mapEntry) throws RecognitionException {
    assert (mapEntry != null) : "mapEntry was expected to be not null!";
    
    PartialExpression key;
    PartialExpression value;
    // The key and the value are parsed as ordinary expressions; a key that is not an identifier is
    // repaired by reviseMapEntry rather than rejected.
    key = parse(mapEntry);
    
    value = parse(mapEntry.getNextSibling());
    
    MapEntry me = reviseMapEntry(key, value);
    return me;
  }
  
  /**
   * Revises a given MapEntry. If the key is not an {@link IdentifierLiteral},
   * it will be 'repaired'.
   * 
   * @param key The key PartialExpression to be revised.
   * @param value The value PartialExpression to be revised.
   * @return A revised MapEntry
   */
  public MapEntry reviseMapEntry(PartialExpression key,
                                 PartialExpression value) {
    // A key that is not an IdentifierLiteral is replaced by one with the same position. A
    // StringLiteral key keeps its source text; any other key uses its text representation, so an
    // integer key 3 becomes an identifier from its text. A warning is reported naming the original
    // key as error source and the replacement as solution.
    ExpressionRevisionProblem problem = new ExpressionRevisionProblem();
    MapEntry mapEntry = ExpressionFactory.eINSTANCE.createMapEntry();
    boolean invalid = false;
    if (!(key instanceof IdentifierLiteral)) {
      invalid = true;
      // Make a Problem
      problem.setErrorSource(key);
      problem.setMessage("Messages.MapEntryRevisor_MapKeyNotIdentifier");
      problem.setSeverity(IParseStatus.SEVERITY.WARNING);
      // Create a Revision
      IdentifierLiteral id = ExpressionFactory.eINSTANCE.createIdentifierLiteral();
      id.setPosition(key.getPosition());
      if (key instanceof StringLiteral) {
        id.setSource(((StringLiteral) key).getSource());
      } else {
        id.setSource(key.getTextRepresentation());
      }
      problem.setSolution(id);
      mapEntry.setKey(id);
    } else {
      mapEntry.setKey((IdentifierLiteral) key);
    }
    
    mapEntry.setValue(value);
    // Reported only after the entry is complete, so listeners see a problem whose solution is
    // already in the entry.
    if (invalid) {
      reportProblem(problem);
    }
    return mapEntry;
  }
  
  /**
   * Creates an IndexOperation
   * 
   * @param expression The expression which will be indexed, typically an
   * {@link Identifier} or a {@link Selection}.
   * @param index The index is expected to be an {@link Expression}.
   * @return An IndexOperation
   */
  protected PartialExpression createIndexOperation(
      AST indexOperation, PartialExpression expression, PartialExpression index) {
    // Indexing an unordered magic element is taken as proof that it is an ordered list. The
    // element is a variable behind an Identifier (looked up with findUnbound) or the attribute
    // selected last in a Selection (looked up with findByReference). Operands are always
    // [expression, index].
    IndexOperation operation = exprFactory.createIndexOperation();
    if (expression instanceof Identifier) {
      IdentifierTarget target = ((Identifier) expression).getTarget();
      if (target instanceof TypedInitializableIdentifierTarget) {
        TypedInitializable typedInitializable =
            ((TypedInitializableIdentifierTarget) target).getTypedInitializable();
        if (!typedInitializable.isOrdered() && typedInitializable.isMagic()) {
          IUnboundElement unbound = store.findUnbound(typedInitializable);
          toIterableOrdered(typedInitializable, unbound);
        }
      }
    } else if (expression instanceof Selection) {
      Selection selection = (Selection) expression;
      
      TypedInitializable typed = selection.getRightOperand().getTyped();
      if (!typed.isOrdered() && typed.isMagic()) {
        IUnboundElement unbound = store.findByReference(typed);
        toIterableOrdered(typed, unbound);
      }
    }
    
    operation.getOperands().add(expression);
    operation.getOperands().add(index);
    attachSourceLocation(operation, indexOperation);
    return operation;
  }
  
  /**
   * With a null record or a count other than 1 nothing changes, so an element referenced elsewhere
   * keeps its flags; otherwise it becomes an ordered, non-unique, non-map iterable.
   */
  private void toIterableOrdered(TypedInitializable typedInitializable, IUnboundElement unbound) {
    // If the object is currently unbound to this variable only
    if (unbound != null && unbound.getCount() == 1) {
      typedInitializable.setIterable(true);
      typedInitializable.setOrdered(true);
      typedInitializable.setMap(false);
      typedInitializable.setUnique(false);
    }
  }
  
  /**
   * The first child of the index node is the opening bracket and is skipped; the value after it is
   * parsed, and a position already set on the parsed value is kept.
   */
  private PartialExpression getIndexValue(AST indexElement) throws RecognitionException {
    AST bracket = indexElement.getFirstChild();
    AST indexValue = bracket.getNextSibling();
    PartialExpression expr = parse(indexValue);
    attachSourceLocation(expr, indexValue);
    return expr;
  }
  
  private AST getNextIndex(AST indexElement) {
    return indexElement.getNextSibling();
  }
  
  /**
   * Creates an {@link IdentifierLiteral}.
   * 
   * @param idLiteral An {@link AST} representing an Identifier
   * @return an {@link IdentifierLiteral}. Guaranteed to be not null.
   * @throws RecognitionException
   */
  protected IdentifierLiteral createIdentifierLiteral(AST idLiteral) throws RecognitionException {
    // The name stays unresolved text; it gets its meaning from the caller, such as
    // createSelection, createIsa or createNewExpression.
    IdentifierLiteral ident = exprFactory.createIdentifierLiteral();
    attachSourceLocation(ident, idLiteral);
    ident.setSource(idLiteral.getText());
    return ident;
  }
  
  /**
   * Both text and position come from the first child, not from the wrapping node.
   */
  protected IdentifierLiteral createFakeIdentifier(AST fakeID) throws RecognitionException {
    IdentifierLiteral ident = exprFactory.createIdentifierLiteral();
    
    AST child = fakeID.getFirstChild();
    attachSourceLocation(ident, child);
    ident.setSource(child.getText());
    return ident;
  }
  
  /**
   * Creates an {@link Identifier}
   * 
   * @param identifier
   * @return an {@link Identifier}. Guaranteed to be not null.
   * @throws RecognitionException
   */
  protected PartialExpression createIdentifier(AST identifier) throws RecognitionException {
    
    // An identifier node must have exactly one child, which holds the name; both assertions check
    // this.
    AST segment = identifier.getFirstChild();
    
    assert (segment != null) : "Misconstructed AST!";
    
    AST nextSegment = segment.getNextSibling();
    assert nextSegment == null : "Expected Identifier to be not constructed from more than one sibling!";
    
    PartialExpression pe = createAndSetRootIdentifierPart(segment.getText(), toSourceLocation(segment));
    // The root part already has a position from the name token, so this call keeps it (see
    // attachSourceLocation).
    attachSourceLocation(pe, identifier);
    return pe;
  }
  
  private PartialExpression createAndSetRootIdentifierPart(String text, SourceLocation position) {
    // Settles whether a bare name is a variable, a class or, inside a functor, an attribute of the
    // functor's element. If the name binds as a real variable, it is used directly.
    TypedInitializable element = ContextBinder.bindIdentifierRoot(text, context, store);
    
    // A magic variable held in the store means the name is unknown as a variable, so the same name
    // is tried as a class.
    if (element.isMagic() && store.contains(element)) {
      VRClass clazz = ContextBinder.findVRClassByNameOrBindMagicVRClass(text, context, store);
      // The name is unknown as a class too: the class placeholder is dropped again so only one
      // interpretation stays in the store.
      if (clazz.isMagic() && store.contains(clazz)) {
        store.remove(clazz);
        // Inside a functor, prefer an attribute of the functor's type
        AbstractTyped functorTyped = functorStack.peek();
        if (functorTyped != null && functorTyped.getType() instanceof VRClass) {
          Attribute attr = ((VRClass) functorTyped.getType()).getAttribute(text);
          // Inside a functor over a class with an attribute of this name, such as amount, the
          // variable placeholder is dropped too and the name becomes this.amount.
          if (attr != null) {
            store.remove(element);
            return makeShorthandThis(attr, position);
          }
        }
        // No better match: the name stays a magic variable and the identifier is recorded for
        // later binding.
        Identifier ident = constructIdentifier(element, position);
        handleMagicExpressions(element, ident);
        return ident;
      }
      // The name is a known class, so the variable placeholder is removed and the identifier
      // targets the class.
      store.remove(element);
      return constructIdentifer(clazz, position);
    }
    return constructIdentifier(element, position);
  }
  
  /**
   * The identifier keeps the given position object, and the target gets a clone so the two do not
   * share one mutable location.
   */
  private static Identifier constructIdentifer(VRClass clazz, SourceLocation position) {
    Identifier ident = exprFactory.createIdentifier();
    ident.setPosition(position);
    VRClassIdentfierTarget target = exprFactory.createVRClassIdentfierTarget();
    target.setPosition(position.clone());
    target.setVrClass(clazz);
    ident.setTarget(target);
    return ident;
  }
  
  /**
   * Same position handling as the class variant: the identifier holds the given location and the
   * target a clone.
   */
  private static Identifier constructIdentifier(TypedInitializable element, SourceLocation position) {
    Identifier ident = exprFactory.createIdentifier();
    ident.setPosition(position);
    TypedInitializableIdentifierTarget target = exprFactory.createTypedInitializableIdentifierTarget();
    target.setPosition(position.clone());
    target.setTypedInitializable(element);
    ident.setTarget(target);
    return ident;
  }
  
  /**
   * Builds this.attr for a bare attribute name inside a functor. The this part is not written in
   * the source, so it gets an unknown position and the shorthand flag; the segment gets a clone of
   * the name's position and the selection the original.
   */
  private Selection makeShorthandThis(Attribute attr, SourceLocation sl) {
    ThisExpression thiz = exprFactory.createThisExpression();
    thiz.setPosition(SourceLocation.unknown());
    thiz.setShortHandNotation(true);
    thiz.setReferencedTyped(functorStack.peek());
    
    AttributeSegment as = exprFactory.createAttributeSegment();
    as.setAttribute(attr);
    as.setPosition(sl.clone());
    
    Selection selection = exprFactory.createSelection();
    selection.setLeftOperand(thiz);
    selection.setRightOperand(as);
    selection.setPosition(sl);
    
    return selection;
  }
  
  /**
   * Changes the given location in place: the end column becomes the token's end column minus one
   * and the end line the token's end line, so a token ending in column 12 gives end 11. The token
   * must be an ExtendedToken; a non-TokenAST trips the assertion, or with assertions disabled
   * leaves the location unchanged.
   */
  protected void extendSourceLocation(SourceLocation sl, AST ast) {
    if (ast instanceof TokenAST) {
      TokenAST tokast = (TokenAST) ast;
      ExtendedToken token = (ExtendedToken) tokast.getToken();
      sl.setEnd(token.getEndColumn() - 1);
      sl.setEndLine(token.getEndLine());
      return;
    }
    assert (false) : "AST not of type TokenAST as expected!"; //$NON-NLS-1$
  }
  
  /**
   * Attaches the position information of the given {@link AST} to the
   * {@link PartialExpression}
   * 
   * @param pe The {@link PartialExpression} to attach position information to.
   * @param ast The {@link AST} to attach position information to the
   * {@link PartialExpression}
   */
  protected void attachSourceLocation(PartialExpression pe, AST ast) {
    // Uses the forced variant.
    attachSourceLocation(pe, ast, true);
  }
  
  /**
   * Attaches the position information of the given {@link AST} to the
   * {@link PartialExpression}
   * 
   * @param pe The {@link PartialExpression} to attach position information to.
   * @param ast The {@link AST} to attach position information to the
   * {@link PartialExpression}
   * @param force If false, nothing is done when a {@link SourceLocation}
   * exists already
   */
  protected void attachSourceLocation(PartialExpression pe, AST ast,
      boolean force) {
    // Without force, an existing position makes this a no-op. With force the existing position is
    // still kept, because the location is built from the token only when none is set.
    if (!force) {
      if (pe.getPosition() != null) {
        return;
      }
    }
    if (ast instanceof TokenAST) {
      TokenAST tokast = (TokenAST) ast;
      tokast.getToken();
      SourceLocation sl = pe.getPosition();
      if (sl == null) {
        sl = toSourceLocation(ast);
      }
      pe.setPosition(sl);
      return;
    }
    // Reached only for an AST that is not a TokenAST; with assertions disabled the expression
    // keeps its position or lack of one.
    assert (false) : "AST not of type TokenAST as expected!"; //$NON-NLS-1$
  }
  
  private SourceLocation toSourceLocation(AST ast) {
    ExtendedToken token = (ExtendedToken) ((TokenAST) ast).getToken();
    int start = token.getColumn() - 1;
    int end = token.getEndColumn() - 1;
    int startLine = token.getLine();
    int endLine = token.getEndLine();
    return new SourceLocation(start, end, startLine, endLine);
  }
  
  /**
   * Binds the name only as a root variable, without the class and functor fallbacks of
   * createAndSetRootIdentifierPart; a magic result records the identifier.
   */
  private Identifier toIdentifier(IdentifierLiteral idLiteral) {
    Identifier ident = exprFactory.createIdentifier();
    String name = idLiteral.getSource();
    
    TypedInitializableIdentifierTarget rip = exprFactory.createTypedInitializableIdentifierTarget();
    
    TypedInitializable element = ContextBinder.bindIdentifierRoot(name, context, store);
    
    if (element.isMagic()) {
      handleMagicExpressions(element, ident);
    }
    
    rip.setTypedInitializable(element);
    rip.setPosition(idLiteral.getPosition());
    ident.setPosition(idLiteral.getPosition());
    ident.setTarget(rip);
    return ident;
  }
  
  /**
   * Creates an unbound {@link Attribute} for a {@link Selection} and
   * registers the containing expression with it.
   * 
   * @param rightArg The expression containing the element
   * @param nameOfElement The name of the element
   * @param belongsTo The element the attribute belongs to
   */
  private void createMagicElementForSelection(PartialExpression rightArg, String nameOfElement,
      NamedMagic belongsTo) {
    // The attribute is found or created as unbound on the owner and must be magic; the expression
    // is then recorded under the pair of attribute and owner.
    Attribute attr = ContextBinder.findOrCreateUnboundAttribute(belongsTo,
        nameOfElement, store);
    assert attr.isMagic();
    handleMagicExpressions(attr, belongsTo, rightArg);
  }
  
  /**
   * Without an AST the problem carries no token, so it has no source position.
   */
  protected void warn(ERRORS error) {
    warn(null, error);
  }
  
  /**
   * Every warning is a ParserRevisionProblem with WARNING severity. The assertion message calls
   * ast.getClass() only when the check fails, which requires ast to be non-null, so it cannot
   * throw NullPointerException.
   */
  protected void warn(AST ast, ERRORS error) {
    String message = null;
    ParserRevisionProblem prp = new ParserRevisionProblem(IParseStatus.SEVERITY.WARNING);
    // A given AST supplies the token for the position, so it must be a TokenAST.
    assert ast == null || ast instanceof TokenAST : "AST is not a TokenAST but " + ast.getClass();
    if (ast != null) {
      TokenAST tokenAst = (TokenAST) ast;
      prp.setToken((ExtendedToken) tokenAst.getToken());
    }
    
    // Each ERRORS key selects its localized message; with assertions disabled an unhandled key
    // reports the problem without a message.
    switch (error) {
      case QUESTION_MARK_AFTER_EXISTS:
        message = Messages.getString("VrAbstractExpressionTreeWalker.QuestionMarkAfterExists");                //$NON-NLS-1$
        prp.setMessage(message);
        break;
      default:
        assert false : "Warning not handled";
        break;
    }
    reportProblem(prp);
  }
  
  /**
   * Note: the context will only be set to a meaningful value (non-null) if
   * parsing was started via {@link #parse(AST, Context)} or
   * {@link #parseWithPrefix(AST, Context, Expression)}, or if it was set via
   * {@link #setContext(Context)}.
   * 
   * @return The Semantic context, the expressions shall reside in.
   */
  @Override
  public Context getContext() {
    return context;
  }
  
  /**
   * A context set here is overwritten and then cleared to null by the next parse(AST, Context) or
   * parseWithPrefix call.
   */
  public void setContext(Context context) {
    this.context = context;
  }
  
  @Override
  public void prepareTree(AST ast) {
    // A null tree is ignored. A TokenAST whose token is an ExtendedToken gets extended position
    // information from TokenASTUtil; any other node or token type only produces a warning naming
    // its class.
    if (ast != null) {
      if (ast instanceof TokenAST) {
        TokenAST tokAst = (TokenAST) ast;
        Token tok = tokAst.getToken();
        if (tok instanceof ExtendedToken) {
          TokenASTUtil.extendPositionInformation(tokAst, (ExtendedToken) tok);
        } else {
          reportWarning(Messages.getString("VrAbstractExpressionTreeWalker.TokenNotExtendedToken", tok.getClass() //$NON-NLS-1$
              .getName()));
        }
      } else {
        reportWarning(Messages.getString("VrAbstractExpressionTreeWalker.ASTnotTypeTokenAST", ast.getClass() //$NON-NLS-1$
            .getName()));
      }
    }
  }
  
  @Override
  public IElementStore getElementStore() {
    // Returns the same store instance the walker keeps filling, so callers see placeholders and
    // their recorded expressions as they accumulate.
    return store;
  }
  
  /**
   * Appends the expression to the unbound record of the element; without a record nothing is kept.
   * An element used in three places collects three expressions, and the same expression registered
   * twice appears twice.
   */
  private void handleMagicExpressions(NamedMagic contextElement, PartialExpression containerExpression) {
    IUnboundElement unbound = store.findUnbound(contextElement);
    if (unbound != null) {
      unbound.getExpressions().add(containerExpression);
    }
  }
  
  /**
   * Unbound segments are keyed by both the segment and its owner, so attributes with the same name
   * on different owners are tracked apart.
   */
  private void handleMagicExpressions(TypedInitializable segment, NamedMagic parent, PartialExpression containerExpression) {
    IUnboundSegment unbound = store.findSegment(segment, parent);
    if (unbound != null) {
      unbound.getExpressions().add(containerExpression);
    }
  }
}
