/*
 * Translates rule-model expressions into Java source fragments, each returned as an
 * IJavaExpression that carries the code text and its type. The Expression entry points first
 * resolve a PartialExpression tree, using the stored tree if there is one and otherwise parsing
 * the expression's text, then hand the tree to a new ExprSwitch. That switch dispatches on the
 * node's model class. Most node kinds go to one shared generator instance per kind, while boolean,
 * string, time, timestamp, null and identifier literals, prefixes and this-references are built
 * inline. An expression that cannot be resolved yields IJavaExpression.NULL_EXPRESSION, and a node
 * kind with no case throws IllegalStateException.
 */
package de.ixsaza.java.language.expressions;

import de.ixsaza.expressionparser.ExpressionParserUtil;
import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.language.expressions.internal.generators.AdditionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.AndGenerator;
import de.ixsaza.java.language.expressions.internal.generators.AsAGenerator;
import de.ixsaza.java.language.expressions.internal.generators.BetweenEEGenerator;
import de.ixsaza.java.language.expressions.internal.generators.BetweenEIGenerator;
import de.ixsaza.java.language.expressions.internal.generators.BetweenIEGenerator;
import de.ixsaza.java.language.expressions.internal.generators.BetweenIIGenerator;
import de.ixsaza.java.language.expressions.internal.generators.BooleanInverseGenerator;
import de.ixsaza.java.language.expressions.internal.generators.ConcatenationGenerator;
import de.ixsaza.java.language.expressions.internal.generators.DateLiteralGenerator;
import de.ixsaza.java.language.expressions.internal.generators.DivisionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.EqualGenerator;
import de.ixsaza.java.language.expressions.internal.generators.ExistsGenerator;
import de.ixsaza.java.language.expressions.internal.generators.FloatLiteralGenerator;
import de.ixsaza.java.language.expressions.internal.generators.FunctionExpressionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.GreaterOrEqualGenerator;
import de.ixsaza.java.language.expressions.internal.generators.GreaterThanGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IdentifierGenerator;
import de.ixsaza.java.language.expressions.internal.generators.InGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IndexOperationGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IndexableLiteralGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IntegerDivisionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IntegerLiteralGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IntersectionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IsAGenerator;
import de.ixsaza.java.language.expressions.internal.generators.LessOrEqualGenerator;
import de.ixsaza.java.language.expressions.internal.generators.LessThanGenerator;
import de.ixsaza.java.language.expressions.internal.generators.MapLiteralGenerator;
import de.ixsaza.java.language.expressions.internal.generators.MessageExpressionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.ModuloGenerator;
import de.ixsaza.java.language.expressions.internal.generators.MultiplicationGenerator;
import de.ixsaza.java.language.expressions.internal.generators.NameOfGenerator;
import de.ixsaza.java.language.expressions.internal.generators.NegationGenerator;
import de.ixsaza.java.language.expressions.internal.generators.NewExpressionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.NotEqualGenerator;
import de.ixsaza.java.language.expressions.internal.generators.OrGenerator;
import de.ixsaza.java.language.expressions.internal.generators.SelectionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.SubtractionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.ValuesOfExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.language.types.impl.TimeType;
import de.ixsaza.java.language.types.impl.TimestampType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.And;
import de.ixsaza.model.expression.AsA;
import de.ixsaza.model.expression.BetweenEE;
import de.ixsaza.model.expression.BetweenEI;
import de.ixsaza.model.expression.BetweenIE;
import de.ixsaza.model.expression.BetweenII;
import de.ixsaza.model.expression.BooleanInverse;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.Concatenation;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.Division;
import de.ixsaza.model.expression.DyadicOperation;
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
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.IntegerDivision;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.IsA;
import de.ixsaza.model.expression.LessOrEqual;
import de.ixsaza.model.expression.LessThan;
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
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.Subtraction;
import de.ixsaza.model.expression.ThisExpression;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.model.expression.ValuesOfExpression;
import de.ixsaza.model.expression.util.ExpressionSwitch;
import de.ixsaza.model.util.ModelNavigator;
import de.ixsaza.model.util.QuoteUtil;
import de.ixsaza.runtime.vrinternal.functions.TimeFunctions;
import de.ixsaza.runtime.vrinternal.functions.TimestampFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Optional;

import org.eclipse.emf.ecore.EObject;

public final class ExpressionGenerator {

  /**
   * The emitted code for a ThisExpression is this bare identifier, so the surrounding generated
   * code has to bind a variable with exactly this name for the fragment to compile.
   */
  public static final String THIS_CONSTANT = "thiz";
  
  public static final String REQUEST_DATA_VAR_NAME = "requestData";

  /**
   * Holds only static entry points, so it is never instantiated.
   */
  private ExpressionGenerator() {

  }

  /**
   * Finds the configuration by walking up to the containing rule model. If the expression is not
   * inside a rule model, or SettingsInvestigator finds nothing, null is passed on and reaches
   * every generator as its config.
   */
  public static IJavaExpression generate(Expression expr) {
    return internalGenerate(expr, findConfiguration(expr), Optional.empty());
  }

  /**
   * Same as the configuration lookup overload, but the caller supplies the configuration, and no
   * type hint is given.
   */
  public static IJavaExpression generate(Expression expr, JavaRuleModelEnvironmentConfiguration configuration) {
    return internalGenerate(expr, configuration, Optional.empty());
  }

  /**
   * The hint only affects function expressions and indexable literals, because every other case in
   * ExprSwitch replaces it with Optional.empty() before delegating.
   */
  public static IJavaExpression generate(Expression expr, JavaRuleModelEnvironmentConfiguration configuration,
      Optional<IType> typeHint) {
    return internalGenerate(expr, configuration, typeHint);
  }

  /**
   * A null from determinePartialExpression, meaning the parse failed or left unbound elements,
   * maps to NULL_EXPRESSION. That is the same value caseNullLiteral returns, so callers see both
   * outcomes alike.
   */
  private static IJavaExpression internalGenerate(Expression expr, JavaRuleModelEnvironmentConfiguration configuration,
      Optional<IType> typeHint) {
    return Optional.ofNullable(determinePartialExpression(expr)).map(pe -> generate(pe, configuration, typeHint))
        .orElseGet(() -> IJavaExpression.NULL_EXPRESSION);
  }

  /**
   * Generates an expression used as a condition. A single-operand expression whose Expression is a
   * PrefixedExpression with an empty prefix is wrapped as an equality with true. For example, text
   * isActive with no prefix becomes Equal(true, isActive). Anything else is generated as normal
   * with no hint, and an unresolvable expression gives NULL_EXPRESSION.
   */
  public static IJavaExpression generateEqual(Expression expr, JavaRuleModelEnvironmentConfiguration configuration) {
    PartialExpression pe = determinePartialExpression(expr);
    if (pe != null) {
      // Dyadic operations such as a = b or a and b skip the wrapping and go straight to normal
      // generation.
      if (!(pe instanceof DyadicOperation)) {
        if (expr instanceof PrefixedExpression) {
          PrefixedExpression prefixedExpression = (PrefixedExpression) expr;
          Expression prefix = prefixedExpression.getPrefix();
          // Only a prefix with no parsed expression triggers the comparison with true. A prefix
          // that has its own expression falls through to normal generation.
          if (prefix.getExpression() == null) {
            // A synthetic literal built through the model factory. Only its source text is set to
            // "true", and it is never attached to the model tree.
            BooleanLiteral booleanLiteral = ExpressionFactory.eINSTANCE.createBooleanLiteral();
            booleanLiteral.setSource(Boolean.TRUE.toString());
            // Uses the two-operand form of EqualGenerator.generate with the synthetic literal as
            // left operand and pe as right, since there is no Equal node to pass.
            return new EqualGenerator().generate(booleanLiteral, pe, configuration);
          }
        }
      }
      return generate(pe, configuration, Optional.empty());
    }
    return IJavaExpression.NULL_EXPRESSION;
  }

  /**
   * Returns the expression's stored tree when present, without parsing. Otherwise the text is
   * parsed, and the result is used only when parsing succeeded and no unbound elements remain, so
   * a partially bound tree is never returned. Returns null in the failing cases. The argument must
   * be non-null because it is dereferenced at once.
   */
  public static PartialExpression determinePartialExpression(Expression expression) {
    if (expression.getExpression() != null) {
      return expression.getExpression();
    }

    IParseResult pr = ExpressionParserUtil.getParseResult(expression);

    if (pr.wasSuccessful() && pr.getUnboundElements().isEmpty()) {
      return pr.getExpression();
    }

    return null;
  }

  /**
   * Returns null when eo has no containing rule model. Otherwise it returns whatever
   * SettingsInvestigator finds for that model, which may itself be null.
   */
  private static JavaRuleModelEnvironmentConfiguration findConfiguration(EObject eo) {
    RuleModel ruleModel = ModelNavigator.findContainingRuleModel(eo);
    if (ruleModel != null) {
      return SettingsInvestigator.findConfiguration(ruleModel);
    }
    return null;
  }

  /**
   * Entry for an already resolved tree, skipping the parse step, with no type hint.
   */
  public static IJavaExpression generate(PartialExpression pe, JavaRuleModelEnvironmentConfiguration config) {
    return internalDoSwitch(pe, config, Optional.empty());
  }

  /**
   * Entry for an already resolved tree, passing the caller's hint on to the switch.
   */
  public static IJavaExpression generate(PartialExpression pe, JavaRuleModelEnvironmentConfiguration config,
      Optional<IType> typeHint) {
    return internalDoSwitch(pe, config, typeHint);
  }

  /**
   * A fresh switch per call binds config and hint for this tree. casePrefix recurses through the
   * same instance, so nested prefixes keep both values.
   */
  private static IJavaExpression internalDoSwitch(PartialExpression pe, JavaRuleModelEnvironmentConfiguration config,
      Optional<IType> typeHint) {
    // Creates the switch that carries the configuration and hint for this call.
    ExpressionSwitch<IJavaExpression> expressionSwitch = new ExprSwitch(config, typeHint);
    return expressionSwitch.doSwitch(pe);
  }

  /**
   * EMF-style switch. doSwitch calls the case method for the node's class, then its supertypes,
   * and falls back to defaultCase when no case gives a non-null result. Only config and typeHint
   * are per-instance state. The generators are static and shared by every instance.
   */
  private static class ExprSwitch extends ExpressionSwitch<IJavaExpression> {

    /**
     * One generator per node kind, created once when the class is initialised and reused by every
     * ExprSwitch and every call.
     */
    private static final MultiplicationGenerator MULTIPLICATION_GENERATOR = new MultiplicationGenerator();
    private static final DivisionGenerator DIVISION_GENERATOR = new DivisionGenerator();
    private static final SelectionGenerator SELECTION_GENERATOR = new SelectionGenerator();
    private static final AndGenerator AND_GENERATOR = new AndGenerator();
    private static final AdditionGenerator ADDITION_GENERATOR = new AdditionGenerator();
    private static final BooleanInverseGenerator BOOLEAN_INVERSE_GENERATOR = new BooleanInverseGenerator();
    private static final ConcatenationGenerator CONCATENATION_GENERATOR = new ConcatenationGenerator();
    private static final DateLiteralGenerator DATE_LITERAL_GENERATOR = new DateLiteralGenerator();
    private static final EqualGenerator EQUAL_GENERATOR = new EqualGenerator();
    private static final ExistsGenerator EXISTS_GENERATOR = new ExistsGenerator();
    private static final FloatLiteralGenerator FLOAT_LITERAL_GENERATOR = new FloatLiteralGenerator();
    private static final FunctionExpressionGenerator FUNCTION_EXPRESSION_GENERATOR = new FunctionExpressionGenerator();
    private static final GreaterThanGenerator GREATER_THAN_GENERATOR = new GreaterThanGenerator();
    private static final GreaterOrEqualGenerator GREATER_OR_EQUAL_GENERATOR = new GreaterOrEqualGenerator();
    private static final IndexableLiteralGenerator INDEXABLE_LITERAL_GENERATOR = new IndexableLiteralGenerator();
    private static final IndexOperationGenerator INDEX_OPERATION_GENERATOR = new IndexOperationGenerator();
    private static final InGenerator IN_GENERATOR = new InGenerator();
    private static final IntegerLiteralGenerator INTEGER_LITERAL_GENERATOR = new IntegerLiteralGenerator();
    private static final IntegerDivisionGenerator INTEGER_DIVISION_GENERATOR = new IntegerDivisionGenerator();
    private static final IntersectionGenerator INTERSECTION_GENERATOR = new IntersectionGenerator();
    private static final LessThanGenerator LESS_THAN_GENERATOR = new LessThanGenerator();
    private static final LessOrEqualGenerator LESS_OR_EQUAL_GENERATOR = new LessOrEqualGenerator();
    private static final MessageExpressionGenerator MESSAGE_EXPRESSION_GENERATOR = new MessageExpressionGenerator();
    private static final ModuloGenerator MODULO_GENERATOR = new ModuloGenerator();
    private static final NegationGenerator NEGATION_GENERATOR = new NegationGenerator();
    private static final NewExpressionGenerator NEW_EXPRESSION_GENERATOR = new NewExpressionGenerator();
    private static final NotEqualGenerator NOT_EQUAL_GENERATOR = new NotEqualGenerator();
    private static final SubtractionGenerator SUBTRACTION_GENERATOR = new SubtractionGenerator();
    private static final OrGenerator OR_GENERATOR = new OrGenerator();
    private static final IdentifierGenerator IDENTIFIER_GENERATOR = new IdentifierGenerator();
    private static final BetweenIIGenerator BETWEEN_II_GENERATOR = new BetweenIIGenerator();
    private static final BetweenIEGenerator BETWEEN_IE_GENERATOR = new BetweenIEGenerator();
    private static final BetweenEIGenerator BETWEEN_EI_GENERATOR = new BetweenEIGenerator();
    private static final BetweenEEGenerator BETWEEN_EE_GENERATOR = new BetweenEEGenerator();
    private static final MapLiteralGenerator MAP_GENERATOR = new MapLiteralGenerator();

    /**
     * Generators for type tests, casts, name-of and values-of expressions. Like those above, they
     * are shared and get only the config per call.
     */
    private static final IsAGenerator ISA_GENERATOR = new IsAGenerator();
    private static final AsAGenerator ASA_GENERATOR = new AsAGenerator();
    private static final NameOfGenerator NAME_OF_GENERATOR = new NameOfGenerator();
    private static final ValuesOfExpressionGenerator VALUES_OF_EXPRESSION_GENERATOR = new ValuesOfExpressionGenerator();

    /**
     * Captures the per-call configuration, which may be null when the top-level lookup failed, and
     * the optional type hint.
     */
    protected ExprSwitch(JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
      this.config = config;
      this.typeHint = typeHint;
    }

    private JavaRuleModelEnvironmentConfiguration config;
    /**
     * Read only by caseFunctionExpression and caseIndexableLiteral. Every other delegating case
     * passes Optional.empty() instead.
     */
    private Optional<IType> typeHint;

    /**
     * Like most operator cases below, it drops the outer hint and passes Optional.empty(), so an
     * expected result type never reaches arithmetic, comparison or logical generators.
     */
    @Override
    public IJavaExpression caseAddition(Addition object) {
      return ADDITION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseSubtraction(Subtraction object) {
      return SUBTRACTION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseMultiplication(Multiplication object) {
      return MULTIPLICATION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseDivision(Division object) {
      return DIVISION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseAnd(And object) {
      return AND_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseBooleanInverse(BooleanInverse object) {
      return BOOLEAN_INVERSE_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseConcatenation(Concatenation object) {
      return CONCATENATION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseFunctionExpression(FunctionExpression object) {
      // One of the two cases that forward the caller's type hint to the generator.
      return FUNCTION_EXPRESSION_GENERATOR.generate(object, config, typeHint);
    }

    @Override
    public IJavaExpression caseGreaterThan(GreaterThan object) {
      return GREATER_THAN_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseLessThan(LessThan object) {
      return LESS_THAN_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseLessOrEqual(LessOrEqual object) {
      return LESS_OR_EQUAL_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseModulo(Modulo object) {
      return MODULO_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseBooleanLiteral(BooleanLiteral object) {
      // Rendered inline from the parsed value, so a literal whose value is false produces the text
      // false. The third constructor argument true is also used for string, time and timestamp
      // literals, but not for identifier literals or this.
      return new JavaExpression(BooleanType.INSTANCE, Boolean.toString(object.isValue()), true);
    }

    @Override
    public IJavaExpression caseDateLiteral(DateLiteral object) {
      return DATE_LITERAL_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseGreaterOrEqual(GreaterOrEqual object) {
      return GREATER_OR_EQUAL_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseEqual(Equal object) {
      return EQUAL_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseExists(Exists object) {
      return EXISTS_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseIn(In object) {
      return IN_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseIndexOperation(IndexOperation object) {
      return INDEX_OPERATION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseIntegerLiteral(IntegerLiteral object) {
      return INTEGER_LITERAL_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseIntegerDivision(IntegerDivision object) {
      return INTEGER_DIVISION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseIntersection(Intersection object) {
      return INTERSECTION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseFloatLiteral(FloatLiteral object) {
      return FLOAT_LITERAL_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseMessageExpression(MessageExpression object) {
      return MESSAGE_EXPRESSION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseNegation(Negation object) {
      return NEGATION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseNewExpression(NewExpression object) {
      return NEW_EXPRESSION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseOr(Or object) {
      return OR_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseNotEqual(NotEqual object) {
      return NOT_EQUAL_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseStringLiteral(StringLiteral object) {
      String value = object.getValue();
      // Escaping through QuoteUtil happens before the delimiters are added, so only the content is
      // processed and the surrounding double quotes stay literal.
      value = QuoteUtil.quote(value);
      
      StringBuilder sb = new StringBuilder()
        .append('"')
        .append(value)
        .append('"');
      // Typed as StringType. The resulting code is the quoted, escaped content, ready to drop into
      // generated Java source.
      return new JavaExpression(StringType.INSTANCE, sb.toString(), true);
    }

    @Override
    public IJavaExpression caseTimeLiteral(TimeLiteral object) {
      Time t = object.getValue();
      // Subtracts the offset returned by TimeFunctions.getTimeZoneOffsetMillis() at generation
      // time and embeds the result as a constant. For example, getTime() of 3600000 with an offset
      // of 3600000 emits TimeFunctions.time(0L).
      long gmtCoolTime = t.getTime() - TimeFunctions.getTimeZoneOffsetMillis();
      StringBuilder sb = new StringBuilder();
      // Uses the fully qualified class name, so the generated code needs no import. The L suffix
      // makes the number a long literal, so values beyond the int range still compile.
      sb.append(TimeFunctions.class.getName()).append(".time(").append(gmtCoolTime).append("L)");
      return new JavaExpression(TimeType.INSTANCE, sb.toString(), true);
    }

    @Override
    public IJavaExpression caseTimestampLiteral(TimestampLiteral object) {
      Timestamp value = object.getValue();
      // Applies the same offset adjustment as time literals, with the offset taken when the code
      // is generated.
      long gmtCoolTime = value.getTime() - TimeFunctions.getTimeZoneOffsetMillis();
      StringBuilder sb = new StringBuilder(TimestampFunctions.class.getName());
      sb.append(".timestamp(").append(gmtCoolTime).append("L, ");
      // Nanoseconds are passed as a second argument because the millisecond value alone drops
      // sub-millisecond precision. A value of .5 seconds gives nanos 500000000, emitted as
      // timestamp(<millis>L, 500000000).
      sb.append(value.getNanos()).append(')');
      return new JavaExpression(TimestampType.INSTANCE, sb.toString(), true);
    }

    @Override
    public IJavaExpression caseNullLiteral(NullLiteral object) {
      // A null literal produces the shared NULL_EXPRESSION sentinel rather than a fragment with
      // the text null.
      return IJavaExpression.NULL_EXPRESSION;
    }

    @Override
    public IJavaExpression caseIndexableLiteral(IndexableLiteral object) {
      // The second case that forwards the caller's type hint to the generator.
      return INDEXABLE_LITERAL_GENERATOR.generate(object, config, typeHint);
    }

    @Override
    public IJavaExpression caseIdentifier(Identifier object) {
      return IDENTIFIER_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseBetweenEE(BetweenEE object) {
      return BETWEEN_EE_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseBetweenEI(BetweenEI object) {
      return BETWEEN_EI_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseBetweenIE(BetweenIE object) {
      return BETWEEN_IE_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseBetweenII(BetweenII object) {
      return BETWEEN_II_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseMapLiteral(MapLiteral object) {
      return MAP_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseSelection(Selection object) {
      return SELECTION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseIdentifierLiteral(IdentifierLiteral object) {
      StringBuilder sb = new StringBuilder();
      // The source text is wrapped in quotes verbatim, without QuoteUtil, so characters in the
      // source are not escaped. For source foo the code is "foo", typed as StringType.
      sb.append('"').append(object.getSource()).append('"');
      return new JavaExpression(StringType.INSTANCE, sb.toString());
    }

    @Override
    public IJavaExpression casePrefix(Prefix object) {
      // Unwraps the prefix and dispatches its inner expression on the same switch, keeping this
      // call's config and hint.
      return doSwitch(object.getPrefix());
    }

    @Override
    public IJavaExpression caseThisExpression(ThisExpression object) {
      AbstractTyped referencedTyped = object.getReferencedTyped();
      // A ThisExpression must reference a typed element. Without one the error names the
      // expression text and its position.
      if (referencedTyped == null) {
        throw new IllegalStateException("ThisExpression does not reference a typed. See '"
            + object.getTextRepresentation() + "' at position " + object.getPosition());
      }
      
      // The converted type is cast to IMultipleType, so a referenced typed that does not convert
      // to a multiple type throws ClassCastException here.
      IMultipleType multipleType = (IMultipleType) new TypeConverterWrapper(TypeConverter.INSTANCE)
          .convert(referencedTyped);
      // The fragment is typed by the element type of the multiple type, not by the multiple type
      // itself.
      IType componentType = multipleType.getComponentType();
      
      // TypeUtil may substitute a wrapped form of the component type. The result is used both as
      // the fragment's type and as the conversion target.
      componentType = TypeUtil.wrapIfNeccessary(componentType);
      
      // Builds the bare THIS_CONSTANT identifier with the component type, using the two-argument
      // JavaExpression constructor.
      IJavaExpression je = new JavaExpression(componentType, THIS_CONSTANT);
      // Converts the fragment to the same type it already carries, and whatever TypeUtil.convertTo
      // returns becomes the result.
      return TypeUtil.convertTo(je, componentType);
    }

    @Override
    public IJavaExpression caseIsA(IsA object) {
      return ISA_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseAsA(AsA object) {
      return ASA_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseNameOf(NameOf object) {
      return NAME_OF_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression caseValuesOfExpression(ValuesOfExpression object) {
      return VALUES_OF_EXPRESSION_GENERATOR.generate(object, config, Optional.empty());
    }

    @Override
    public IJavaExpression defaultCase(EObject object) {
      // Reached for any node class without a case method here, and, by EMF switch rules, also when
      // every applicable case returns null. Generation then fails with the node's toString in the
      // message.
      throw new IllegalStateException("Cannot handle case: " + object);
    }

  }

}
