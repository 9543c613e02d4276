/*
 * Computes the Java type of a model expression tree by routing each node kind either to a fixed
 * result type or to a dedicated evaluator. A public evaluateType call builds a fresh switch that
 * carries the environment configuration and an optional type hint, and doSwitch then routes the
 * node to the case method for its model type. Literal and predicate nodes get constant types,
 * while arithmetic and structural nodes go to shared static evaluators together with the
 * configuration. Only function expressions also receive the type hint. Node kinds without a case
 * end in an IllegalStateException.
 */
package de.ixsaza.java.language;

import de.ixsaza.java.language.internal.typedevaluation.AdditionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.AsATypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.DivisionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.FloatLiteralTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.FunctionExpressionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.IdentifierTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.IndexOperationTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.IndexableLiteralTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.IntegerDivisionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.IntegerLiteralTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.IntersectionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.JavaTyped;
import de.ixsaza.java.language.internal.typedevaluation.MapLiteralTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.ModuloTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.MultiplicationTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.NegationTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.NewExpressionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.SelectionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.SubtractionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.ThisExpressionTypedEvaluator;
import de.ixsaza.java.language.internal.typedevaluation.ValuesOfExpressionTypedEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.DateType;
import de.ixsaza.java.language.types.impl.NullType;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.language.types.impl.TimeType;
import de.ixsaza.java.language.types.impl.TimestampType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.And;
import de.ixsaza.model.expression.AsA;
import de.ixsaza.model.expression.BetweenOperation;
import de.ixsaza.model.expression.BooleanInverse;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.Comparison;
import de.ixsaza.model.expression.Concatenation;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.Division;
import de.ixsaza.model.expression.Exists;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierLiteral;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.IntegerDivision;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.IsA;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.Modulo;
import de.ixsaza.model.expression.Multiplication;
import de.ixsaza.model.expression.NameOf;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.NewExpression;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.Or;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.Subtraction;
import de.ixsaza.model.expression.ThisExpression;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.model.expression.ValuesOfExpression;
import de.ixsaza.model.expression.util.ExpressionSwitch;

import java.util.Optional;

import org.eclipse.emf.ecore.EObject;

/**
 * Evaluates an abstract expression to a typed expression with Java representation
 */
public final class JavaExpressionTypeEvaluator {

    /**
     * Static utility with only static entry points, so it has no instances.
     */
    private JavaExpressionTypeEvaluator() {
    }

    /**
     * Creates a typed representation for given expression
     *
     * @param pe     expression to get typed representation of
     * @param config environment data
     * @return typed expression with Java representation
     */
    public static IJavaTyped evaluateType(PartialExpression pe, JavaRuleModelEnvironmentConfiguration config) {
        // Passing an empty hint means that only function expressions could be typed differently
        // than through the hinted overload.
        return evaluateType(pe, Optional.empty(), config);
    }

    /**
     * Creates a typed representation for given expression with a type hint
     *
     * @param pe       expression to get typed representation of
     * @param typeHint expression type kind
     * @param config   environment data
     * @return typed expression with Java representation
     */
    public static IJavaTyped evaluateType(PartialExpression pe, Optional<IType> typeHint, JavaRuleModelEnvironmentConfiguration config) {
        // A new switch per call keeps the configuration and the hint local to this evaluation.
        // Apart from the shared static evaluators, nothing outlives the call.
        return new ExprSwitch(config, typeHint).doSwitch(pe);
    }

    /**
     * Each case method returns the typed result for one node kind. Nested nodes, such as inverse
     * operands and prefixes, are resolved through doSwitch on the same instance, so they see the
     * same configuration and hint as the outer node.
     */
    private static class ExprSwitch extends ExpressionSwitch<IJavaTyped> {

        /**
         * Each evaluator is created once, when this class is initialised, and every switch
         * instance uses it. Any state added to an evaluator would therefore be shared across all
         * evaluations, including concurrent ones.
         */
        private static final IndexableLiteralTypedEvaluator INDEXABLE_LITERAL_EVALUATOR = new IndexableLiteralTypedEvaluator();
        private static final MapLiteralTypedEvaluator MAP_LITERAL_EVALUATOR = new MapLiteralTypedEvaluator();
        private static final IntegerLiteralTypedEvaluator INTEGER_LITERAL_EVALUATOR = new IntegerLiteralTypedEvaluator();
        private static final AsATypedEvaluator ASA_EVALUATOR = new AsATypedEvaluator();
        private static final SelectionTypedEvaluator SELECTION_EVALUATOR = new SelectionTypedEvaluator();
        private static final ThisExpressionTypedEvaluator THIS_EVALUATOR = new ThisExpressionTypedEvaluator();
        private static final FunctionExpressionTypedEvaluator FUNCTION_EXPRESSION_EVALUATOR = new FunctionExpressionTypedEvaluator();
        private static final NewExpressionTypedEvaluator NEW_EXPRESSION_EVALUATOR = new NewExpressionTypedEvaluator();
        private static final NegationTypedEvaluator NEGATION_EVALUATOR = new NegationTypedEvaluator();
        private static final IndexOperationTypedEvaluator INDEX_OPERATION_EVALUATOR = new IndexOperationTypedEvaluator();
        private static final IntersectionTypedEvaluator INTERSECTION_EVALUATOR = new IntersectionTypedEvaluator();
        private static final IntegerDivisionTypedEvaluator INTEGER_DIVISION_EVALUATOR = new IntegerDivisionTypedEvaluator();
        private static final ModuloTypedEvaluator MODULO_EVALUATOR = new ModuloTypedEvaluator();
        private static final DivisionTypedEvaluator DIVISION_EVALUATOR = new DivisionTypedEvaluator();
        private static final MultiplicationTypedEvaluator MULTIPLICATION_EVALUALTOR = new MultiplicationTypedEvaluator();
        private static final SubtractionTypedEvaluator SUBTRACTION_EVALUATOR = new SubtractionTypedEvaluator();
        private static final AdditionTypedEvaluator ADDITION_EVALUATOR = new AdditionTypedEvaluator();
        private static final IdentifierTypedEvaluator IDENTIFIER_EVALUATOR = new IdentifierTypedEvaluator();
        private static final FloatLiteralTypedEvaluator FLOAT_EVALUATOR = new FloatLiteralTypedEvaluator();
        private static final ValuesOfExpressionTypedEvaluator VALUESOF_EXPRESSION_EVALUATOR = new ValuesOfExpressionTypedEvaluator();

        /**
         * Environment data handed to every delegating case; the constant-type cases ignore it.
         */
        private final JavaRuleModelEnvironmentConfiguration config;
        /**
         * Held for the whole walk but read only in caseFunctionExpression. It is empty when the
         * caller supplied no hint.
         */
        private final Optional<IType> typeHint;

        /**
         * Only evaluateType constructs this, once per top-level evaluation.
         */
        protected ExprSwitch(JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
            this.config = config;
            this.typeHint = typeHint;
        }

        @Override
        public IJavaTyped defaultCase(EObject object) {
            // Reached for every node kind that has no case method below. A new expression kind in
            // the model therefore needs a matching case here, or evaluation fails with this
            // exception naming the object.
            throw new IllegalStateException("Cannot handle case: " + object);
        }

        @Override
        public IJavaTyped caseNullLiteral(NullLiteral object) {
            // Null literals get their own NullType rather than some reference type, leaving
            // compatibility with other types to NullType.
            return new JavaTyped(NullType.INSTANCE);
        }

        @Override
        public IJavaTyped caseIndexableLiteral(IndexableLiteral object) {
            return INDEXABLE_LITERAL_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseMapLiteral(MapLiteral object) {
            return MAP_LITERAL_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseIntegerLiteral(IntegerLiteral object) {
            // Integer literals are delegated with the configuration only, so a hint given to
            // evaluateType does not reach their typing.
            return INTEGER_LITERAL_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseFloatLiteral(FloatLiteral object) {
            // Float literals are likewise delegated rather than given a constant type, and they
            // receive no hint.
            return FLOAT_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseBooleanLiteral(BooleanLiteral object) {
            // Boolean, string, date, time and timestamp literals get constant types without their
            // value being inspected.
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseStringLiteral(StringLiteral object) {
            return new JavaTyped(StringType.INSTANCE);
        }

        @Override
        public IJavaTyped caseDateLiteral(DateLiteral object) {
            return new JavaTyped(DateType.INSTANCE);
        }

        @Override
        public IJavaTyped caseTimeLiteral(TimeLiteral object) {
            return new JavaTyped(TimeType.INSTANCE);
        }

        @Override
        public IJavaTyped caseTimestampLiteral(TimestampLiteral object) {
            return new JavaTyped(TimestampType.INSTANCE);
        }

        @Override
        public IJavaTyped caseIdentifierLiteral(IdentifierLiteral object) {
            // Identifier literals are typed as strings, unlike Identifier nodes, which go to
            // IDENTIFIER_EVALUATOR.
            return new JavaTyped(StringType.INSTANCE);
        }

        @Override
        public IJavaTyped caseIdentifier(Identifier object) {
            // Identifier typing needs the configuration, so it is delegated instead of getting a
            // fixed type.
            return IDENTIFIER_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseAddition(Addition object) {
            // All arithmetic nodes are delegated with the configuration alone. Their result is
            // whatever the evaluator computes, and no hint is passed.
            return ADDITION_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseSubtraction(Subtraction object) {
            return SUBTRACTION_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseMultiplication(Multiplication object) {
            return MULTIPLICATION_EVALUALTOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseDivision(Division object) {
            return DIVISION_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseModulo(Modulo object) {
            return MODULO_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseIntegerDivision(IntegerDivision object) {
            return INTEGER_DIVISION_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseAnd(And object) {
            // Logical, range, comparison and membership nodes return BooleanType without
            // evaluating their operands, so a type problem inside an operand is not surfaced by
            // this call.
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseOr(Or object) {
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseConcatenation(Concatenation object) {
            // Concatenation yields StringType whatever its operand types are.
            return new JavaTyped(StringType.INSTANCE);
        }

        @Override
        public IJavaTyped caseBetweenOperation(BetweenOperation object) {
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseComparison(Comparison object) {
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseIn(In object) {
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseIntersection(Intersection object) {
            // Intersection and index operations are delegated, so their result type comes entirely
            // from the evaluator.
            return INTERSECTION_EVALUATOR.evaluateType(object, this.config);
        }

        @Override
        public IJavaTyped caseIndexOperation(IndexOperation object) {
            return INDEX_OPERATION_EVALUATOR.evaluateType(object, config);
        }

        @Override
        public IJavaTyped caseNameOf(NameOf object) {
            // NameOf is typed as a string regardless of its operand.
            return new JavaTyped(StringType.INSTANCE);
        }

        @Override
        public IJavaTyped caseBooleanInverse(BooleanInverse object) {
            // The inverse takes its operand's type instead of a fixed BooleanType. For example, an
            // inverse over a comparison yields BooleanType via caseComparison, but over any other
            // node it yields that node's type.
            return doSwitch(object.getOperand());
        }

        @Override
        public IJavaTyped caseExists(Exists object) {
            // Exists is a predicate, so it is BooleanType without its contents being inspected.
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseNegation(Negation object) {
            // Negation is delegated rather than passed through like BooleanInverse, so its type is
            // decided by NEGATION_EVALUATOR.
            return NEGATION_EVALUATOR.evaluateType(object, config);
        }

        @Override
        public IJavaTyped casePrefix(Prefix object) {
            // Only the prefix part is typed: the result is the type of getPrefix(), evaluated with
            // the same hint and configuration.
            return doSwitch(object.getPrefix());
        }

        @Override
        public IJavaTyped caseMessageExpression(MessageExpression object) {
            // Message expressions always produce StringType.
            return new JavaTyped(StringType.INSTANCE);
        }

        @Override
        public IJavaTyped caseNewExpression(NewExpression object) {
            // New expressions are delegated with the configuration only.
            return NEW_EXPRESSION_EVALUATOR.evaluateType(object, config);
        }

        @Override
        public IJavaTyped caseFunctionExpression(FunctionExpression object) {
            // The only case that forwards typeHint, letting the function evaluator take the
            // expected type into account.
            return FUNCTION_EXPRESSION_EVALUATOR.evaluateType(object, typeHint, config);
        }

        @Override
        public IJavaTyped caseThisExpression(ThisExpression object) {
            // This-expressions depend on the configuration, so they are delegated.
            return THIS_EVALUATOR.evaluateType(object, config);
        }

        @Override
        public IJavaTyped caseSelection(Selection object) {
            // Selections are delegated with the configuration only.
            return SELECTION_EVALUATOR.evaluateType(object, config);
        }

        @Override
        public IJavaTyped caseAsA(AsA object) {
            // AsA is delegated to ASA_EVALUATOR, whereas IsA below returns a constant.
            return ASA_EVALUATOR.evaluateType(object, config);
        }

        @Override
        public IJavaTyped caseIsA(IsA object) {
            // IsA is a test, so it yields BooleanType regardless of its operands.
            return new JavaTyped(BooleanType.INSTANCE);
        }

        @Override
        public IJavaTyped caseValuesOfExpression(ValuesOfExpression object) {
            // Values-of expressions are delegated with the configuration only, and no hint is
            // passed.
            return VALUESOF_EXPRESSION_EVALUATOR.evaluateType(object, config);
        }

    }

}
