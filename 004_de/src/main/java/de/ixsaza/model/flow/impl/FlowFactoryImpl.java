/*
 * Builds the concrete model objects of the flow package, either through one of the typed create
 * methods or through the generic create(EClass), which maps an EClass's classifier ID to one of
 * those methods. The static init gets the factory instance: it asks the global EMF package
 * registry for the factory registered under the flow namespace URI. It builds a new
 * FlowFactoryImpl only when the registry has none or the lookup throws. Every typed create method
 * constructs the matching Impl class and returns it without a container, so callers must add the
 * object to a parent or resource themselves.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.ActionCall;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.Break;
import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.DecisionTableRuleCall;
import de.ixsaza.model.flow.End;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.ExpressionCaseBlock;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.ExpressionElseBlock;
import de.ixsaza.model.flow.FlowFactory;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.FlowRuleCall;
import de.ixsaza.model.flow.Foreach;
import de.ixsaza.model.flow.IterationBlock;
import de.ixsaza.model.flow.Manipulations;
import de.ixsaza.model.flow.RemoveAssignment;
import de.ixsaza.model.flow.ServiceCall;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.model.flow.ThrowError;
import de.ixsaza.model.flow.While;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class FlowFactoryImpl extends EFactoryImpl implements FlowFactory {
   /**
    * Creates the default factory implementation.
    */
   public static FlowFactory init() {
      // Any exception from the registry lookup or from the cast to FlowFactory is caught and
      // logged through the Ecore plug-in, so init still returns a usable factory instead of
      // failing.
      try {
         FlowFactory theFlowFactory = (FlowFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/flow.ecore");
         if (theFlowFactory != null) {
            return theFlowFactory;
         }
      } catch (Exception exception) {
         EcorePlugin.INSTANCE.log(exception);
      }
      // Reached when no factory is registered for the namespace URI or the lookup failed; the new
      // instance is not registered anywhere by this method.
      return new FlowFactoryImpl();
   }

   /**
    * Creates an instance of the factory.
    */
   public FlowFactoryImpl() {
      super();
   }

   /**
    * Dispatches on the classifier ID, so each case number must equal the ID the flow package
    * assigns to that class; for example, an EClass with ID 4 yields a new WhileImpl. IDs without a
    * case, such as 0, 8, 9 or 12, reach the default branch and throw IllegalArgumentException
    * naming the class, so only the listed classes can be created generically.
    */
   @Override
   public EObject create(EClass eClass) {
      // cases are the classifier IDs of the flow package
      switch (eClass.getClassifierID()) {
         case 1:
            return createManipulations();
         case 2:
            return createEnd();
         case 3:
            return createIterationBlock();
         case 4:
            return createWhile();
         case 5:
            return createBreak();
         case 6:
            return createCounter();
         case 7:
            return createForeach();
         case 10:
            return createThrowError();
         case 11:
            return createErrorHandling();
         case 13:
            return createClearManipulation();
         case 15:
            return createSubstituteAssignment();
         case 16:
            return createAddAssignment();
         case 17:
            return createRemoveAssignment();
         case 19:
            return createExpressionDecision();
         case 20:
            return createExpressionCaseBlock();
         case 21:
            return createExpressionElseBlock();
         case 25:
            return createActionCall();
         case 26:
            return createFlowRuleCall();
         case 27:
            return createServiceCall();
         case 29:
            return createDecisionTableRuleCall();
         default:
            throw new IllegalArgumentException("The class '" + eClass.getName() //$NON-NLS-1$
               + "' is not a valid classifier"); //$NON-NLS-1$
      }
   }

   /**
    * Each typed create method returns a new object with all features at their defaults, and no
    * state is shared between calls.
    */
   public ErrorHandling createErrorHandling() {
      ErrorHandlingImpl errorHandling = new ErrorHandlingImpl();
      return errorHandling;
   }

   public ClearManipulation createClearManipulation() {
      ClearManipulationImpl clearManipulation = new ClearManipulationImpl();
      return clearManipulation;
   }

   public SubstituteAssignment createSubstituteAssignment() {
      SubstituteAssignmentImpl substituteAssignment = new SubstituteAssignmentImpl();
      return substituteAssignment;
   }

   public AddAssignment createAddAssignment() {
      AddAssignmentImpl addAssignment = new AddAssignmentImpl();
      return addAssignment;
   }

   public RemoveAssignment createRemoveAssignment() {
      RemoveAssignmentImpl removeAssignment = new RemoveAssignmentImpl();
      return removeAssignment;
   }

   public ExpressionDecision createExpressionDecision() {
      ExpressionDecisionImpl expressionDecision = new ExpressionDecisionImpl();
      return expressionDecision;
   }

   public ExpressionCaseBlock createExpressionCaseBlock() {
      ExpressionCaseBlockImpl expressionCaseBlock = new ExpressionCaseBlockImpl();
      return expressionCaseBlock;
   }

   public ExpressionElseBlock createExpressionElseBlock() {
      ExpressionElseBlockImpl expressionElseBlock = new ExpressionElseBlockImpl();
      return expressionElseBlock;
   }

   public ActionCall createActionCall() {
      ActionCallImpl actionCall = new ActionCallImpl();
      return actionCall;
   }

   public FlowRuleCall createFlowRuleCall() {
      FlowRuleCallImpl flowRuleCall = new FlowRuleCallImpl();
      return flowRuleCall;
   }

   public ServiceCall createServiceCall() {
      ServiceCallImpl serviceCall = new ServiceCallImpl();
      return serviceCall;
   }

   public DecisionTableRuleCall createDecisionTableRuleCall() {
      DecisionTableRuleCallImpl decisionTableRuleCall = new DecisionTableRuleCallImpl();
      return decisionTableRuleCall;
   }

   public Manipulations createManipulations() {
      ManipulationsImpl manipulations = new ManipulationsImpl();
      return manipulations;
   }

   public End createEnd() {
      EndImpl end = new EndImpl();
      return end;
   }

   public IterationBlock createIterationBlock() {
      IterationBlockImpl iterationBlock = new IterationBlockImpl();
      return iterationBlock;
   }

   /**
    * while and break are Java keywords, hence the underscored local names here and in createBreak.
    */
   public While createWhile() {
      WhileImpl while_ = new WhileImpl();
      return while_;
   }

   public Break createBreak() {
      BreakImpl break_ = new BreakImpl();
      return break_;
   }

   public Counter createCounter() {
      CounterImpl counter = new CounterImpl();
      return counter;
   }

   public Foreach createForeach() {
      ForeachImpl foreach = new ForeachImpl();
      return foreach;
   }

   public ThrowError createThrowError() {
      ThrowErrorImpl throwError = new ThrowErrorImpl();
      return throwError;
   }

   /**
    * Returns the package that EFactoryImpl holds for this factory, cast to FlowPackage.
    */
   public FlowPackage getFlowPackage() {
      return (FlowPackage)getEPackage();
   }

   /**
    * @deprecated
    */
   @Deprecated
   public static FlowPackage getPackage() {
      // Unlike getFlowPackage, this reads the static package singleton and does not depend on
      // which package this factory instance is attached to.
      return FlowPackage.eINSTANCE;
   }

} //FlowFactoryImpl
