/*
 * Translates rule-model expressions into Java source snippets (IJavaExpression values that pair a
 * type with code text). The public generate methods first get a PartialExpression tree, either one
 * already stored on the Expression or one produced by parsing its source, and then hand it to a
 * fresh ExprSwitch. ExprSwitch sends each node kind to a matching generator instance or builds
 * literal code inline. The configuration and an optional type hint travel from the entry points
 * into the switch. When no tree can be obtained the result is IJavaExpression.NULL_EXPRESSION
 * rather than an exception, while a node kind with no case method throws IllegalStateException.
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

/**
 * Static-only utility: the private constructor prevents instances, so every entry point is a
 * static method.
 */
public final class ExpressionGenerator {
    /**
     * Variable name that caseThisExpression writes into generated code, so any code that runs
     * these snippets must declare a variable with exactly this name.
     */
    public static final String THIS_CONSTANT = "thiz";

    public static final String REQUEST_DATA_VAR_NAME = "requestData";

    private ExpressionGenerator() {
    }

    /**
     * Finds the configuration by walking up to the containing RuleModel; if the expression is not
     * inside a rule model, a null configuration is passed on to every generator.
     */
    public static IJavaExpression generate(Expression expr) {
        return internalGenerate(expr, findConfiguration(expr), Optional.empty());
    }

    /**
     * Uses the caller's configuration as is and supplies no type hint.
     */
    public static IJavaExpression generate(Expression expr, JavaRuleModelEnvironmentConfiguration configuration) {
        return internalGenerate(expr, configuration, Optional.empty());
    }

    /**
     * The hint is forwarded by the switch only when the root node is a FunctionExpression or an
     * IndexableLiteral; every other case ignores it and passes Optional.empty() to its generator.
     */
    public static IJavaExpression generate(Expression expr, JavaRuleModelEnvironmentConfiguration configuration,
            Optional<IType> typeHint) {
        return internalGenerate(expr, configuration, typeHint);
    }

    /**
     * Shared body of the three Expression entry points, which differ only in where the
     * configuration and hint come from.
     */
    private static IJavaExpression internalGenerate(Expression expr, JavaRuleModelEnvironmentConfiguration configuration,
            Optional<IType> typeHint) {
        // A null from determinePartialExpression (parse failure or unbound elements) gives an
        // empty Optional, and so does a null result from generate, because Optional.map treats
        // null as empty; both end as NULL_EXPRESSION.
        return Optional.ofNullable(determinePartialExpression(expr))
                .map(pe -> generate(pe, configuration, typeHint))
                .orElseGet(() -> IJavaExpression.NULL_EXPRESSION);
    }


    /**
     * Variant used where the expression stands alone as a condition; it returns NULL_EXPRESSION
     * under the same conditions as generate and otherwise generates with no type hint.
     */
    public static IJavaExpression generateEqual(Expression expr, JavaRuleModelEnvironmentConfiguration configuration) {
        PartialExpression pe = determinePartialExpression(expr);
        if (pe != null) {
            // A non-dyadic PrefixedExpression with an empty prefix is generated as an EQUAL
            // of TRUE and the expression; everything else is generated as usual.
            if (!(pe instanceof DyadicOperation)) {
                // The test is on the original Expression, not on pe, because only the wrapper
                // knows about the prefix.
                if (expr instanceof PrefixedExpression) {
                    PrefixedExpression pexpr = (PrefixedExpression) expr;
                    Expression pre = pexpr.getPrefix();
                    // A prefix without its own expression means nothing is written before the
                    // body. For example, a body that is just an identifier is turned into the
                    // comparison TRUE equals identifier instead of being emitted bare.
                    if (pre.getExpression() == null) {
                        // The literal is created fresh from the factory and is not added to any
                        // model container; only its source text is set, to "true".
                        BooleanLiteral boolLiteral = ExpressionFactory.eINSTANCE.createBooleanLiteral();
                        boolLiteral.setSource(Boolean.TRUE.toString());

                        // A new EqualGenerator is created here rather than reusing the switch's
                        // shared instance, because that instance is private to ExprSwitch.
                        return new EqualGenerator().generate(boolLiteral, pe, configuration);
                    }
                }
            }
            // Dyadic operations, non-prefixed expressions and prefixes that carry an expression
            // all take the ordinary path.
            return generate(pe, configuration, Optional.empty());
        }
        return IJavaExpression.NULL_EXPRESSION;
    }

    /**
     * Returns the tree already stored on the expression if there is one; otherwise it parses the
     * expression's source on every call, because this method does not store the parse result.
     * Callers must handle a null result.
     */
    public static PartialExpression determinePartialExpression(Expression expression) {
        if (expression.getExpression() != null) {
            return expression.getExpression();
        } else {
            IParseResult pr = ExpressionParserUtil.getParseResult(expression);
            // Both conditions must hold: a parse that succeeded but left any element unbound is
            // treated the same as a failed parse and yields null.
            if (pr.wasSuccessful() && pr.getUnboundElements().isEmpty()) {
                return pr.getExpression();
            } else {
                return null;
            }
        }
    }

    /**
     * Returns null when the object has no containing RuleModel, so the no-configuration generate
     * entry point can still run, but with a null configuration.
     */
    private static JavaRuleModelEnvironmentConfiguration findConfiguration(EObject eo) {
        RuleModel ruleModel = ModelNavigator.findContainingRuleModel(eo);
        if (ruleModel != null) {
            return SettingsInvestigator.findConfiguration(ruleModel);
        }

        return null;
    }

    /**
     * Entry point for callers that already hold a parsed tree; it skips both the stored-tree
     * lookup and the parse step.
     */
    public static IJavaExpression generate(PartialExpression pe,
                                           JavaRuleModelEnvironmentConfiguration config) {
        return internalDoSwitch(pe, config, Optional.empty());
    }

    /**
     * Same as the two-argument form, but the hint reaches FunctionExpression and IndexableLiteral
     * roots.
     */
    public static IJavaExpression generate(PartialExpression pe,
                                           JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return internalDoSwitch(pe, config, typeHint);
    }

    /**
     * A new switch is built for every call because the configuration and hint are instance fields;
     * the generator objects themselves are static and shared.
     */
    private static IJavaExpression internalDoSwitch(PartialExpression pe,
                                                    JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        ExpressionSwitch<IJavaExpression> expressionSwitch = new ExprSwitch(config, typeHint);
        return expressionSwitch.doSwitch(pe);

    }

    /**
     * EMF-style dispatcher: doSwitch calls the case method that matches the node's model class,
     * and each case returns the generated Java expression for that node. The generator instances
     * are static finals created once when the class is initialised and shared by all switch
     * instances, while config and typeHint belong to one generation call.
     */
    private static class ExprSwitch extends ExpressionSwitch<IJavaExpression> {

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
        private static final FloatLiteralGenerator FLOAT_LITERAL_GENERATOR
                = new FloatLiteralGenerator();
        private static final FunctionExpressionGenerator FUNCTION_EXPRESSION_GENERATOR
                = new FunctionExpressionGenerator();
        private static final GreaterThanGenerator GREATER_THAN_GENERATOR
                = new GreaterThanGenerator();
        private static final GreaterOrEqualGenerator GREATER_OR_EQUAL_GENERATOR
                = new GreaterOrEqualGenerator();
        private static final IndexableLiteralGenerator INDEXABLE_LITERAL_GENERATOR
                = new IndexableLiteralGenerator();
        private static final IndexOperationGenerator INDEX_OPERATION_GENERATOR
                = new IndexOperationGenerator();
        private static final InGenerator IN_GENERATOR = new InGenerator();
        private static final IntegerLiteralGenerator INTEGER_LITERAL_GENERATOR
                = new IntegerLiteralGenerator();
        private static final IntegerDivisionGenerator INTEGER_DIVISION_GENERATOR
                = new IntegerDivisionGenerator();
        private static final IntersectionGenerator INTERSECTION_GENERATOR
                = new IntersectionGenerator();
        private static final LessThanGenerator LESS_THAN_GENERATOR
                = new LessThanGenerator();
        private static final LessOrEqualGenerator LESS_OR_EQUAL_GENERATOR
                = new LessOrEqualGenerator();
        private static final MessageExpressionGenerator MESSAGE_EXPRESSION_GENERATOR
                = new MessageExpressionGenerator();
        private static final ModuloGenerator MODULO_GENERATOR = new ModuloGenerator();
        private static final NegationGenerator NEGATION_GENERATOR = new NegationGenerator();
        private static final NewExpressionGenerator NEW_EXPRESSION_GENERATOR
                = new NewExpressionGenerator();
        private static final NotEqualGenerator NOT_EQUAL_GENERATOR
                = new NotEqualGenerator();
        private static final SubtractionGenerator SUBTRACTION_GENERATOR
                = new SubtractionGenerator();
        private static final OrGenerator OR_GENERATOR = new OrGenerator();
        private static final IdentifierGenerator IDENTIFIER_GENERATOR = new IdentifierGenerator();
        private static final BetweenIIGenerator BETWEEN_II_GENERATOR
                = new BetweenIIGenerator();
        private static final BetweenIEGenerator BETWEEN_IE_GENERATOR
                = new BetweenIEGenerator();
        private static final BetweenEIGenerator BETWEEN_EI_GENERATOR
                = new BetweenEIGenerator();
        private static final BetweenEEGenerator BETWEEN_EE_GENERATOR
                = new BetweenEEGenerator();
        private static final MapLiteralGenerator MAP_GENERATOR = new MapLiteralGenerator();
        private static final IsAGenerator ISA_GENERATOR = new IsAGenerator();
        private static final AsAGenerator ASA_GENERATOR = new AsAGenerator();
        private static final NameOfGenerator NAME_OF_GENERATOR = new NameOfGenerator();
        private static final ValuesOfExpressionGenerator VALUES_OF_EXPRESSION_GENERATOR
                = new ValuesOfExpressionGenerator();
        /**
         * May be null when generation started from generate(Expression) for an expression outside
         * any rule model; it is passed unchanged to every generator.
         */
        private JavaRuleModelEnvironmentConfiguration config;
        /**
         * Used only by caseFunctionExpression and caseIndexableLiteral.
         */
        private Optional<IType> typeHint;

        protected ExprSwitch(JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
            this.config = config;
            this.typeHint = typeHint;
        }

        /**
         * Operator cases such as this one delegate to their shared generator with the call's
         * configuration and an explicitly empty hint, so a caller's hint never reaches operator
         * operands through these cases.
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

        /**
         * One of the two cases that pass the caller's type hint through, so the function generator
         * can use the expected result type.
         */
        @Override
        public IJavaExpression caseFunctionExpression(FunctionExpression object) {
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

        /**
         * Built inline without a generator: the boolean value (not the source text) becomes "true"
         * or "false" as Java code of BooleanType.
         */
        @Override
        public IJavaExpression caseBooleanLiteral(BooleanLiteral object) {
            return new JavaExpression(BooleanType.INSTANCE, Boolean.toString(object.isValue()), true);
        }

        @Override
        public IJavaExpression caseDateLiteral(DateLiteral object) {
            return DATE_LITERAL_GENERATOR.generate(object, config, Optional.empty());
        }

        @Override
        public IJavaExpression caseGreaterOrEqual(GreaterOrEqual object) {
            return GREATER_OR_EQUAL_GENERATOR.generate(object, config,
                    Optional.empty());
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

        /**
         * Builds a Java string literal: the model value is first passed through QuoteUtil.quote
         * and then enclosed in double quotes, so the generated text is a quoted string of
         * StringType.
         */
        @Override
        public IJavaExpression caseStringLiteral(StringLiteral object) {
            String value = object.getValue();
            value = QuoteUtil.quote(value);
            StringBuilder sb = new StringBuilder().append('"').append(value).append('"');

            return new JavaExpression(StringType.INSTANCE, sb.toString(), true);

        }

        /**
         * Shifts the time value by the local time-zone offset and emits a call to
         * TimeFunctions.time with that long. For example, getTime() of 3600000 with an offset of
         * 3600000 gives the text "…TimeFunctions.time(0L)". The fully qualified class name means
         * generated code needs no import, and the L suffix keeps large millisecond values valid as
         * Java long literals.
         */
        @Override
        public IJavaExpression caseTimeLiteral(TimeLiteral object) {
            Time t = object.getValue();
            long gmtTime = t.getTime() - TimeFunctions.getTimeZoneOffsetMillis();
            StringBuilder sb = new StringBuilder();
            sb.append(TimeFunctions.class.getName()).append(".time(")
                    .append(gmtTime).append("L)");
            return new JavaExpression(TimeType.INSTANCE, sb.toString(), true);
        }

        /**
         * Uses the same offset shift as time literals, but also passes Timestamp.getNanos() as a
         * second argument so sub-millisecond precision reaches the runtime. For example, getTime()
         * 1000, offset 0 and nanos 500 give "…TimestampFunctions.timestamp(1000L, 500)".
         */
        @Override
        public IJavaExpression caseTimestampLiteral(TimestampLiteral object) {
            Timestamp value = object.getValue();
            long gmtTime = value.getTime()
                    - TimeFunctions.getTimeZoneOffsetMillis();

            StringBuilder sb = new StringBuilder(TimestampFunctions.class.getName());
            sb.append(".timestamp(").append(gmtTime).append("L, ");
            sb.append(value.getNanos()).append(')');
            return new JavaExpression(TimestampType.INSTANCE, sb.toString(), true);
        }

        /**
         * Returns the same sentinel that the entry points use for unparseable input, so callers
         * cannot tell a null literal from a missing expression by the result alone.
         */
        @Override
        public IJavaExpression caseNullLiteral(NullLiteral object) {
            return IJavaExpression.NULL_EXPRESSION;
        }

        /**
         * The second case that forwards the type hint, so the indexable literal's generator can
         * use the expected type.
         */
        @Override
        public IJavaExpression caseIndexableLiteral(IndexableLiteral object) {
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

        /**
         * Unlike caseStringLiteral, the raw source text is wrapped in double quotes without
         * passing through QuoteUtil, and the two-argument JavaExpression constructor is used.
         */
        @Override
        public IJavaExpression caseIdentifierLiteral(IdentifierLiteral object) {
            StringBuilder sb = new StringBuilder();
            sb.append('"').append(object.getSource()).append('"');
            return new JavaExpression(StringType.INSTANCE, sb.toString());
        }

        /**
         * Unwraps the prefix by dispatching its inner node on this same switch, so the
         * configuration and hint stay those of the current call.
         */
        @Override
        public IJavaExpression casePrefix(Prefix object) {
            return doSwitch(object.getPrefix());
        }

        /**
         * Generates a reference to the current element: the referenced typed is converted and cast
         * to IMultipleType, and its component type is used as the type of the variable named by
         * THIS_CONSTANT.
         */
        @Override
        public IJavaExpression caseThisExpression(ThisExpression object) {
            AbstractTyped referencedTyped = object.getReferencedTyped();
            // A ThisExpression with no referenced typed cannot be typed, so generation stops with
            // the expression text and position in the message.
            if (referencedTyped == null) {
                throw new IllegalStateException(
                        "ThisExpression does not reference a typed. See '"
                                + object.getTextRepresentation()
                                + "' at position "
                                + object.getPosition());
            } else {
                IMultipleType multipleType = (IMultipleType) new TypeConverterWrapper(TypeConverter.INSTANCE).convert(referencedTyped);
                IType componentType = multipleType.getComponentType();
                // The component type is passed through TypeUtil.wrapIfNeccessary before being used
                // as both the declared type and the conversion target below.
                componentType = TypeUtil.wrapIfNeccessary(componentType);
                IJavaExpression je = new JavaExpression(componentType, ExpressionGenerator.THIS_CONSTANT);
                // The expression is declared and converted with the same component type, so the
                // result's type is always that component type.
                return TypeUtil.convertTo(je, componentType);
            }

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


        /**
         * Reached for any model class that has no case method above (doSwitch first falls through
         * to the super-type cases of ExpressionSwitch); a new expression kind needs its own case
         * here or every use of it throws.
         */
        @Override
        public IJavaExpression defaultCase(EObject object) {
            throw new IllegalStateException("Cannot handle case: " + object);
        }
    }
}
