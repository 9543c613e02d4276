/*
 * Produces Java source text that constructs a stateflow runtime transition from a model
 * transition. createNewTransitionSource picks the gate builder when the target state is a gate,
 * and the plain builder otherwise. Both builders share one build template: it writes the
 * constructor call with the from-state and to-state lookups, an optional event matcher, and then
 * builder-specific trailing arguments.
 */
package com.zenraren.core.rules.codegenerator.java.internal.util.helpers;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.impl.NullType;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.Transition;

/**
 * Contains helper methods for stateflow sources.
 */
public final class StateflowHelper {

	private StateflowHelper() {
	}

	/**
	 * Creates the source of a new stateflow transition instance. In case the toState is a <b>gate</b>,
	 * a gate transition is created.
	 * 
	 * @param transition the model transition
	 * @return not empty
	 */
	public static String createNewTransitionSource(final Transition transition) {
		// Only the runtime type of the target state decides the builder, so a gate target always
		// yields a GateTransition with its event creator.
		if (transition.getToState() instanceof StateFlowGate) {
			return new GateTransitionBuilder(transition).build();
		} else {
			return new TransitionBuilder(transition).build();
		}
	}
	
	/**
	 * Subclasses supply the runtime transition class name and any extra constructor arguments, and
	 * build() fixes their order.
	 */
	private static abstract class AbstractTransitionBuilder {
		protected final Transition transition;
		
		public AbstractTransitionBuilder(final Transition transition) {
			this.transition = transition;
		}

		/**
		 * For states A and B with no event, the result is new ...transition.Transition((...State)
		 * STATES.get(A), (...State) STATES.get(B)). The STATES lookup must resolve wherever the
		 * generated source is placed.
		 */
		public String build() {
			final StringBuilder sb = new StringBuilder();
			sb.append("new ").append("de.ixsaza.runtime.vrinternal.stateflow.transition.");
			sb.append(getTransitionKind());
			sb.append('(');
			sb.append("(de.ixsaza.runtime.vrinternal.stateflow.state.State) STATES.get(");
			sb.append(SourceTransformUtil.getInstance().toConstantName(transition.getFromState()));
			sb.append("), ");
			sb.append("(de.ixsaza.runtime.vrinternal.stateflow.state.State) STATES.get(");
			sb.append(SourceTransformUtil.getInstance().toConstantName(transition.getToState()));
			sb.append(")");
			if (transition.getEvent() != null) {
				final IJavaExpression javaExpression = ExpressionGenerator.generate(transition.getEvent());
				// An event that generates a NullType expression adds no NameMatcher argument, just
				// like a missing event.
				if (!(javaExpression.getType() instanceof NullType)) {
					sb.append(", new de.ixsaza.runtime.vrinternal.stateflow.event.NameMatcher(");
					sb.append(javaExpression.getSource());
					sb.append(")");
				}
			}
			// Extra arguments go after the state and matcher arguments, so each subclass must
			// start its text with a comma.
			appendSpecificParameters(sb);
			sb.append(')');
			return sb.toString();
		}
		
		protected abstract String getTransitionKind();
		
		protected abstract void appendTransitionSpecial(StringBuilder sb);
		
		protected abstract void appendSpecificParameters(StringBuilder sb);
		
	}
	
	private static class GateTransitionBuilder extends AbstractTransitionBuilder {

		public GateTransitionBuilder(final Transition transition) {
			super(transition);
		}
		
		@Override
		protected void appendTransitionSpecial(final StringBuilder sb) {
			final String name = transition.getToState().getName();
			sb.append("create");
			sb.append(SourceTransformUtil.getInstance().toConstantName(name));
			sb.append("()");
		}


		@Override
		protected String getTransitionKind() {
			return "GateTransition";
		}		
		
		@Override
		protected void appendSpecificParameters(final StringBuilder sb) {
			// Passes an anonymous AbstractEventCreator whose createRequestData delegates to
			// create<ConstantName>RequestData(stateflowRequestData). That generated method must
			// exist in the enclosing generated class, or the output will not compile.
			sb.append(", new de.ixsaza.runtime.vrinternal.stateflow.event.AbstractEventCreator()");
			sb.append("{");
			sb.append("public de.ixsaza.runtime.IRequestData createRequestData(");
			sb.append("de.ixsaza.runtime.IRequestData stateflowRequestData)");
				sb.append("{");
					sb.append("return ");
					sb.append("create"+SourceTransformUtil.getInstance().toConstantName(transition.getToState().getName())+"RequestData(stateflowRequestData);");
				sb.append("}");
			sb.append("}");
		}
	}
	
	private static class TransitionBuilder extends AbstractTransitionBuilder {

		public TransitionBuilder(final Transition transition) {
			super(transition);
		}
		
		@Override
		protected void appendTransitionSpecial(final StringBuilder sb) {
			final String name = transition.getToState().getName();
			sb.append(SourceTransformUtil.getInstance().toConstantName(name));
		}


		@Override
		protected String getTransitionKind() {
			return "Transition";
		}		
		
		/**
		 * Plain transitions take no arguments beyond the states and the optional matcher.
		 */
		@Override
		protected void appendSpecificParameters(final StringBuilder sb) {
		}
	}

}
