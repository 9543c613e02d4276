/*
 * Builds a state flow by hand and drives it through a factory. The factory maps a flow path to a
 * static create method. The flow keeps its states in a static map, starts in Open, and on each
 * event takes the outgoing transition whose NameMatcher fits. Entering Review runs the Price rule
 * on the flow's request data. Listeners get one TransitionFiredEvent per transition and one
 * RuleExecutedOnEnterEvent per rule run.
 */
package de.ixsaza.runtime.vrinternal.stateflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.stateflow.IStateflow;
import de.ixsaza.runtime.stateflow.IStateflowFactory;
import de.ixsaza.runtime.stateflow.ITransition;
import de.ixsaza.runtime.vrinternal.stateflow.event.NameMatcher;
import de.ixsaza.runtime.vrinternal.stateflow.state.EndState;
import de.ixsaza.runtime.vrinternal.stateflow.state.State;
import de.ixsaza.runtime.vrinternal.stateflow.transition.Transition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StateflowTest {

	/**
	 * A state flow in the shape the code generator writes one: Open -review-> Review -approve-> Closed, Open
	 * -cancel-> Closed; entering Review runs the rule "Price".
	 */
	public static class OrderStateflow extends AbstractStateflow {

		/**
		 * The states and their transitions are built once and shared by every instance. The
		 * current state name is read from StateflowData.
		 */
		private static final Map<String, State> STATES = new HashMap<>();

		static {
			State open = new State("Open");
			State review = new State("Review") {
				@Override
				public void executeRuleOnEnter(IStateflowEventDelegate eventDelegate, ISession session, IRequestData data) {
					// Runs the rule on a new request of the session, then records the execution,
					// which produces the RuleExecutedOnEnterEvent the first test expects.
					SampleRuleModel.performPrice(session.createRequest(), (SampleRuleModel.PriceRequestData) data);
					internalExecuteRuleOnEnter(eventDelegate, this, "Price");
				}
			};
			// Reaching this EndState makes isInEndState true.
			State closed = new EndState("Closed", null);
			open.setOutgoingTransitions(new ITransition[] { new Transition(open, review, new NameMatcher("review")),
					new Transition(open, closed, new NameMatcher("cancel")) });
			review.setOutgoingTransitions(new ITransition[] { new Transition(review, closed, new NameMatcher("approve")) });
			// An empty array gives Closed no way out, so after cancel, createEvent rejects every
			// event name.
			closed.setOutgoingTransitions(new ITransition[0]);
			STATES.put(open.getName(), open);
			STATES.put(review.getName(), review);
			STATES.put(closed.getName(), closed);
		}

		public OrderStateflow(ISession session) {
			super(session);
		}

		public static IStateflow create(ISession session) {
			return new OrderStateflow(session);
		}

		@Override
		protected StateflowData initStateflowData() {
			StateflowData data = new StateflowData();
			// Each flow instance gets its own Price request data, which the rule run on entering
			// Review reads and writes.
			data.setRequestData(new SampleRuleModel.PriceRequestData());
			return data;
		}

		@Override
		protected String getStartStateName() {
			return "Open";
		}

		@Override
		protected Map internalStates() {
			return STATES;
		}
	}

	private final IStateflowFactory factory = new AbstractStateflowFactory() {
		@Override
		protected Map getPathToMethodMap() {
			try {
				// Only /Sample/Order is registered. The tests reach it both by the short name
				// Order and by the full path.
				return Collections.singletonMap("/Sample/Order", OrderStateflow.class.getMethod("create", ISession.class));
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException(e);
			}
		}
	};

	@Test
	void stateflowMovesThroughItsStatesOnEvents() throws Exception {
		IStateflow flow = factory.createStateflow(RuleSessionFactory.createSession(), "Order");
		List<String> events = new ArrayList<>();
		flow.addStateflowEventListener(event -> events.add(event.getClass().getSimpleName()));
		// With amount 1 and no fee, the rule is expected to set total to 1.
		flow.getCurrentStateflowData().getRequestData().setInParameter("amount", BigDecimal.ONE);

		flow.transition(flow.createEvent("review"));
		assertEquals("Review", flow.getCurrentStateflowData().getCurrentStateName());
		assertEquals(BigDecimal.ONE, flow.getCurrentStateflowData().getRequestData().getOutParameter("total"));
		assertFalse(flow.isInEndState());
		flow.transition(flow.createEvent("approve"));
		assertTrue(flow.isInEndState());
		// Two fired transitions plus one rule run on entering Review give exactly these three
		// events, in this order.
		assertEquals(List.of("TransitionFiredEvent", "RuleExecutedOnEnterEvent", "TransitionFiredEvent"), events);
	}

	@Test
	void unknownEventsAndStateflowsAreRejected() {
		IStateflow flow = factory.createStateflow(RuleSessionFactory.createSession(), "/Sample/Order");
		// createEvent accepts only names that lead out of the current state: approve leaves
		// Review, not Open.
		assertThrows(IllegalArgumentException.class, () -> flow.createEvent("approve"));
		flow.transition(flow.createEvent("cancel"));
		assertThrows(IllegalArgumentException.class, () -> flow.createEvent("review"));
		// A name with no registered create method fails with VRRuntimeException.
		assertThrows(VRRuntimeException.class, () -> factory.createStateflow(RuleSessionFactory.createSession(), "Invoice"));
	}
}
