/*
 * Builds expression-model objects from an ANTLR 2 syntax tree. A subclass's parse(AST) walks the
 * nodes and calls the protected create* methods, which re-enter parse for child nodes. Each
 * create* method builds a node through the shared ExpressionFactory and attaches a SourceLocation
 * taken from the node's ExtendedToken. Names are bound through ContextBinder against the current
 * Context and an ElementStore, and any expression that uses a magic element is recorded under that
 * element's unbound entry in the store. State shared during a walk is the context and prefix, set
 * by parse(AST, Context) and parseWithPrefix and cleared in finally blocks, plus the functor
 * stack, pushed while a functor argument is parsed. Problems and warnings go to registered
 * listeners.
 */
package de.ixsaza.expressionparser.antlr2.internal.integration;

import static de.ixsaza.expressionparser.antlr2.internal.srcgen.VrExpressionParserTokenTypes.*;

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
 * Subclasses supply parse(AST) and call the protected create* methods from their rules; the
 * listener, store, context and functor-stack members of this class serve every such call during
 * one walk.
 */
public abstract class VrAbstractExpressionTreeWalker extends TreeParser implements IVrExpressionTreeWalker {
	/**
	 * Notation of an integer literal passed to createIntegerLiteral; the one-argument overload
	 * passes DEFAULT.
	 */
	public enum INTEGER_TYPE {
		DEFAULT, HEX
	}

	/**
	 * Notation of a float literal passed to createFloatLiteral; the one-argument overload passes
	 * DEFAULT.
	 */
	public enum FLOAT_TYPE {
		DEFAULT, PERCENT
	}

	/**
	 * Warning kinds accepted by warn, which maps each one to a message key.
	 */
	protected enum ERRORS {
		QUESTION_MARK_AFTER_EXISTS
	}

	/**
	 * Single factory shared by all instances; every model node built in this class comes from it.
	 */
	protected static ExpressionFactory exprFactory = ExpressionFactory.eINSTANCE;

	/**
	 * Each report* method sends to every listener in the order they were added; adding the same
	 * listener twice makes it receive each message twice, and removeVrMessageListener removes one
	 * occurrence per call.
	 */
	private Collection<IVrMessageListener> listeners = new ArrayList<IVrMessageListener>();

	/**
	 * Non-null only while parse(AST, Context) runs, or after setContext; with null, ContextBinder
	 * receives null and turnVariableIntoDataStructure does nothing.
	 */
	private Context context = null;
	/**
	 * Collects bound and magic elements across walks; this class never replaces it, and
	 * getElementStore exposes the same instance.
	 */
	private ElementStore store = new ElementStore();

	/**
	 * Top entry is the type that `this` and bare attribute names refer to; parseWithFunctorType
	 * pushes and pops it around a functor argument.
	 */
	private FunctorStack functorStack = new FunctorStack();

	/**
	 * Expression that a placeholder node refers to; set only for the duration of parseWithPrefix.
	 */
	private Expression prefix = null;

	@Override
	public void addVrMessageListener(IVrMessageListener listener) {
		this.listeners.add(listener);
	}

	@Override
	public boolean removeVrMessageListener(IVrMessageListener listener) {
		return this.listeners.remove(listener);
	}

	/**
	 * Sends tree-parser recognition errors to the listeners; the base TreeParser handling is not
	 * invoked.
	 */
	@Override
	public void reportError(RecognitionException ex) {
		for (IVrMessageListener listener : this.listeners) {
			listener.reportError(this.getClass(), ex);
		}
	}

	@Override
	public void reportError(String s) {
		for (IVrMessageListener listener : this.listeners) {
			listener.reportError(this.getClass(), s);
		}
	}

	@Override
	public void reportWarning(String s) {
		for (IVrMessageListener listener : this.listeners) {
			listener.reportWarning(this.getClass(), s);
		}
	}

	/**
	 * Used by reviseMapEntry and warn to hand structured revision problems to every listener.
	 */
	public void reportProblem(RevisionProblem problem) {
		for (IVrMessageListener listener : this.listeners) {
			listener.reportProblem(this.getClass(), problem);
		}
	}

	/**
	 * Entry rule of the subclass grammar; create* methods call it again for child nodes, so nested
	 * parts of one expression share the same context, prefix and functor stack.
	 */
	public abstract PartialExpression parse(AST ast) throws RecognitionException;

	@Override
	public PartialExpression parse(AST ast, Context context) throws RecognitionException {
		try {
			this.context = context;
			return this.parse(ast);
		} finally {
			this.context = null;
		}
	}

	@Override
	public PartialExpression parseWithPrefix(AST ast, Context context, Expression prefix) throws RecognitionException {
		try {
			this.prefix = prefix;
			return this.parse(ast, context);
		} finally {
			this.prefix = null;
		}
	}

	/**
	 * Pushes the functor type so that `this` and bare attribute names inside the argument resolve
	 * against it; the finally pop keeps the stack balanced, even for nested functors or a
	 * RecognitionException.
	 */
	private PartialExpression parseWithFunctorType(AST ast, AbstractTyped functorType) throws RecognitionException {
		try {
			this.functorStack.put(functorType);
			return this.parse(ast);
		} finally {
			this.functorStack.removeLast();
		}
	}

	/*
	 * Rule creation methods insert expressions here
	 */

	protected PartialExpression createEmpty(AST empty) throws RecognitionException {
		StringLiteral sl = VrAbstractExpressionTreeWalker.exprFactory.createStringLiteral();
		SourceLocation s = SourceLocation.unknown();
		sl.setPosition(s);
		sl.setSource("");
		return sl;
	}

	/**
	 * Binding uses the expression a Prefix refers to, while the selection keeps the Prefix itself
	 * as its left operand. For example, with prefix p, `_.name` binds name against p but yields
	 * Selection(Prefix, segment). An unset prefix throws, and a right side that is not an
	 * IdentifierLiteral throws as well.
	 */
	protected PartialExpression createSelection(PartialExpression leftArg, PartialExpression rightArg, AST selectionAST) {
		PartialExpression left = leftArg;
		if (leftArg instanceof Prefix) {
			left = ((Prefix) leftArg).getPrefix();
			if (left == null) {
				throw new IllegalStateException("Illegal usage of Prefix: was not bound!"
						+ " (Right argument: " + rightArg + " )");
			}
		}

		Selection selection = VrAbstractExpressionTreeWalker.exprFactory.createSelection();
		this.attachSourceLocation(selection, selectionAST);
		// Stores the original leftArg, which may be the Prefix node; only the binding below works
		// on the unwrapped left.
		selection.setLeftOperand(leftArg);

		if (rightArg instanceof IdentifierLiteral) {
			IdentifierLiteral lit = (IdentifierLiteral) rightArg;
			String name = lit.getSource();
			return this.handleSelectionLeftPart(left, selection, lit, name);
		}

		throw new IllegalStateException("Unable to create a Selecion for " + left + " with "
				+ rightArg);
	}

	/**
	 * Chooses what the selected name is resolved against, based on the kind of left side: an
	 * Identifier uses its target, a Selection uses the typed element of its right segment, an
	 * IndexOperation is stripped off, and anything else uses its static type.
	 */
	private PartialExpression handleSelectionLeftPart(PartialExpression left, Selection selection,
			IdentifierLiteral lit, String name) {
		if (left instanceof Identifier) {
			Identifier id = (Identifier) left;
			return this.handleSelectionIdentifier(selection, lit, id);
		}
		if (left instanceof Selection) {
			// For a.b.c the left side is Selection(a, b), so c is bound against b's
			// TypedInitializable and its type.
			TypedInitializable typed = ((Selection) left).getRightOperand().getTyped();
			Segment segment = this.determineSegmentTyped(selection, name, lit.getPosition(), typed,
					typed.getType());
			selection.setRightOperand(segment);
			return selection;
		}
		if (left instanceof IndexOperation) {
			IndexOperation indexOp = (IndexOperation) left;
			// The recursion peels any number of index operations, so in a[1][2].b the name b is
			// bound against a.
			return this.handleSelectionLeftPart(indexOp.getLeftOperand(), selection, lit, name);
		}

		// Fallback for function calls, literals and other expressions: the name is bound against
		// the static type of the left expression.
		Segment segment = this.determineSegmentType(left.getType(), selection, lit, name);
		selection.setRightOperand(segment);
		return selection;
	}

	/**
	 * An attribute wins over a constant when the class has both names. Unknown names, and any left
	 * type that is not a VRClass, fall back to attribute binding, which may return a magic
	 * attribute that toAttributeSegment then records.
	 */
	private Segment determineSegmentType(Type leftType, Selection selection, IdentifierLiteral lit,
			String name) {
		Segment segment = null;
		if (leftType instanceof VRClass) {
			VRClass vrc = (VRClass) leftType;
			if (vrc.getAttribute(name) != null) {
				segment = this.toAttributeSegment(leftType, name, lit.getPosition(), selection);
			} else if (vrc.getConstant(name) != null) {
				segment = this.toConstantSegment(vrc, name, lit.getPosition(), selection);
			}
		}
		if (segment == null) {
			segment = this.toAttributeSegment(leftType, name, lit.getPosition(), selection);
		}
		return segment;
	}

	private PartialExpression handleSelectionIdentifier(Selection selection, IdentifierLiteral lit,
			Identifier id) {
		String name = lit.getSource();
		SourceLocation position = lit.getPosition();
		// A name after a class identifier always becomes a constant segment, as in Color.RED; no
		// attribute lookup is tried.
		if (id.getTarget() instanceof VRClassIdentfierTarget) {
			VRClass vrc = ((VRClassIdentfierTarget) id.getTarget()).getVrClass();
			ConstantSegment cs = this.toConstantSegment(vrc, name, position, selection);
			selection.setRightOperand(cs);
			return selection;
		} else if (id.getTarget() instanceof TypedInitializableIdentifierTarget) {
			TypedInitializableIdentifierTarget tiit = (TypedInitializableIdentifierTarget) id.getTarget();
			Type type = tiit.getTypeOfElement();
			Segment segment = this.determineSegmentTyped(selection, name, position, tiit.getTypedInitializable(),
					type);
			// A constant found through a variable may mean that the variable's name is really a
			// class name; see turnVariableIntoDataStructure.
			if (segment instanceof ConstantSegment) {
				this.turnVariableIntoDataStructure((ConstantSegment) segment, selection, tiit);
			}
			selection.setRightOperand(segment);
			return selection;
		} else {
			// Identifier targets other than class or typed-element targets are not supported and
			// fail the walk.
			throw new IllegalStateException("Cannot handle IdentifierTarget " + id.getTarget());
		}
	}

	/**
	 * When a variable's member resolved to a constant and the context holds a class with the
	 * variable's name, replaces the selection's Identifier left operand with a class identifier,
	 * so x.C is read as a constant of class x. Without a context, or with no such class, the
	 * selection is left unchanged.
	 */
	private void turnVariableIntoDataStructure(ConstantSegment segment, Selection selection,
			TypedInitializableIdentifierTarget tiit) {
		if (this.context != null) {

			String name = tiit.getNamedMagic().getName();
			IDataStructureResolver resolver = IDataStructureResolver.INSTANCE;

			VRClass vrclass = resolver.findByName(this.context, name);
			if (vrclass != null) {
				PartialExpression leftOperand = selection.getLeftOperand();
				if (leftOperand instanceof Identifier) {
					Identifier identifier = VrAbstractExpressionTreeWalker
							.constructIdentifer(vrclass, leftOperand.getPosition().clone());
					selection.setLeftOperand(identifier);
				}
			}
		}
	}

	/**
	 * Same precedence as determineSegmentType, except that attribute binding receives the
	 * TypedInitializable itself, so that a magic attribute is registered with that variable as its
	 * parent.
	 */
	private Segment determineSegmentTyped(Selection selection, String name,
			SourceLocation position, TypedInitializable typed, Type type) {
		Segment segment = null;
		if (type instanceof VRClass) {
			VRClass vrc = (VRClass) type;
			if (vrc.getAttribute(name) != null) {
				segment = this.toAttributeSegment(typed, name, position, selection);
			} else if (vrc.getConstant(name) != null) {
				segment = this.toConstantSegment(vrc, name, position, selection);
			}
		}
		if (segment == null) {
			segment = this.toAttributeSegment(typed, name, position, selection);
		}
		return segment;
	}

	/**
	 * Bind against the declared class when there is one; otherwise bind against the typed element,
	 * and record the selection in the unbound segment keyed by the attribute and that element.
	 */
	private AttributeSegment toAttributeSegment(TypedNamedMagic typed, String name, SourceLocation position, Selection selection) {
		if (typed.getType() instanceof VRClass) {
			return this.toAttributeSegment(typed.getType(), name, position, selection);
		}
		Attribute attribute = ContextBinder.bindAttribute(typed, name, this.context, this.store);
		if (attribute.isMagic()) {
			this.handleMagicExpressions(attribute, typed, selection);
		}
		return VrAbstractExpressionTreeWalker.createAttributeSegment(position, attribute);
	}

	/**
	 * Binding against a type; a magic result records the selection in the unbound segment keyed by
	 * the attribute and this type.
	 */
	private AttributeSegment toAttributeSegment(Type type, String name, SourceLocation position, Selection selection) {
		Attribute attribute = ContextBinder.bindAttribute(type, name, this.context, this.store);
		if (attribute.isMagic()) {
			this.handleMagicExpressions(attribute, type, selection);
		}
		return VrAbstractExpressionTreeWalker.createAttributeSegment(position, attribute);
	}

	private static AttributeSegment createAttributeSegment(SourceLocation position, Attribute attribute) {
		AttributeSegment as = VrAbstractExpressionTreeWalker.exprFactory.createAttributeSegment();
		as.setAttribute(attribute);
		as.setPosition(position);
		return as;
	}

	/**
	 * Binds a class constant and builds its segment; a magic constant records the whole selection
	 * in the store under the pair of constant and type.
	 */
	private ConstantSegment toConstantSegment(Type vrc, String source, SourceLocation sourceLocation, Selection selection) {
		Constant constant;
		constant = ContextBinder.bindClassConstant(vrc, source, this.context, this.store);
		if (constant.isMagic()) {
			this.handleMagicExpressions(constant, vrc, selection);
		}
		ConstantSegment cs = VrAbstractExpressionTreeWalker.exprFactory.createConstantSegment();
		cs.setConstant(constant);
		cs.setPosition(sourceLocation);
		return cs;
	}

	/**
	 * The right side must be an IdentifierLiteral naming a class. This is checked only by an
	 * assert, so with assertions disabled a wrong node fails with ClassCastException. A magic
	 * class records the IsA node, and the class position is taken from the identifier rather than
	 * from the operator.
	 */
	protected IsA createIsa(PartialExpression left, PartialExpression right, AST isaAST) {
		IsA isa = VrAbstractExpressionTreeWalker.exprFactory.createIsA();
		this.attachSourceLocation(isa, isaAST);
		isa.setOperand(left);
		assert right instanceof IdentifierLiteral : "Expecting right of isA to be IdentifierLiteral but was: "
				+ right;
		VRClass clazz = this.findVRClassByNameOrBindMagicVRClass((IdentifierLiteral) right, isa);
		isa.setVrClass(clazz);
		isa.setVrClassPosition(right.getPosition());
		return isa;
	}

	/**
	 * Same contract as createIsa: the class is resolved from an IdentifierLiteral, a magic class
	 * records the AsA node, and the class position comes from the identifier.
	 */
	protected AsA createAsa(PartialExpression left, PartialExpression right, AST asaAST) {
		AsA asa = VrAbstractExpressionTreeWalker.exprFactory.createAsA();
		this.attachSourceLocation(asa, asaAST);
		asa.setOperand(left);
		assert right instanceof IdentifierLiteral : "Expecting right of asA to be IdentifierLiteral but was: "
				+ right;
		VRClass clazz = this.findVRClassByNameOrBindMagicVRClass((IdentifierLiteral) right, asa);
		asa.setVrClass(clazz);
		asa.setVrClassPosition(right.getPosition());
		return asa;
	}

	protected Negation createNegation(PartialExpression arg, AST negation) {
		Negation neg = VrAbstractExpressionTreeWalker.exprFactory.createNegation();
		this.attachSourceLocation(neg, negation);
		neg.setOperand(arg);
		return neg;
	}

	protected BooleanInverse createBooleanInverse(PartialExpression arg, AST exclamation) {
		BooleanInverse bInv = VrAbstractExpressionTreeWalker.exprFactory.createBooleanInverse();
		this.attachSourceLocation(bInv, exclamation);
		bInv.setOperand(arg);
		return bInv;
	}

	protected Exists createExists(PartialExpression arg, AST existsAst) {
		// Long form of exists; callers that handle the shorthand notation pass true to the
		// three-argument overload.
		return this.createExists(arg, existsAst, false);
	}

	protected Exists createExists(PartialExpression arg, AST existsAst, boolean isShortHand) {
		Exists exists = VrAbstractExpressionTreeWalker.exprFactory.createExists();
		exists.setShortHandNotation(isShortHand);
		this.attachSourceLocation(exists, existsAst);
		exists.setOperand(arg);
		return exists;
	}

	/**
	 * Flattens left-nested chains: a and b gives And[a, b], then and c appends to the same node,
	 * giving And[a, b, c], and moves its end to the end of the new operator's token. A right
	 * operand that is an And stays nested, as in And[a, And[b, c]].
	 */
	protected And createAnd(PartialExpression leftArg, PartialExpression rightArg, AST and) {
		And andEx;
		if (leftArg instanceof And) {
			andEx = (And) leftArg;
			andEx.getOperands().add(rightArg);
			this.extendSourceLocation(leftArg.getPosition(), and);
		} else {
			andEx = VrAbstractExpressionTreeWalker.exprFactory.createAnd();
			andEx.getOperands().add(leftArg);
			andEx.getOperands().add(rightArg);
			this.attachSourceLocation(andEx, and);
		}
		return andEx;
	}

	/**
	 * Flattened the same way as createAnd: an Or on the left receives the new operand, and its end
	 * position is extended to the operator token.
	 */
	protected Or createOr(PartialExpression leftArg, PartialExpression rightArg, AST or) {
		Or orEx;
		if (leftArg instanceof Or) {
			orEx = (Or) leftArg;
			orEx.getOperands().add(rightArg);
			this.extendSourceLocation(leftArg.getPosition(), or);
		} else {
			orEx = VrAbstractExpressionTreeWalker.exprFactory.createOr();
			orEx.getOperands().add(leftArg);
			orEx.getOperands().add(rightArg);
			this.attachSourceLocation(orEx, or);
		}
		return orEx;
	}

	/**
	 * Comparisons always hold exactly two operands, left then right, with no flattening; a
	 * comparison used as an operand stays a nested node. The same holds for the other comparison,
	 * membership and intersection creators below.
	 */
	protected GreaterOrEqual createGreaterEqual(PartialExpression leftArg, PartialExpression rightArg, AST geAst) {
		GreaterOrEqual ge = VrAbstractExpressionTreeWalker.exprFactory.createGreaterOrEqual();
		this.attachSourceLocation(ge, geAst);
		ge.getOperands().add(leftArg);
		ge.getOperands().add(rightArg);
		return ge;
	}

	protected GreaterThan createGreaterThan(PartialExpression leftArg, PartialExpression rightArg, AST gtAst) {
		GreaterThan gt = VrAbstractExpressionTreeWalker.exprFactory.createGreaterThan();
		this.attachSourceLocation(gt, gtAst);
		gt.getOperands().add(leftArg);
		gt.getOperands().add(rightArg);
		return gt;
	}

	protected LessOrEqual createLessEqual(PartialExpression leftArg, PartialExpression rightArg, AST leAst) {
		LessOrEqual le = VrAbstractExpressionTreeWalker.exprFactory.createLessOrEqual();
		this.attachSourceLocation(le, leAst);
		le.getOperands().add(leftArg);
		le.getOperands().add(rightArg);
		return le;
	}

	protected LessThan createLessThan(PartialExpression leftArg, PartialExpression rightArg, AST ltAst) {
		LessThan lt = VrAbstractExpressionTreeWalker.exprFactory.createLessThan();
		this.attachSourceLocation(lt, ltAst);
		lt.getOperands().add(leftArg);
		lt.getOperands().add(rightArg);
		return lt;
	}

	protected Equal createEqual(PartialExpression leftArg, PartialExpression rightArg, AST eqAst) {
		Equal eq = VrAbstractExpressionTreeWalker.exprFactory.createEqual();
		this.attachSourceLocation(eq, eqAst);
		eq.getOperands().add(leftArg);
		eq.getOperands().add(rightArg);
		return eq;
	}

	protected NotEqual createNotEqual(PartialExpression leftArg, PartialExpression rightArg, AST ne) {
		NotEqual neq = VrAbstractExpressionTreeWalker.exprFactory.createNotEqual();
		this.attachSourceLocation(neq, ne);
		neq.getOperands().add(leftArg);
		neq.getOperands().add(rightArg);
		return neq;
	}

	protected In createIn(PartialExpression leftArg, PartialExpression rightArg, AST in) {
		In inEx = VrAbstractExpressionTreeWalker.exprFactory.createIn();
		this.attachSourceLocation(inEx, in);
		inEx.getOperands().add(leftArg);
		inEx.getOperands().add(rightArg);
		return inEx;
	}

	protected Intersection createIntersection(PartialExpression leftArg, PartialExpression rightArg, AST in) {
		Intersection inter = VrAbstractExpressionTreeWalker.exprFactory.createIntersection();
		this.attachSourceLocation(inter, in);
		inter.getOperands().add(leftArg);
		inter.getOperands().add(rightArg);
		return inter;
	}

	/**
	 * Builds a between node with operands [tested value, lower bound, upper bound]. The lower and
	 * upper bounds are parsed from the range node's second and third children.
	 */
	protected BetweenOperation createBetween(PartialExpression leftArg, AST between) throws RecognitionException {
		// BETWEEN RANGE UPPER
		AST child = between.getFirstChild();
		// The first child is skipped; the node after it is the range, whose token type selects the
		// concrete operation.
		child = child.getNextSibling();
		Object o = null;
		// the range token type selects inclusive/exclusive bounds
		switch (child.getType()) {
		case TRT_RANGE_II:
			o = VrAbstractExpressionTreeWalker.exprFactory.createBetweenII();
			break;
		case TRT_RANGE_IE:
			o = VrAbstractExpressionTreeWalker.exprFactory.createBetweenIE();
			break;
		case TRT_RANGE_EE:
			o = VrAbstractExpressionTreeWalker.exprFactory.createBetweenEE();
			break;
		case TRT_RANGE_EI:
			o = VrAbstractExpressionTreeWalker.exprFactory.createBetweenEI();
			break;
		default:
			assert false : "The type of the AST doesn't describe a range!";
			break;
		}
		// With assertions disabled, an unknown range type leaves o null, and the method returns
		// null without reading the bounds.
		if (o != null) {
			this.attachSourceLocation((PartialExpression) o, between);
			((BetweenOperation) o).getOperands().add(leftArg);
			// Inside the range node the first child is skipped, and the next two siblings are
			// parsed as the lower and upper bound, in that order.
			child = child.getFirstChild();
			child = child.getNextSibling();
			PartialExpression childExpr = this.parse(child);
			((BetweenOperation) o).getOperands().add(childExpr);
			child = child.getNextSibling();
			childExpr = this.parse(child);
			((BetweenOperation) o).getOperands().add(childExpr);
		}
		return (BetweenOperation) o;
	}

	/**
	 * Flattened like createAnd: a * b * c becomes a single Multiplication with three operands, and
	 * its end is moved to the latest operator token.
	 */
	protected Multiplication createMultiplication(PartialExpression leftArg, PartialExpression rightArg, AST asterisk) {
		Multiplication mult;
		if (leftArg instanceof Multiplication) {
			mult = (Multiplication) leftArg;
			mult.getOperands().add(rightArg);
			this.extendSourceLocation(leftArg.getPosition(), asterisk);
		} else {
			mult = VrAbstractExpressionTreeWalker.exprFactory.createMultiplication();
			mult.getOperands().add(leftArg);
			mult.getOperands().add(rightArg);
			this.attachSourceLocation(mult, asterisk);
		}
		return mult;
	}

	/**
	 * No flattening: a left operand that is itself a Division is nested, which preserves the order
	 * of evaluation of a non-associative operator.
	 */
	protected Division createDivision(PartialExpression leftArg, PartialExpression rightArg, AST slash) {
		Division divi = VrAbstractExpressionTreeWalker.exprFactory.createDivision();
		this.attachSourceLocation(divi, slash);
		divi.getOperands().add(leftArg);
		divi.getOperands().add(rightArg);
		return divi;
	}

	/**
	 * Two operands, left then right; a nested modulo on the left stays nested.
	 */
	protected Modulo createModulo(PartialExpression leftArg, PartialExpression rightArg, AST mod) {
		Modulo modulo = VrAbstractExpressionTreeWalker.exprFactory.createModulo();
		this.attachSourceLocation(modulo, mod);
		modulo.getOperands().add(leftArg);
		modulo.getOperands().add(rightArg);
		return modulo;
	}

	/**
	 * Two operands, left then right; a nested integer division on the left stays nested.
	 */
	protected IntegerDivision createIntegerDivision(PartialExpression leftArg, PartialExpression rightArg, AST div) {
		IntegerDivision intDiv = VrAbstractExpressionTreeWalker.exprFactory.createIntegerDivision();
		this.attachSourceLocation(intDiv, div);
		intDiv.getOperands().add(leftArg);
		intDiv.getOperands().add(rightArg);
		return intDiv;
	}

	/**
	 * Flattened like createMultiplication; a left operand that is an Addition receives the new
	 * operand instead of being wrapped.
	 */
	protected Addition createAddition(PartialExpression leftArg, PartialExpression rightArg, AST plus) {
		Addition add;
		if (leftArg instanceof Addition) {
			add = (Addition) leftArg;
			add.getOperands().add(rightArg);
			this.extendSourceLocation(leftArg.getPosition(), plus);
		} else {
			add = VrAbstractExpressionTreeWalker.exprFactory.createAddition();
			add.getOperands().add(leftArg);
			add.getOperands().add(rightArg);
			this.attachSourceLocation(add, plus);
		}
		return add;
	}

	/**
	 * Subtraction is not associative, so a Subtraction on the left is nested rather than merged.
	 */
	protected Subtraction createSubtraction(PartialExpression leftArg, PartialExpression rightArg, AST minus) {
		Subtraction sub = VrAbstractExpressionTreeWalker.exprFactory.createSubtraction();
		sub.getOperands().add(leftArg);
		sub.getOperands().add(rightArg);
		this.attachSourceLocation(sub, minus);
		return sub;
	}

	/**
	 * Flattened like createAddition, so a chain of & operators yields one Concatenation whose
	 * operands keep their source order.
	 */
	protected Concatenation createConcatenation(PartialExpression leftArg, PartialExpression rightArg, AST ampersand) {
		Concatenation conc;
		if (leftArg instanceof Concatenation) {
			conc = (Concatenation) leftArg;
			conc.getOperands().add(rightArg);
			this.extendSourceLocation(leftArg.getPosition(), ampersand);
		} else {
			conc = VrAbstractExpressionTreeWalker.exprFactory.createConcatenation();
			conc.getOperands().add(leftArg);
			conc.getOperands().add(rightArg);
			this.attachSourceLocation(conc, ampersand);
		}
		return conc;
	}

	/**
	 * Children are taken in order. Text pieces become string literals holding the raw token text,
	 * and every other child is parsed as an embedded expression, so the element list interleaves
	 * text and expressions exactly as they appear.
	 */
	protected MessageExpression createMessageExpression(AST msgExpr) throws RecognitionException {
		MessageExpression message = VrAbstractExpressionTreeWalker.exprFactory.createMessageExpression();
		this.attachSourceLocation(message, msgExpr);
		AST child = msgExpr.getFirstChild();
		while (child != null) {
			PartialExpression childExpr = null;
			// these token types are taken over as plain text
			if (child.getType() == MSG_XPR_START
					|| child.getType() == MSG_XPR_MIDDLE
					|| child.getType() == MSG_XPR_END) {
				StringLiteral sl = VrAbstractExpressionTreeWalker.exprFactory.createStringLiteral();
				sl.setSource(child.getText());
				childExpr = sl;
			} else {
				childExpr = this.parse(child);
			}
			// Gives the new text literals a position; a parsed child that already has a position
			// keeps it, because attachSourceLocation never overwrites an existing location.
			this.attachSourceLocation(childExpr, child);
			message.getElements().add(childExpr);
			child = child.getNextSibling();
		}
		return message;
	}

	/**
	 * Child layout: function name, one required node that is skipped, then arguments up to RPAREN.
	 * An argument marked TRT_THIS_ARG is parsed with the first collected argument as functor type,
	 * so in f(list, this-argument) the `this` inside refers to list. Null argument results are
	 * dropped from both the parameter list and the type list.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected FunctionExpression createFunctionExpression(AST funExpression) throws RecognitionException {
		FunctionExpression funExpr = VrAbstractExpressionTreeWalker.exprFactory.createFunctionExpression();
		this.attachSourceLocation(funExpr, funExpression);
		AST child = funExpression.getFirstChild();
		String functionName = child.getText();
		child = child.getNextSibling();
		assert child != null : "Misconstructed AST";
		child = child.getNextSibling();
		List<AbstractTyped> types = new ArrayList<AbstractTyped>();

		boolean isFunctor = false;
		PartialExpression expression = null; // for Functor typed
		while ((child != null) && (child.getType() != RPAREN)) {
			PartialExpression childExpr;
			// expr is used to identify the first typed argument that is used to identify Functors!
			if (child.getType() == TRT_THIS_ARG) {
				// Needs an earlier non-null argument; the cast requires that argument's expression
				// to be an AbstractTyped, and that argument becomes the type of `this` inside the
				// functor body.
				assert expression != null : "Expecting to have found a type for Functor arg";
				childExpr = this.parseWithFunctorType(child.getFirstChild(), (AbstractTyped) expression);
				isFunctor = true;
			} else {
				childExpr = this.parse(child);
			}
			if (childExpr != null) {
				funExpr.getParameters().add(childExpr);
				((List) types).add(childExpr);
				if (expression == null) {
					expression = childExpr; // this expression's type is used to find functor types
				}
			}
			child = child.getNextSibling();
		}
		AbstractFunction fun;
		// A single functor argument anywhere in the list switches the whole call to functor
		// binding.
		if (isFunctor) {
			fun = ContextBinder.bindFunctor(functionName, types, this.context, this.store);
		} else {
			fun = ContextBinder.bindFunction(functionName, types, this.context, this.store);
		}
		// A magic function records the whole function expression, including its parameters, in the
		// store.
		if (fun.isMagic()) {
			this.handleMagicExpressions(fun, funExpr);
		}
		funExpr.setFunction(fun);
		return funExpr;
	}

	/*
	 * Literal creation methods
	 */

	protected IntegerLiteral createIntegerLiteral(AST integerLiteral) {
		return this.createIntegerLiteral(integerLiteral, INTEGER_TYPE.DEFAULT);
	}

	/**
	 * The token text is stored unchanged as the source; no numeric conversion or check happens in
	 * this method.
	 */
	protected IntegerLiteral createIntegerLiteral(AST integerLiteral, INTEGER_TYPE intType) {
		IntegerLiteral integer = VrAbstractExpressionTreeWalker.exprFactory.createIntegerLiteral();
		this.attachSourceLocation(integer, integerLiteral);
		integer.setSource(integerLiteral.getText());

		return integer;

	}

	protected FloatLiteral createFloatLiteral(AST floatLiteral) {
		return this.createFloatLiteral(floatLiteral, FLOAT_TYPE.DEFAULT);
	}

	/**
	 * The float literal keeps the token text as written; no parsing of the value takes place here.
	 */
	protected FloatLiteral createFloatLiteral(AST floatLiteral, FLOAT_TYPE floatType) {
		FloatLiteral floatLit = VrAbstractExpressionTreeWalker.exprFactory.createFloatLiteral();
		this.attachSourceLocation(floatLit, floatLiteral);
		floatLit.setSource(floatLiteral.getText());
		return floatLit;
	}

	/**
	 * Date, timestamp and time literals below likewise keep the raw token text as their source and
	 * take their position from the token.
	 */
	protected DateLiteral createDateLiteral(AST dateLiteralAst) {
		DateLiteral dateLiteral = VrAbstractExpressionTreeWalker.exprFactory.createDateLiteral();
		this.attachSourceLocation(dateLiteral, dateLiteralAst);
		dateLiteral.setSource(dateLiteralAst.getText());
		return dateLiteral;
	}

	protected TimestampLiteral createTimestampLiteral(AST timestampLiteralAst) {
		TimestampLiteral timestampLiteral = VrAbstractExpressionTreeWalker.exprFactory.createTimestampLiteral();
		this.attachSourceLocation(timestampLiteral, timestampLiteralAst);
		timestampLiteral.setSource(timestampLiteralAst.getText());
		return timestampLiteral;
	}

	protected TimeLiteral createTimeLiteral(AST timeLiteralAst) {
		TimeLiteral timeLiteral = VrAbstractExpressionTreeWalker.exprFactory.createTimeLiteral();
		this.attachSourceLocation(timeLiteral, timeLiteralAst);
		timeLiteral.setSource(timeLiteralAst.getText());
		return timeLiteral;
	}

	/**
	 * Carries only a position; a null literal has no source text.
	 */
	protected NullLiteral createNullLiteral(AST nullLiteralAst) {
		NullLiteral nullLiteral = VrAbstractExpressionTreeWalker.exprFactory.createNullLiteral();
		this.attachSourceLocation(nullLiteral, nullLiteralAst);
		return nullLiteral;
	}

	protected BooleanLiteral createBooleanLiteral(AST booleanLiteral) {
		BooleanLiteral boolLiteral = VrAbstractExpressionTreeWalker.exprFactory.createBooleanLiteral();
		this.attachSourceLocation(boolLiteral, booleanLiteral);
		boolLiteral.setSource(booleanLiteral.getText());
		return boolLiteral;
	}

	/**
	 * Refers to the current top of the functor stack, so its meaning depends on the
	 * parseWithFunctorType call it occurs in.
	 */
	protected PartialExpression createThisExpression(AST thiz) throws RecognitionException {
		ThisExpression dis = VrAbstractExpressionTreeWalker.exprFactory.createThisExpression();
		dis.setReferencedTyped(this.functorStack.peek());
		this.attachSourceLocation(dis, thiz);
		return dis;
	}

	/**
	 * The class name must come as an IdentifierLiteral, which is checked by assert only; a magic
	 * class records the new-expression so that it can be revisited once the class is bound.
	 */
	protected PartialExpression createNewExpression(AST newEx, PartialExpression pe) {
		assert pe instanceof IdentifierLiteral : Messages.getString("VrAbstractExpressionTreeWalker.Expecting_IdentifierLiteral", pe); //$NON-NLS-1$
		NewExpression nex = VrAbstractExpressionTreeWalker.exprFactory.createNewExpression();

		VRClass clazz = this.findVRClassByNameOrBindMagicVRClass((IdentifierLiteral) pe, nex);

		this.attachSourceLocation(nex, newEx);
		nex.setVrClass(clazz);
		nex.setVrClassPosition(pe.getPosition());
		return nex;
	}

	/**
	 * Uses the enumeration variant of class lookup; the enumeration position comes from the
	 * identifier rather than from the keyword node.
	 */
	protected PartialExpression createValuesOfExpression(AST valuesOfEx, PartialExpression pe) {
		assert pe instanceof IdentifierLiteral : Messages.getString("VrAbstractExpressionTreeWalker.Expecting_IdentifierLiteral", pe); //$NON-NLS-1$
		ValuesOfExpression valuesOfExpression = VrAbstractExpressionTreeWalker.exprFactory.createValuesOfExpression();

		VRClass vrClass = this.findVRClassByNameOrBindMagicEnumeration((IdentifierLiteral) pe, valuesOfExpression);

		this.attachSourceLocation(valuesOfExpression, valuesOfEx);
		valuesOfExpression.setVrClass(vrClass);
		valuesOfExpression.setVrClassPosition(pe.getPosition());
		return valuesOfExpression;
	}

	protected PartialExpression createNameOf(AST nameOfast, PartialExpression pe) {
		NameOf nameOf = VrAbstractExpressionTreeWalker.exprFactory.createNameOf();
		this.attachSourceLocation(nameOf, nameOfast);
		nameOf.setOperand(pe);
		return nameOf;
	}

	/**
	 * Resolves the identifier's source text to a class, and registers the containing expression
	 * when the result is a magic class.
	 */
	private VRClass findVRClassByNameOrBindMagicVRClass(IdentifierLiteral ident, PartialExpression containerExpression) {
		String structName = ident.getSource();
		VRClass vrClass = ContextBinder.findVRClassByNameOrBindMagicVRClass(structName, this.context, this.store);

		if (vrClass.isMagic()) {
			this.handleMagicExpressions(vrClass, containerExpression);
		}
		return vrClass;
	}

	/**
	 * Enumeration counterpart of the lookup above, with the same recording of magic results.
	 */
	private VRClass findVRClassByNameOrBindMagicEnumeration(IdentifierLiteral ident, PartialExpression containerExpression) {
		String structName = ident.getSource();
		VRClass enumeration = ContextBinder.findVRClassByNameOrBindMagicEnumeration(structName, this.context, this.store);

		if (enumeration.isMagic()) {
			this.handleMagicExpressions(enumeration, containerExpression);
		}
		return enumeration;
	}

	/**
	 * Refers to the current prefix, which is null outside parseWithPrefix; selecting from such a
	 * placeholder later makes createSelection throw.
	 */
	protected Prefix createPlaceHolder(AST placeHolder) {
		Prefix prefix = VrAbstractExpressionTreeWalker.exprFactory.createPrefix();
		this.attachSourceLocation(prefix, placeHolder);
		prefix.setReferencedExpression(this.prefix);
		return prefix;
	}

	protected StringLiteral createStringLiteral(AST stringLiteralAst) {
		StringLiteral stringLiteral = VrAbstractExpressionTreeWalker.exprFactory.createStringLiteral();
		this.attachSourceLocation(stringLiteral, stringLiteralAst);
		stringLiteral.setSource(stringLiteralAst.getText());
		return stringLiteral;
	}

	/**
	 * Skips the opening child, then parses each sibling as an element until RCURDLE or the end,
	 * keeping source order; an empty literal yields no elements.
	 */
	protected IndexableLiteral createIndexableLiteral(AST array) throws RecognitionException {
		IndexableLiteral indexLiteral = VrAbstractExpressionTreeWalker.exprFactory.createIndexableLiteral();
		this.attachSourceLocation(indexLiteral, array);
		AST currentChild = array.getFirstChild();
		assert currentChild != null : "Misconstructed AST!";
		currentChild = currentChild.getNextSibling();
		List<Type> types = new ArrayList<Type>();

		while ((currentChild != null) && (currentChild.getType() != RCURDLE)) {
			PartialExpression childExpression = this.parse(currentChild);
			indexLiteral.getElements().add(childExpression);
			currentChild = currentChild.getNextSibling();
			types.add(childExpression.getType());
		}
		return indexLiteral;
	}

	/**
	 * Each sibling after the first is an entry node whose first child is the key, with the value
	 * as the key's next sibling; entry nodes without children are skipped.
	 */
	protected MapLiteral createMapLiteral(AST mapLiteral) throws RecognitionException {
		MapLiteral map = VrAbstractExpressionTreeWalker.exprFactory.createMapLiteral();
		this.attachSourceLocation(map, mapLiteral);
		AST firstChild = mapLiteral.getFirstChild();
		AST nextMapEntry = firstChild.getNextSibling();
		List<Type> valueTypes = new ArrayList<Type>();
		List<Type> keyTypes = new ArrayList<Type>();
		while ((nextMapEntry != null) && (nextMapEntry.getType() != RCURDLE)) {
			AST mapElement = nextMapEntry.getFirstChild();
			if (mapElement != null) {
				MapEntry mapEntry = this.createMapEntry(mapElement);
				map.getEntries().add(mapEntry);
				keyTypes.add(mapEntry.getKey().getType());
				valueTypes.add(mapEntry.getValue().getType());
			}
			nextMapEntry = nextMapEntry.getNextSibling();
		}
		return map;
	}

	/**
	 * Parses the key and its following sibling as the value, then lets reviseMapEntry correct a
	 * key that is not an identifier.
	 */
	protected MapEntry createMapEntry(AST mapEntry) throws RecognitionException {
		assert mapEntry != null : "mapEntry was expected to be not null!";
		PartialExpression key = this.parse(mapEntry);
		PartialExpression value = this.parse(mapEntry.getNextSibling());
		return this.reviseMapEntry(key, value);
	}

	/**
	 * Map keys must be identifier literals. Any other key is replaced by an IdentifierLiteral at
	 * the same position, built from a string literal's source or from another expression's text
	 * representation, and a WARNING carrying that replacement as its solution is reported. The
	 * entry is still returned, so parsing continues.
	 */
	public MapEntry reviseMapEntry(PartialExpression key, PartialExpression value) {
		ExpressionRevisionProblem problem = new ExpressionRevisionProblem();
		MapEntry mapEntry = ExpressionFactory.eINSTANCE.createMapEntry();
		boolean invalid = false;
		if (!(key instanceof IdentifierLiteral)) {
			invalid = true;
			problem.setErrorSource(key);
			problem.setMessage("Messages.MapEntryRevisor_MapKeyNotIdentifier");
			problem.setSeverity(IParseStatus.SEVERITY.WARNING);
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

		// Reported only after the entry is fully built, so listeners receive a problem with both
		// the error source and the solution set.
		if (invalid) {
			this.reportProblem(problem);
		}
		return mapEntry;
	}

	/**
	 * Indexing a magic element that is not ordered retypes it as an ordered iterable, for a bare
	 * variable as well as for the last segment of a selection. The unbound entry is looked up by
	 * element for identifiers and by reference for selections. Operands are always [indexed
	 * expression, index].
	 */
	protected PartialExpression createIndexOperation(AST indexOperation, PartialExpression expression, PartialExpression index) {
		IndexOperation operation = VrAbstractExpressionTreeWalker.exprFactory.createIndexOperation();
		// Unordered magic elements that are indexed become ordered iterables

		if (expression instanceof Identifier) {
			IdentifierTarget target = ((Identifier) expression).getTarget();
			if (target instanceof TypedInitializableIdentifierTarget) {
				TypedInitializable typedInitializable = ((TypedInitializableIdentifierTarget) target).getTypedInitializable();
				if (!typedInitializable.isOrdered()) {
					if (typedInitializable.isMagic()) {
						IUnboundElement unbound = this.store.findUnbound(typedInitializable);
						this.toIterableOrdered(typedInitializable, unbound);
					}
				}
			}
		} else if (expression instanceof Selection) {
			Selection selection = (Selection) expression;
			TypedInitializable typed = selection.getRightOperand().getTyped();
			if (!typed.isOrdered()) {
				if (typed.isMagic()) {
					IUnboundElement unbound = this.store.findByReference(typed);
					this.toIterableOrdered(typed, unbound);
				}
			}
		}
		operation.getOperands().add(expression);
		operation.getOperands().add(index);
		this.attachSourceLocation(operation, indexOperation);
		return operation;
	}

	/**
	 * Changes the flags only when an unbound entry exists and its count is exactly one; otherwise
	 * the element's iterable, ordered, map and unique flags stay as they were.
	 */
	private void toIterableOrdered(TypedInitializable typedInitializable, IUnboundElement unbound) {
		if ((unbound != null) && (unbound.getCount() == 1)) {
			typedInitializable.setIterable(true);
			typedInitializable.setOrdered(true);
			typedInitializable.setMap(false);
			typedInitializable.setUnique(false);
		}
	}

	/**
	 * Skips the bracket child and parses the node after it as the index value.
	 */
	private PartialExpression getIndexValue(AST indexElement) throws RecognitionException {
		AST bracket = indexElement.getFirstChild();
		AST indexValue = bracket.getNextSibling();
		PartialExpression expr = this.parse(indexValue);
		this.attachSourceLocation(expr, indexValue);
		return expr;
	}

	private AST getNextIndex(AST indexElement) {
		return indexElement.getNextSibling();
	}

	/**
	 * Produces an unbound name; resolution happens later in the code that consumes the literal,
	 * such as selections, isA, asA, new and valuesOf.
	 */
	protected IdentifierLiteral createIdentifierLiteral(AST idLiteral) throws RecognitionException {
		IdentifierLiteral ident = VrAbstractExpressionTreeWalker.exprFactory.createIdentifierLiteral();
		this.attachSourceLocation(ident, idLiteral);
		ident.setSource(idLiteral.getText());
		return ident;
	}

	/**
	 * Takes both the text and the position from the single child rather than from the wrapping
	 * node.
	 */
	protected IdentifierLiteral createFakeIdentifier(AST fakeID) throws RecognitionException {
		IdentifierLiteral ident = VrAbstractExpressionTreeWalker.exprFactory.createIdentifierLiteral();
		// A fakeID must have only one child!
		AST child = fakeID.getFirstChild();
		this.attachSourceLocation(ident, child);
		ident.setSource(child.getText());
		return ident;
	}

	/**
	 * Expects exactly one child segment, checked by asserts only. The attach call keeps the
	 * location set from the segment, because attachSourceLocation does not replace an existing
	 * position.
	 */
	protected PartialExpression createIdentifier(AST identifier) throws RecognitionException {
		AST segment = identifier.getFirstChild();
		assert segment != null : "Misconstructed AST!";
		AST nextSegment = segment.getNextSibling();

		assert nextSegment == null : "Expected Identifier to be not constructed from more than one sibling!";

		PartialExpression pe = this.createAndSetRootIdentifierPart(segment.getText(), this.toSourceLocation(segment));

		this.attachSourceLocation(pe, identifier);
		return pe;
	}

	/**
	 * Resolution order for a bare name. A non-magic binding gives a plain identifier. If the name
	 * binds to a magic element that the store holds, a class of the same name is tried next. If
	 * the class is also magic and stored, the name may instead be an attribute of the current
	 * functor's class, for example `name` inside a functor over a class with attribute name
	 * becomes this.name. Failing that, the magic identifier is kept and recorded. If the class
	 * lookup does not give a stored magic class, the magic element is dropped and a class
	 * identifier is returned.
	 */
	private PartialExpression createAndSetRootIdentifierPart(String text, SourceLocation position) {
		TypedInitializable element = ContextBinder.bindIdentifierRoot(text, this.context, this.store);
		if (element.isMagic() && this.store.contains(element)) {
			// Check if a VRClass with the given Name exists -> replace IdentifierID
			// with VRClassIdentifierId
			VRClass clazz = ContextBinder.findVRClassByNameOrBindMagicVRClass(text, this.context, this.store);
			if (clazz.isMagic() && this.store.contains(clazz)) {
				// Drops the magic class from the store so that only the magic identifier, or
				// nothing at all in the this-shorthand case, stays registered for this name.
				this.store.remove(clazz); // remove (magic) VRClass
				// Still not bound ...
				// if the name is an attribute of the current functor's VRClass, bind it as this.<attribute>
				AbstractTyped functorTyped = this.functorStack.peek();
				if (functorTyped != null) {
					if (functorTyped.getType() instanceof VRClass) {
						Attribute attr = ((VRClass) functorTyped.getType()).getAttribute(text);
						if (attr != null) {
							// Element is Attribute of VRClass -> change into this.<attribute>
							this.store.remove(element); // remove (magic) IdentifierId
							return this.makeShorthandThis(attr, position);
						}
					}
				}

				Identifier ident = VrAbstractExpressionTreeWalker.constructIdentifier(element, position);
				this.handleMagicExpressions(element, ident);

				return ident;
			} else {
				// A class lookup that does not give a stored magic class means that the name
				// refers to a class, so the magic variable entry is removed from the store.
				this.store.remove(element);
				return VrAbstractExpressionTreeWalker.constructIdentifer(clazz, position);
			}
		}

		return VrAbstractExpressionTreeWalker.constructIdentifier(element, position);
	}

	/**
	 * Builds an identifier that targets a class; the target receives a clone of the position so
	 * that the two nodes never share one mutable SourceLocation.
	 */
	private static Identifier constructIdentifer(VRClass clazz, SourceLocation position) {
		Identifier ident = VrAbstractExpressionTreeWalker.exprFactory.createIdentifier();
		ident.setPosition(position);

		VRClassIdentfierTarget target = VrAbstractExpressionTreeWalker.exprFactory.createVRClassIdentfierTarget();
		target.setPosition(position.clone());
		target.setVrClass(clazz);

		ident.setTarget(target);
		return ident;
	}

	/**
	 * Builds an identifier that targets a typed element, with the same position cloning as the
	 * class variant.
	 */
	private static Identifier constructIdentifier(TypedInitializable element, SourceLocation position) {
		Identifier ident = VrAbstractExpressionTreeWalker.exprFactory.createIdentifier();
		ident.setPosition(position);

		TypedInitializableIdentifierTarget target = VrAbstractExpressionTreeWalker.exprFactory
				.createTypedInitializableIdentifierTarget();
		target.setPosition(position.clone());
		target.setTypedInitializable(element);

		ident.setTarget(target);
		return ident;
	}

	/**
	 * Builds this.<attribute> for a bare name: the implicit this has an unknown position and the
	 * shorthand flag, while the selection and the segment both take the name's location, the
	 * segment as a clone.
	 */
	private Selection makeShorthandThis(Attribute attr, SourceLocation sl) {
		ThisExpression thiz = VrAbstractExpressionTreeWalker.exprFactory.createThisExpression();
		thiz.setPosition(SourceLocation.unknown());
		thiz.setShortHandNotation(true);
		thiz.setReferencedTyped(this.functorStack.peek());

		AttributeSegment as = VrAbstractExpressionTreeWalker.exprFactory.createAttributeSegment();
		as.setAttribute(attr);
		as.setPosition(sl.clone());

		Selection selection = VrAbstractExpressionTreeWalker.exprFactory.createSelection();
		selection.setLeftOperand(thiz);
		selection.setRightOperand(as);
		selection.setPosition(sl);
		return selection;
	}

	/**
	 * Changes the given location in place; the end column is shifted down by one like in
	 * toSourceLocation. The token must be an ExtendedToken, otherwise the cast throws.
	 */
	protected void extendSourceLocation(SourceLocation sl, AST ast) {
		if (ast instanceof TokenAST) {
			TokenAST tokast = (TokenAST) ast;
			ExtendedToken token = (ExtendedToken) tokast.getToken();
			sl.setEnd(token.getEndColumn() - 1);
			sl.setEndLine(token.getEndLine());
			return;
		}
		assert false : "AST not of type TokenAST as expected!";
	}

	protected void attachSourceLocation(PartialExpression pe, AST ast) {
		this.attachSourceLocation(pe, ast, true);
	}

	/**
	 * An existing position is never replaced. force only decides whether an already-positioned
	 * expression still goes through the TokenAST check, which asserts when the node is not a
	 * TokenAST.
	 */
	protected void attachSourceLocation(PartialExpression pe, AST ast, boolean force) {
		if (!force && (pe.getPosition() != null)) {
			return;
		}
		if (ast instanceof TokenAST) {
			TokenAST tokast = (TokenAST) ast;
			tokast.getToken();
			SourceLocation sl = pe.getPosition();
			if (sl == null) {
				sl = this.toSourceLocation(ast);
			}
			pe.setPosition(sl);
			return;
		}
		assert false : "AST not of type TokenAST as expected!";
	}

	private SourceLocation toSourceLocation(AST ast) {
		ExtendedToken token = (ExtendedToken) ((TokenAST) ast).getToken();
		int start = token.getColumn() - 1;
		int end = token.getEndColumn() - 1;
		int startLine = token.getLine();
		int endLine = token.getEndLine();
		return new SourceLocation(start, end, startLine, endLine);
	}

	@SuppressWarnings("unused")
	private Identifier toIdentifier(IdentifierLiteral idLiteral) {
		Identifier ident = VrAbstractExpressionTreeWalker.exprFactory.createIdentifier();
		String name = idLiteral.getSource();
		TypedInitializableIdentifierTarget typedTarget = VrAbstractExpressionTreeWalker.exprFactory
				.createTypedInitializableIdentifierTarget();

		TypedInitializable element = ContextBinder.bindIdentifierRoot(name, this.context, this.store);
		if (element.isMagic()) {
			this.handleMagicExpressions(element, ident);
		}
		typedTarget.setTypedInitializable(element);
		typedTarget.setPosition(idLiteral.getPosition());
		ident.setPosition(idLiteral.getPosition());
		ident.setTarget(typedTarget);
		return ident;
	}

	/**
	 * Finds or creates an unbound attribute named nameOfElement on belongsTo and
	 * registers rightArg with the corresponding unbound segment.
	 */
	@SuppressWarnings("unused")
	private void createMagicElementForSelection(PartialExpression rightArg, String nameOfElement, NamedMagic belongsTo) {
		Attribute attr = ContextBinder.findOrCreateUnboundAttribute(belongsTo, nameOfElement, this.store);
		assert attr.isMagic();

		this.handleMagicExpressions(attr, belongsTo, rightArg);
	}

	protected void warn(ERRORS error) {
		// Reports the warning without a token.
		this.warn(null, error);
	}

	/**
	 * The ast must be a TokenAST, or null as passed by the one-argument warn. With null, the
	 * problem is reported without a token.
	 */
	protected void warn(AST ast, ERRORS error) {
		ParserRevisionProblem prp = new ParserRevisionProblem(IParseStatus.SEVERITY.WARNING);
		// ast.getClass() is evaluated only when the assertion fails, and ast cannot be null at
		// that point.
		assert (ast == null) || (ast instanceof TokenAST) : "AST is not a TokenAST but " + ast.getClass();
		if (ast != null) {
			TokenAST tokenAst = (TokenAST) ast;
			prp.setToken((ExtendedToken) tokenAst.getToken());
		}
		switch (error) {
		case QUESTION_MARK_AFTER_EXISTS:
			prp.setMessage(Messages.getString("VrAbstractExpressionTreeWalker.QuestionMarkAfterExists")); //$NON-NLS-1$
			break;
		// An unmapped kind trips the assertion; with assertions disabled, the problem is still
		// reported, without a message.
		default:
			assert false : "Warning not handled";
		}
		this.reportProblem(prp);
	}

	@Override
	public Context getContext() {
		return this.context;
	}

	/**
	 * Only affects calls to parse(AST); parse(AST, Context) overwrites the field and sets it back
	 * to null afterwards.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void prepareTree(AST ast) {
		if (ast != null) {
			if (ast instanceof TokenAST) {
				TokenAST tokAst = (TokenAST) ast;
				Token tok = tokAst.getToken();
				if (tok instanceof ExtendedToken) {
					TokenASTUtil.extendPositionInformation(tokAst, (ExtendedToken) tok);
				} else {
					this.reportWarning(Messages.getString("VrAbstractExpressionTreeWalker.TokenNotExtendedToken", tok.getClass().getName())); //$NON-NLS-1$
				}
			} else {
				this.reportWarning(Messages.getString("VrAbstractExpressionTreeWalker.ASTnotTypeTokenAST", ast.getClass().getName()));
			}
		}
	}

	@Override
	public IElementStore getElementStore() {
		// Returns the live store that this walker keeps filling, not a snapshot.
		return this.store;
	}

	/**
	 * Handles magic expressions encountered in the walkthrough by adding expressions to the IUnbound element corresponding to
	 * the magic element.
	 *
	 * @param contextElement
	 * @param containerExpression
	 */
	private void handleMagicExpressions(NamedMagic contextElement, PartialExpression containerExpression) {
		// Elements without an unbound entry are skipped without any report.
		IUnboundElement unbound = this.store.findUnbound(contextElement);
		if (unbound != null) {
			unbound.getExpressions().add(containerExpression);
		}
	}

	/**
	 * Looks up the unbound segment by the pair of element and parent, so the same attribute name
	 * under different parents collects expressions separately; when no segment is found, nothing
	 * is recorded.
	 */
	private void handleMagicExpressions(TypedInitializable segment, NamedMagic parent, PartialExpression containerExpression) {
		IUnboundSegment unbound = this.store.findSegment(segment, parent);
		if (unbound != null) {
			unbound.getExpressions().add(containerExpression);
		}
	}
}
