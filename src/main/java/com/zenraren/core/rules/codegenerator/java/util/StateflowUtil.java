/*
 * Helper methods for generating state flow code. Most of them delegate name building to
 * SourceTransformUtil and PathUtil, and transition source to StateflowHelper. The instance methods
 * keep no state of their own; the only shared state is the static SourceTransformUtil reference.
 * The remaining methods collect or look for state flows recursively through a rule package and all
 * its nested packages.
 */
package com.zenraren.core.rules.codegenerator.java.util;

import com.zenraren.core.rules.codegenerator.java.internal.util.helpers.StateflowHelper;

import de.ixsaza.java.language.helpers.PathUtil;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.stateflow.EndState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.Transition;

import java.util.LinkedList;
import java.util.List;

/**
 * Utility methods for Stateflows.
 */
public class StateflowUtil {

  /**
   * Singleton fetched once when the class loads and shared by every instance.
   */
  private static final SourceTransformUtil SOURCE = SourceTransformUtil.getInstance();

  public String newTransition(Transition transition) {
    return StateflowHelper.createNewTransitionSource(transition);
  }

  public String fullNameStateflow(StateFlow stateflow) {
    return SOURCE.createFullQualifiedStateFlowImplClassName(stateflow);
  }

  public String nameStateFlowCamelCase(StateFlow stateflow) {
    return PathUtil.transformParentsToCamelCase(stateflow);
  }

  public String fullNameStateflowFactory(Context ctx) {
    return SOURCE.createFullQualifiedStateflowFactoryName(ctx);
  }

  /**
   * Returns a new list, so callers may change it without affecting the model's own lists.
   */
  public List<StateFlow> getChildStateflows(RulePackage rp) {
    List<StateFlow> list = new LinkedList<StateFlow>();
    addChildStateFlows(rp, list);
    return list;
  }

  /**
   * Depth-first and pre-order: a package's own state flows come before those of its nested
   * packages, and siblings keep their list order. Each nested element is cast to RulePackage, so
   * an element of any other type would throw a ClassCastException.
   */
  private void addChildStateFlows(RulePackage rp, List<StateFlow> list) {
    list.addAll(rp.getStateFlows());
    for (Object element : rp.getRulePackages()) {
      addChildStateFlows((RulePackage) element, list);
    }
  }

  public boolean isEndState(State state) {
    return state instanceof EndState;
  }

  public boolean isDecisionGate(State state) {
    return state instanceof StateFlowGate;
  }

  /**
   * Stops at the first package found to hold a state flow, so the rest of the tree is not visited.
   * A package tree with no state flows anywhere returns false.
   */
  public static boolean containsAtLeastOneStateFlowSomewhere(RulePackage rp) {
    if (!rp.getStateFlows().isEmpty()) {
      return true;
    }
    for (RulePackage pack : rp.getRulePackages()) {
      boolean containsOne = containsAtLeastOneStateFlowSomewhere(pack);
      if (containsOne) {
        return true;
      }
    }
    return false;
  }

  public static boolean containsAtLeastOneStateFlowSomewhere(RuleModel rm) {
    // The cast hands the model to the package overload, so the model's own state flows are checked
    // first.
    return containsAtLeastOneStateFlowSomewhere((RulePackage) rm);
  }

}
