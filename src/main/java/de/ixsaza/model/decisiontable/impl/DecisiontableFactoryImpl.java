package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.DecisiontableFactory;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.FireTableAction;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.decisiontable.ThrowTableAction;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class DecisiontableFactoryImpl extends EFactoryImpl implements DecisiontableFactory {
	public static DecisiontableFactory init() {
		try {
			DecisiontableFactory theDecisiontableFactory = (DecisiontableFactory)EPackage.Registry.INSTANCE.getEFactory(DecisiontablePackage.eNS_URI);
			if (theDecisiontableFactory != null) {
				return theDecisiontableFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DecisiontableFactoryImpl();
	}

	public DecisiontableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DecisiontablePackage.TABLE_ELEMENT_TREE: return createTableElementTree();
			case DecisiontablePackage.TABLE_DECISION: return createTableDecision();
			case DecisiontablePackage.TABLE_ELSE: return createTableElse();
			case DecisiontablePackage.TABLE_CASE: return createTableCase();
			case DecisiontablePackage.THROW_TABLE_ACTION: return createThrowTableAction();
			case DecisiontablePackage.FIRE_TABLE_ACTION: return createFireTableAction();
			case DecisiontablePackage.COMPUTATION_TABLE_ACTION: return createComputationTableAction();
			case DecisiontablePackage.TABLE_GROUP_SPAN: return createTableGroupSpan();
			case DecisiontablePackage.TABLE_ACTION_SPAN: return createTableActionSpan();
			case DecisiontablePackage.CELL: return createCell();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public TableElementTree createTableElementTree() {
		TableElementTreeImpl tableElementTree = new TableElementTreeImpl();
		return tableElementTree;
	}

	public TableDecision createTableDecision() {
		TableDecisionImpl tableDecision = new TableDecisionImpl();
		return tableDecision;
	}

	public TableElse createTableElse() {
		TableElseImpl tableElse = new TableElseImpl();
		return tableElse;
	}

	public TableCase createTableCase() {
		TableCaseImpl tableCase = new TableCaseImpl();
		return tableCase;
	}

	public ThrowTableAction createThrowTableAction() {
		ThrowTableActionImpl throwTableAction = new ThrowTableActionImpl();
		return throwTableAction;
	}

	public FireTableAction createFireTableAction() {
		FireTableActionImpl fireTableAction = new FireTableActionImpl();
		return fireTableAction;
	}

	public ComputationTableAction createComputationTableAction() {
		ComputationTableActionImpl computationTableAction = new ComputationTableActionImpl();
		return computationTableAction;
	}

	public TableGroupSpan createTableGroupSpan() {
		TableGroupSpanImpl tableGroupSpan = new TableGroupSpanImpl();
		return tableGroupSpan;
	}

	public TableActionSpan createTableActionSpan() {
		TableActionSpanImpl tableActionSpan = new TableActionSpanImpl();
		return tableActionSpan;
	}

	public Cell createCell() {
		CellImpl cell = new CellImpl();
		return cell;
	}

	public DecisiontablePackage getDecisiontablePackage() {
		return (DecisiontablePackage)getEPackage();
	}

	@Deprecated
	public static DecisiontablePackage getPackage() {
		return DecisiontablePackage.eINSTANCE;
	}

} //DecisiontableFactoryImpl
