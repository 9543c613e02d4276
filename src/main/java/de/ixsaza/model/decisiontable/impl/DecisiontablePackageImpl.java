/*
 * Builds and registers the Ecore metamodel for decision tables: twelve classes covering a tree of
 * successor elements, decisions with cases and elses, table actions, and spans of cells. init() is
 * the single entry point. It gets or creates the singleton and resolves the twelve packages it
 * depends on. It then runs every package through two passes: createPackageContents allocates
 * classes and features, and initializePackageContents wires supertypes, types and multiplicities.
 * The passes must run in that order across all packages, because the second pass reads classes
 * owned by the base, expression and context packages, and the feature getters index each class's
 * feature list by the position fixed in the first pass.
 */
package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.impl.BindingPackageImpl;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.impl.ContextPackageImpl;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.impl.DataPackageImpl;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.DecisiontableFactory;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.FireTableAction;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.decisiontable.ThrowTableAction;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.impl.EnvironmentPackageImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.impl.ExecutionPackageImpl;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.impl.ExpressionPackageImpl;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.impl.FlowPackageImpl;
import de.ixsaza.model.impl.BasePackageImpl;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.impl.MessagePackageImpl;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.impl.RulePackageImpl;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.impl.StateFlowPackageImpl;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.impl.TestingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DecisiontablePackageImpl extends EPackageImpl implements DecisiontablePackage {
	/**
	 * Each EClass field stays null until createPackageContents runs, so the class getters return
	 * null before that pass.
	 */
	private EClass successorTableElementEClass = null;
	private EClass tableElementTreeEClass = null;
	private EClass tableDecisionEClass = null;
	private EClass tableElseEClass = null;
	private EClass tableCaseEClass = null;
	private EClass abstractTableActionEClass = null;
	private EClass throwTableActionEClass = null;
	private EClass fireTableActionEClass = null;
	private EClass computationTableActionEClass = null;
	private EClass tableGroupSpanEClass = null;
	private EClass tableActionSpanEClass = null;
	private EClass cellEClass = null;

	/**
	 * Private so that only init() builds an instance; it passes the namespace URI and the factory
	 * that getDecisiontableFactory later casts back.
	 */
	private DecisiontablePackageImpl() {
		super("http:///de/ixsaza/base/decisiontable.ecore", DecisiontableFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init(); it is set before the dependency packages are
	 * touched, not after registration.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single registered package, building and registering it on the first call only.
	 */
	public static DecisiontablePackage init() {
		if (isInited) {
			// Later calls skip all construction and return whatever the global registry holds
			// under the namespace URI.
			return (DecisiontablePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		}

		Object registeredDecisiontablePackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/decisiontable.ecore");
		// An existing registry entry is reused only if it is already this implementation class; a
		// null entry or an entry of any other type leads to a fresh instance.
		DecisiontablePackageImpl theDecisiontablePackage = registeredDecisiontablePackage instanceof DecisiontablePackageImpl ? (DecisiontablePackageImpl)registeredDecisiontablePackage : new DecisiontablePackageImpl();

		// Setting the flag here, before the other packages are resolved, means a nested call to
		// init() made during that resolution takes the early return instead of building a second
		// instance.
		isInited = true;


		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		// Each dependency is taken from the registry when it is the matching implementation class,
		// otherwise from its interface's eINSTANCE; the cast requires that eINSTANCE really is
		// that implementation, or a ClassCastException is thrown.
		BasePackageImpl theBasePackage = (BasePackageImpl)(registeredPackage instanceof BasePackageImpl ? registeredPackage : BasePackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(registeredPackage instanceof BindingPackageImpl ? registeredPackage : BindingPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		ContextPackageImpl theContextPackage = (ContextPackageImpl)(registeredPackage instanceof ContextPackageImpl ? registeredPackage : ContextPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl)(registeredPackage instanceof EnvironmentPackageImpl ? registeredPackage : EnvironmentPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl)(registeredPackage instanceof ExpressionPackageImpl ? registeredPackage : ExpressionPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");
		FlowPackageImpl theFlowPackage = (FlowPackageImpl)(registeredPackage instanceof FlowPackageImpl ? registeredPackage : FlowPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		RulePackageImpl theRulePackage = (RulePackageImpl)(registeredPackage instanceof RulePackageImpl ? registeredPackage : RulePackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
		MessagePackageImpl theMessagePackage = (MessagePackageImpl)(registeredPackage instanceof MessagePackageImpl ? registeredPackage : MessagePackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		DataPackageImpl theDataPackage = (DataPackageImpl)(registeredPackage instanceof DataPackageImpl ? registeredPackage : DataPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(registeredPackage instanceof ExecutionPackageImpl ? registeredPackage : ExecutionPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
		TestingPackageImpl theTestingPackage = (TestingPackageImpl)(registeredPackage instanceof TestingPackageImpl ? registeredPackage : TestingPackage.eINSTANCE);

		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(registeredPackage instanceof StateFlowPackageImpl ? registeredPackage : StateFlowPackage.eINSTANCE);

		// All packages finish the create pass before any starts the initialize pass, because
		// initialization looks up EClasses of other packages and those fields are null until their
		// own create pass has run.
		theDecisiontablePackage.createPackageContents();

		// Packages already created elsewhere return at once through their own isCreated guard, so
		// these calls are harmless repeats.
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theContextPackage.createPackageContents();
		theEnvironmentPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFlowPackage.createPackageContents();
		theRulePackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theDataPackage.createPackageContents();
		theExecutionPackage.createPackageContents();
		theTestingPackage.createPackageContents();
		theStateFlowPackage.createPackageContents();

		// Second pass over the same packages in the same order; each call is again guarded, so
		// packages that were already initialized are skipped.
		theDecisiontablePackage.initializePackageContents();

		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theContextPackage.initializePackageContents();
		theEnvironmentPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFlowPackage.initializePackageContents();
		theRulePackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theDataPackage.initializePackageContents();
		theExecutionPackage.initializePackageContents();
		theTestingPackage.initializePackageContents();
		theStateFlowPackage.initializePackageContents();

		// Runs after both passes so the metamodel handed over is complete, and before freeze so
		// the package is still unfrozen at that point.
		NoopValidator.registerNoopValidator(theDecisiontablePackage);

		// Marks the finished metamodel as frozen; it must come after every initialize pass has
		// filled in supertypes and features.
		theDecisiontablePackage.freeze();

		// Registration under the namespace URI is the last step, so the registry entry that later
		// init() calls return is the fully built package.
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/decisiontable.ecore", theDecisiontablePackage);

		return theDecisiontablePackage;
	}


	@Override
	public EClass getSuccessorTableElement() {
		// Plain field read; null before createPackageContents.
		return successorTableElementEClass;
	}

	@Override
	public EReference getSuccessorTableElement_Successors() {
		// Index 0 is valid because getEStructuralFeatures holds only the features created locally
		// for this class, in the order of the createEReference calls, not inherited ones.
		return (EReference)successorTableElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableElementTree() {
		return tableElementTreeEClass;
	}

	@Override
	public EReference getTableElementTree_Decisions() {
		return (EReference)tableElementTreeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableDecision() {
		return tableDecisionEClass;
	}

	@Override
	public EReference getTableDecision_Elses() {
		// Indexes 0, 1 and 2 for elses, cases and prefix mirror the creation order of the three
		// references; reordering those calls would make these getters return the wrong feature.
		return (EReference)tableDecisionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableDecision_Cases() {
		return (EReference)tableDecisionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableDecision_Prefix() {
		return (EReference)tableDecisionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTableElse() {
		return tableElseEClass;
	}

	@Override
	public EClass getTableCase() {
		return tableCaseEClass;
	}

	@Override
	public EReference getTableCase_Condition() {
		return (EReference)tableCaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAbstractTableAction() {
		return abstractTableActionEClass;
	}

	@Override
	public EReference getAbstractTableAction_Entries() {
		return (EReference)abstractTableActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getThrowTableAction() {
		return throwTableActionEClass;
	}

	@Override
	public EReference getThrowTableAction_Error() {
		return (EReference)throwTableActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFireTableAction() {
		return fireTableActionEClass;
	}

	@Override
	public EReference getFireTableAction_InputParameterValues() {
		return (EReference)fireTableActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFireTableAction_ActionName() {
		// The attribute sits between two references at index 1, so the cast type here must follow
		// the create order exactly or a ClassCastException results.
		return (EAttribute)fireTableActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFireTableAction_Action() {
		// Index 2 is the action reference, created after actionName.
		return (EReference)fireTableActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getComputationTableAction() {
		return computationTableActionEClass;
	}

	@Override
	public EReference getComputationTableAction_Identifier() {
		return (EReference)computationTableActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableGroupSpan() {
		return tableGroupSpanEClass;
	}

	@Override
	public EReference getTableGroupSpan_Spans() {
		return (EReference)tableGroupSpanEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableActionSpan() {
		return tableActionSpanEClass;
	}

	@Override
	public EAttribute getTableActionSpan_Id() {
		// Here the attribute comes first, at index 0, and the cells reference follows at index 1.
		return (EAttribute)tableActionSpanEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableActionSpan_Cells() {
		return (EReference)tableActionSpanEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getCell() {
		return cellEClass;
	}

	@Override
	public EReference getCell_Entry() {
		return (EReference)cellEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public DecisiontableFactory getDecisiontableFactory() {
		// The factory given to the constructor, read back through the inherited accessor and cast
		// to the package's own factory type.
		return (DecisiontableFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard that makes createPackageContents idempotent, since init() may call it on
	 * a package that other code already created.
	 */
	private boolean isCreated = false;
	/**
	 * First pass: allocates each EClass and its own features with their numeric ids, leaving
	 * names, types and supertypes for initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Class ids and feature ids (feature ids include inherited features)
		successorTableElementEClass = createEClass(SUCCESSOR_TABLE_ELEMENT);
		// Each createEReference or createEAttribute call appends one feature to the class, so the
		// order of these calls fixes the indexes the getters rely on.
		createEReference(successorTableElementEClass, SUCCESSOR_TABLE_ELEMENT__SUCCESSORS);

		tableElementTreeEClass = createEClass(TABLE_ELEMENT_TREE);
		createEReference(tableElementTreeEClass, TABLE_ELEMENT_TREE__DECISIONS);

		tableDecisionEClass = createEClass(TABLE_DECISION);
		createEReference(tableDecisionEClass, TABLE_DECISION__ELSES);
		createEReference(tableDecisionEClass, TABLE_DECISION__CASES);
		createEReference(tableDecisionEClass, TABLE_DECISION__PREFIX);

		// TableElse declares no features of its own; everything it has comes from its supertypes,
		// added in the second pass.
		tableElseEClass = createEClass(TABLE_ELSE);

		tableCaseEClass = createEClass(TABLE_CASE);
		createEReference(tableCaseEClass, TABLE_CASE__CONDITION);

		abstractTableActionEClass = createEClass(ABSTRACT_TABLE_ACTION);
		createEReference(abstractTableActionEClass, ABSTRACT_TABLE_ACTION__ENTRIES);

		throwTableActionEClass = createEClass(THROW_TABLE_ACTION);
		createEReference(throwTableActionEClass, THROW_TABLE_ACTION__ERROR);

		fireTableActionEClass = createEClass(FIRE_TABLE_ACTION);
		createEReference(fireTableActionEClass, FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES);
		// Attribute created between two references, which is why the actionName getter reads index
		// 1.
		createEAttribute(fireTableActionEClass, FIRE_TABLE_ACTION__ACTION_NAME);
		createEReference(fireTableActionEClass, FIRE_TABLE_ACTION__ACTION);

		computationTableActionEClass = createEClass(COMPUTATION_TABLE_ACTION);
		createEReference(computationTableActionEClass, COMPUTATION_TABLE_ACTION__IDENTIFIER);

		tableGroupSpanEClass = createEClass(TABLE_GROUP_SPAN);
		createEReference(tableGroupSpanEClass, TABLE_GROUP_SPAN__SPANS);

		tableActionSpanEClass = createEClass(TABLE_ACTION_SPAN);
		createEAttribute(tableActionSpanEClass, TABLE_ACTION_SPAN__ID);
		createEReference(tableActionSpanEClass, TABLE_ACTION_SPAN__CELLS);

		cellEClass = createEClass(CELL);
		createEReference(cellEClass, CELL__ENTRY);
	}

	private boolean isInitialized = false;
	/**
	 * Second pass: names the package, links supertypes and gives every class and feature its
	 * instance class, type, bounds and flags; it assumes createPackageContents already ran on this
	 * and the referenced packages.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("decisiontable");
		setNsPrefix("de.ixsaza.base.decisiontable");
		setNsURI("http:///de/ixsaza/base/decisiontable.ecore");

		// These three packages are read back from the registry, so they must be registered and
		// created before this runs, which init() arranges.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");

		// Supertypes must be added before the initEClass calls so that each class sees its
		// inherited features and operations.
		tableElementTreeEClass.getESuperTypes().add(this.getSuccessorTableElement());
		tableDecisionEClass.getESuperTypes().add(theBasePackage.getDescribable());
		tableElseEClass.getESuperTypes().add(this.getSuccessorTableElement());
		tableElseEClass.getESuperTypes().add(theBasePackage.getDescribable());
		tableCaseEClass.getESuperTypes().add(this.getSuccessorTableElement());
		tableCaseEClass.getESuperTypes().add(theBasePackage.getDescribable());
		abstractTableActionEClass.getESuperTypes().add(theBasePackage.getDescribable());
		throwTableActionEClass.getESuperTypes().add(this.getAbstractTableAction());
		fireTableActionEClass.getESuperTypes().add(this.getAbstractTableAction());
		// FireTableAction gets two supertypes: the abstract table action of this package and a
		// type from the base package.
		fireTableActionEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		computationTableActionEClass.getESuperTypes().add(this.getAbstractTableAction());

		// Abstract, so SuccessorTableElement can only appear as one of its subtypes:
		// TableElementTree, TableElse and TableCase.
		initEClass(successorTableElementEClass, SuccessorTableElement.class, "SuccessorTableElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A containment list of the same type, so successors nest into a tree owned by their
		// parent; -1 as upper bound means unbounded, and 0 allows leaf elements with no
		// successors.
		initEReference(getSuccessorTableElement_Successors(), this.getSuccessorTableElement(), null, "successors", null, 0, -1, SuccessorTableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Only declares the boolean isLeaf operation with exactly one result; its behaviour lives
		// in the model class, not here.
		addEOperation(successorTableElementEClass, ecorePackage.getEBoolean(), "isLeaf", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(tableElementTreeEClass, TableElementTree.class, "TableElementTree", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 means a valid tree holds at least one decision, and being containment, the
		// tree owns them.
		initEReference(getTableElementTree_Decisions(), this.getTableDecision(), null, "decisions", null, 1, -1, TableElementTree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableDecisionEClass, TableDecision.class, "TableDecision", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Elses and cases are plain references, not containment, so the decision points at
		// elements owned elsewhere, and removing a decision does not remove them.
		initEReference(getTableDecision_Elses(), this.getTableElse(), null, "elses", null, 0, -1, TableDecision.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableDecision_Cases(), this.getTableCase(), null, "cases", null, 0, -1, TableDecision.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The prefix is a required single Expression that the decision owns.
		initEReference(getTableDecision_Prefix(), theExpressionPackage.getExpression(), null, "prefix", null, 1, 1, TableDecision.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableElseEClass, TableElse.class, "TableElse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tableCaseEClass, TableCase.class, "TableCase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each case owns exactly one condition of the expression package's PrefixedExpression
		// type.
		initEReference(getTableCase_Condition(), theExpressionPackage.getPrefixedExpression(), null, "condition", null, 1, 1, TableCase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(abstractTableActionEClass, AbstractTableAction.class, "AbstractTableAction", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every concrete action inherits this required list of at least one Value, which the
		// action owns.
		initEReference(getAbstractTableAction_Entries(), theContextPackage.getValue(), null, "entries", null, 1, -1, AbstractTableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(throwTableActionEClass, ThrowTableAction.class, "ThrowTableAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A throw action owns exactly one Value as its error.
		initEReference(getThrowTableAction_Error(), theContextPackage.getValue(), null, "error", null, 1, 1, ThrowTableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fireTableActionEClass, FireTableAction.class, "FireTableAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFireTableAction_InputParameterValues(), theContextPackage.getParameterValue(), null, "inputParameterValues", null, 0, -1, FireTableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional string with at most one value and no default.
		initEAttribute(getFireTableAction_ActionName(), ecorePackage.getEString(), "actionName", null, 0, 1, FireTableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, volatile and not changeable: no field stores it, it is not serialized and it
		// has no setter, so the model class must compute it on each read.
		initEReference(getFireTableAction_Action(), theContextPackage.getAction(), null, "action", null, 0, 1, FireTableAction.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(computationTableActionEClass, ComputationTableAction.class, "ComputationTableAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required single Expression owned by the computation action.
		initEReference(getComputationTableAction_Identifier(), theExpressionPackage.getExpression(), null, "identifier", null, 1, 1, ComputationTableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableGroupSpanEClass, TableGroupSpan.class, "TableGroupSpan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A group span owns one or more action spans in order.
		initEReference(getTableGroupSpan_Spans(), this.getTableActionSpan(), null, "spans", null, 1, -1, TableGroupSpan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableActionSpanEClass, TableActionSpan.class, "TableActionSpan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Long id with a literal default of -1, so a newly created span reads -1 until the id is
		// set; the bound 1..1 makes it required.
		initEAttribute(getTableActionSpan_Id(), ecorePackage.getELong(), "id", "-1", 1, 1, TableActionSpan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An action span owns one or more cells in order.
		initEReference(getTableActionSpan_Cells(), this.getCell(), null, "cells", null, 1, -1, TableActionSpan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cellEClass, Cell.class, "Cell", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-containment: a cell points at a Value that some other object owns, so deleting the
		// cell leaves that Value in place.
		initEReference(getCell_Entry(), theContextPackage.getValue(), null, "entry", null, 1, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates a resource at the namespace URI holding this package, so model objects that
		// refer to these classes can resolve them by that URI.
		createResource("http:///de/ixsaza/base/decisiontable.ecore");
	}

}
