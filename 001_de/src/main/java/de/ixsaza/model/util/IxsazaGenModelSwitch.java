package de.ixsaza.model.util;

import de.ixsaza.model.Audited;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Call;
import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Element;
import de.ixsaza.model.Example;
import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.Information;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.LocalizedInformation;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.Note;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.testing.TestingPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an EObject to the <code>caseXXX</code> methods of its classes,
 * choosing the package-specific switch by the package that contains its EClass.
 */
public class IxsazaGenModelSwitch<T>
{
	/**
	 * The cached model package
	 */
	protected static BasePackage model;

	/**
	 * The cached binding package
	 */
	protected static BindingPackage binding;

	/**
	 * The cached message package
	 */
	protected static MessagePackage message;

	/**
	 * The cached environment package
	 */
	protected static EnvironmentPackage environment;

	/**
	 * The cached context package
	 */
	protected static ContextPackage context;

	/**
	 * The cached expression package
	 */
	protected static ExpressionPackage expression;

	/**
	 * The cached decision table package
	 */
	protected static DecisiontablePackage decisiontable;

	/**
	 * The cached flow package
	 */
	protected static FlowPackage flow;

	/**
	 * The cached rule package
	 */
	protected static RulePackage rule;

	/**
	 * The cached data package
	 */
	protected static DataPackage data;

	/**
	 * The cached execution package
	 */
	protected static ExecutionPackage execution;

	/**
	 * The cached testing package
	 */
	protected static TestingPackage testing;

	/**
	 * The cached state flow package
	 */
	protected static StateFlowPackage stateflow;

	/**
	 * Creates an instance of the switch.
	 */
	public IxsazaGenModelSwitch()
	{
		// The packages are cached in static fields shared by every instance and every type
		// argument; each is filled only while it is still null, so later instances reuse the first
		// values.
		if (model == null)
		{
			model = BasePackage.eINSTANCE;
		}
		if (binding == null)
		{
			binding = BindingPackage.eINSTANCE;
		}
		if (context == null)
		{
			context = ContextPackage.eINSTANCE;
		}
		if (environment == null)
		{
			environment = EnvironmentPackage.eINSTANCE;
		}
		if (expression == null)
		{
			expression = ExpressionPackage.eINSTANCE;
		}
		if (flow == null)
		{
			flow = FlowPackage.eINSTANCE;
		}
		if (rule == null)
		{
			rule = RulePackage.eINSTANCE;
		}
		if (decisiontable == null)
		{
			decisiontable = DecisiontablePackage.eINSTANCE;
		}
		if (message == null)
		{
			message = MessagePackage.eINSTANCE;
		}
		if (data == null)
		{
			data = DataPackage.eINSTANCE;
		}
		if (execution == null)
		{
			execution = ExecutionPackage.eINSTANCE;
		}
		if (testing == null)
		{
			testing = TestingPackage.eINSTANCE;
		}
		if (stateflow == null)
		{
			stateflow = StateFlowPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model,
	 * starting with the actual class of the object and proceeding up the inheritance hierarchy
	 * until a non-null result is returned,
	 * which is the result of the switch.
	 * @param theEObject the target of the switch.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject)
	{
		// Dispatch starts from the object's own EClass, so the most specific caseXXX is tried
		// first.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model,
	 * starting with the actual class of the object and proceeding up the inheritance hierarchy
	 * until a non-null result is returned,
	 * which is the result of the switch.
	 * @param theEClass the actual class of the object being switched.
	 * @param theEObject the object being switched.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
	{
		// Dispatch compares the EClass's containing package by identity with the cached package
		// singletons, so a class whose package is not one of the thirteen cached ones never
		// matches here and falls through to the supertype walk below.
		if (theEClass.eContainer() == model)
		{
			// The classifier ID is only meaningful within its own package, so the same number
			// selects a different class in each doSwitchXXX method.
			return doSwitchModel(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == binding)
		{
			return doSwitchBinding(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == message)
		{
			return doSwitchMessage(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == environment)
		{
			return doSwitchEnvironment(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == context)
		{
			return doSwitchContext(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == expression)
		{
			return doSwitchExpression(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == decisiontable)
		{
			return doSwitchDecisiontable(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == flow)
		{
			return doSwitchFlow(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == rule)
		{
			return doSwitchRule(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == data)
		{
			return doSwitchData(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == execution)
		{
			return doSwitchExecution(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == testing)
		{
			return doSwitchTesting(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == stateflow)
		{
			return doSwitchStateflow(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			// A class from an unknown package is retried through its first supertype only; further
			// supertypes are never visited, and a class with no supertypes goes straight to
			// defaultCase without any package-specific default.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// The recursion ends either at a class from a cached package or at a class with no
			// supertypes, so each step climbs one level of the first-supertype chain.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * Falls back to <code>defaultCaseModel</code> and then to <code>defaultCase</code>.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchModel(int classifierID, EObject theEObject)
	{
		// The result stays null until some caseXXX returns non-null; every later call in the chain
		// is skipped once one does.
		T result = null;
		// Case numbers must equal the classifier IDs of the base package; an ID with no case falls
		// through to the defaults with every specific case skipped.
		switch (classifierID)
		{
			// Each chain runs from the class itself through its supertypes, most specific first,
			// so an earlier caseXXX that returns non-null hides all later ones.
			case 0:
			{
				Context context = (Context)theEObject;
				result = caseContext(context);
				if (result == null) result = caseNamedElement(context);
				if (result == null) result = caseParameterResolver(context);
				if (result == null) result = caseElement(context);
				if (result == null) result = caseDescribable(context);
				break;
			}
			case 1:
			{
				Description description = (Description)theEObject;
				result = caseDescription(description);
				if (result == null) result = caseLocalizedInformation(description);
				if (result == null) result = caseInformation(description);
				break;
			}
			case 2:
			{
				Element element = (Element)theEObject;
				result = caseElement(element);
				if (result == null) result = caseDescribable(element);
				break;
			}
			case 3:
			{
				NamedElement namedElement = (NamedElement)theEObject;
				result = caseNamedElement(namedElement);
				if (result == null) result = caseElement(namedElement);
				if (result == null) result = caseDescribable(namedElement);
				break;
			}
			case 4:
			{
				RuleModel ruleModel = (RuleModel)theEObject;
				result = caseRuleModel(ruleModel);
				// A RuleModel is tried as a RulePackage first, then through the same chain a
				// RulePackage uses; changing one chain without the other makes the two disagree.
				if (result == null) result = caseRulePackage(ruleModel);
				if (result == null) result = caseInterfaceContext(ruleModel);
				if (result == null) result = caseMetamodelVersioned(ruleModel);
				if (result == null) result = caseMetaDataOwner(ruleModel);
				if (result == null) result = caseDataContext(ruleModel);
				if (result == null) result = caseVariableContext(ruleModel);
				if (result == null) result = caseContext(ruleModel);
				if (result == null) result = caseNamedElement(ruleModel);
				if (result == null) result = caseParameterResolver(ruleModel);
				if (result == null) result = caseElement(ruleModel);
				if (result == null) result = caseDescribable(ruleModel);
				break;
			}
			case 5:
			{
				// The fully qualified name is needed because another RulePackage type is imported
				// for the cached package field.
				de.ixsaza.model.RulePackage rulePackage = (de.ixsaza.model.RulePackage)theEObject;
				result = caseRulePackage(rulePackage);
				if (result == null) result = caseInterfaceContext(rulePackage);
				if (result == null) result = caseMetamodelVersioned(rulePackage);
				if (result == null) result = caseMetaDataOwner(rulePackage);
				if (result == null) result = caseDataContext(rulePackage);
				if (result == null) result = caseVariableContext(rulePackage);
				if (result == null) result = caseContext(rulePackage);
				if (result == null) result = caseNamedElement(rulePackage);
				if (result == null) result = caseParameterResolver(rulePackage);
				if (result == null) result = caseElement(rulePackage);
				if (result == null) result = caseDescribable(rulePackage);
				break;
			}
			case 6:
			{
				Example example = (Example)theEObject;
				result = caseExample(example);
				if (result == null) result = caseLocalizedInformation(example);
				if (result == null) result = caseInformation(example);
				break;
			}
			case 7:
			{
				// Information, Audited, Describable, MetamodelVersioned, MetaDataOwner,
				// MetaDataEntry and ParameterResolver have no further supertype handled here, so
				// their chain is a single call.
				Information information = (Information)theEObject;
				result = caseInformation(information);
				break;
			}
			case 8:
			{
				Note note = (Note)theEObject;
				result = caseNote(note);
				if (result == null) result = caseInformation(note);
				// A Note is tried as Information before Audited, so a non-null caseInformation
				// keeps caseAudited from being called.
				if (result == null) result = caseAudited(note);
				break;
			}
			case 9:
			{
				InterfaceContext interfaceContext = (InterfaceContext)theEObject;
				result = caseInterfaceContext(interfaceContext);
				if (result == null) result = caseDataContext(interfaceContext);
				if (result == null) result = caseVariableContext(interfaceContext);
				if (result == null) result = caseContext(interfaceContext);
				if (result == null) result = caseNamedElement(interfaceContext);
				if (result == null) result = caseParameterResolver(interfaceContext);
				if (result == null) result = caseElement(interfaceContext);
				if (result == null) result = caseDescribable(interfaceContext);
				break;
			}
			case 10:
			{
				ExecutableContext executableContext = (ExecutableContext)theEObject;
				result = caseExecutableContext(executableContext);
				if (result == null) result = caseInterfaceContext(executableContext);
				if (result == null) result = caseDataContext(executableContext);
				if (result == null) result = caseVariableContext(executableContext);
				if (result == null) result = caseContext(executableContext);
				if (result == null) result = caseNamedElement(executableContext);
				if (result == null) result = caseParameterResolver(executableContext);
				if (result == null) result = caseElement(executableContext);
				if (result == null) result = caseDescribable(executableContext);
				break;
			}
			case 11:
			{
				DataContext dataContext = (DataContext)theEObject;
				result = caseDataContext(dataContext);
				if (result == null) result = caseVariableContext(dataContext);
				if (result == null) result = caseContext(dataContext);
				if (result == null) result = caseNamedElement(dataContext);
				if (result == null) result = caseParameterResolver(dataContext);
				if (result == null) result = caseElement(dataContext);
				if (result == null) result = caseDescribable(dataContext);
				break;
			}
			case 12:
			{
				VariableContext variableContext = (VariableContext)theEObject;
				result = caseVariableContext(variableContext);
				if (result == null) result = caseContext(variableContext);
				if (result == null) result = caseNamedElement(variableContext);
				if (result == null) result = caseParameterResolver(variableContext);
				if (result == null) result = caseElement(variableContext);
				if (result == null) result = caseDescribable(variableContext);
				break;
			}
			case 13:
			{
				Audited audited = (Audited)theEObject;
				result = caseAudited(audited);
				break;
			}
			case 14:
			{
				Describable describable = (Describable)theEObject;
				result = caseDescribable(describable);
				break;
			}
			case 15:
			{
				LocalizedInformation localizedInformation = (LocalizedInformation)theEObject;
				result = caseLocalizedInformation(localizedInformation);
				if (result == null) result = caseInformation(localizedInformation);
				break;
			}
			case 16:
			{
				LocalizedNamedElement localizedNamedElement = (LocalizedNamedElement)theEObject;
				result = caseLocalizedNamedElement(localizedNamedElement);
				if (result == null) result = caseNamedElement(localizedNamedElement);
				if (result == null) result = caseElement(localizedNamedElement);
				if (result == null) result = caseDescribable(localizedNamedElement);
				break;
			}
			case 17:
			{
				MetamodelVersioned metamodelVersioned = (MetamodelVersioned)theEObject;
				result = caseMetamodelVersioned(metamodelVersioned);
				break;
			}
			case 18:
			{
				MetaDataOwner metaDataOwner = (MetaDataOwner)theEObject;
				result = caseMetaDataOwner(metaDataOwner);
				break;
			}
			case 19:
			{
				MetaDataEntry metaDataEntry = (MetaDataEntry)theEObject;
				result = caseMetaDataEntry(metaDataEntry);
				break;
			}
			case 20:
			{
				ParameterResolver parameterResolver = (ParameterResolver)theEObject;
				result = caseParameterResolver(parameterResolver);
				break;
			}
			case 21:
			{
				Call call = (Call)theEObject;
				result = caseCall(call);
				// Call and RuleCall end at caseContextInhabitant and never reach caseElement or
				// caseDescribable.
				if (result == null) result = caseContextInhabitant(call);
				break;
			}
			case 22:
			{
				RuleCall ruleCall = (RuleCall)theEObject;
				result = caseRuleCall(ruleCall);
				if (result == null) result = caseCall(ruleCall);
				// RuleCall tries caseAssignmentBindable before caseParameterResolver, after its
				// own Call chain.
				if (result == null) result = caseAssignmentBindable(ruleCall);
				if (result == null) result = caseParameterResolver(ruleCall);
				if (result == null) result = caseContextInhabitant(ruleCall);
				break;
			}
			default: break;
		}
		// The package-specific default runs before the general defaultCase, so a non-null
		// defaultCaseModel keeps defaultCase from being called.
		if (result == null) result = defaultCaseModel(theEObject);
		// When every caseXXX and both defaults return null, the switch returns null.
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * Falls back to <code>defaultCaseBinding</code> and then to <code>defaultCase</code>.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchBinding(int classifierID, EObject theEObject)
	{
		T result = null;
		// Case numbers must equal the classifier IDs of the binding package; an ID with no case
		// goes straight to the defaults.
		switch (classifierID)
		{
			case 0:
			{
				BindingConfiguration bindingConfiguration = (BindingConfiguration)theEObject;
				result = caseBindingConfiguration(bindingConfiguration);
				if (result == null) result = caseNamedElement(bindingConfiguration);
				if (result == null) result = caseElement(bindingConfiguration);
				if (result == null) result = caseDescribable(bindingConfiguration);
				break;
			}
			case 1:
			{
				TypeBinding typeBinding = (TypeBinding)theEObject;
				result = caseTypeBinding(typeBinding);
				// Most type bindings try caseTargetEnvironmentBinding right after their own case
				// and then go on to caseElement and caseDescribable.
				if (result == null) result = caseTargetEnvironmentBinding(typeBinding);
				if (result == null) result = caseElement(typeBinding);
				if (result == null) result = caseDescribable(typeBinding);
				break;
			}
			case 2:
			{
				ConfigurationBinding configurationBinding = (ConfigurationBinding)theEObject;
				result = caseConfigurationBinding(configurationBinding);
				if (result == null) result = caseElement(configurationBinding);
				if (result == null) result = caseDescribable(configurationBinding);
				break;
			}
			case 3:
			{
				TargetEnvironmentBinding targetEnvironmentBinding = (TargetEnvironmentBinding)theEObject;
				result = caseTargetEnvironmentBinding(targetEnvironmentBinding);
				if (result == null) result = caseElement(targetEnvironmentBinding);
				if (result == null) result = caseDescribable(targetEnvironmentBinding);
				break;
			}
			case 4:
			{
				ActionTypeBinding actionTypeBinding = (ActionTypeBinding)theEObject;
				result = caseActionTypeBinding(actionTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(actionTypeBinding);
				// ActionTypeBinding and ResourceTypeBinding also try caseNamedElement, after the
				// target environment case and before caseElement.
				if (result == null) result = caseNamedElement(actionTypeBinding);
				if (result == null) result = caseElement(actionTypeBinding);
				if (result == null) result = caseDescribable(actionTypeBinding);
				break;
			}
			case 5:
			{
				ActionBinding actionBinding = (ActionBinding)theEObject;
				result = caseActionBinding(actionBinding);
				// ActionBinding, ResourceBinding and DataSourceBinding go through
				// caseConfigurationBinding and then caseParameterResolver before caseElement.
				if (result == null) result = caseConfigurationBinding(actionBinding);
				if (result == null) result = caseParameterResolver(actionBinding);
				if (result == null) result = caseElement(actionBinding);
				if (result == null) result = caseDescribable(actionBinding);
				break;
			}
			case 6:
			{
				FunctionBinding functionBinding = (FunctionBinding)theEObject;
				result = caseFunctionBinding(functionBinding);
				if (result == null) result = caseTargetEnvironmentBinding(functionBinding);
				// FunctionBinding tries caseContextInhabitant between the target environment case
				// and caseElement.
				if (result == null) result = caseContextInhabitant(functionBinding);
				if (result == null) result = caseElement(functionBinding);
				if (result == null) result = caseDescribable(functionBinding);
				break;
			}
			case 7:
			{
				ConstantBinding constantBinding = (ConstantBinding)theEObject;
				result = caseConstantBinding(constantBinding);
				if (result == null) result = caseTargetEnvironmentBinding(constantBinding);
				if (result == null) result = caseElement(constantBinding);
				if (result == null) result = caseDescribable(constantBinding);
				break;
			}
			case 8:
			{
				AttributeBinding attributeBinding = (AttributeBinding)theEObject;
				result = caseAttributeBinding(attributeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(attributeBinding);
				if (result == null) result = caseElement(attributeBinding);
				if (result == null) result = caseDescribable(attributeBinding);
				break;
			}
			case 9:
			{
				AssignmentBinding assignmentBinding = (AssignmentBinding)theEObject;
				result = caseAssignmentBinding(assignmentBinding);
				if (result == null) result = caseTargetEnvironmentBinding(assignmentBinding);
				if (result == null) result = caseElement(assignmentBinding);
				if (result == null) result = caseDescribable(assignmentBinding);
				break;
			}
			case 10:
			{
				ConfigurationBindable configurationBindable = (ConfigurationBindable)theEObject;
				// ConfigurationBindable has no further supertype handled here, so only its own
				// case runs before the defaults.
				result = caseConfigurationBindable(configurationBindable);
				break;
			}
			case 11:
			{
				ServiceTypeBinding serviceTypeBinding = (ServiceTypeBinding)theEObject;
				result = caseServiceTypeBinding(serviceTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(serviceTypeBinding);
				if (result == null) result = caseElement(serviceTypeBinding);
				if (result == null) result = caseDescribable(serviceTypeBinding);
				break;
			}
			case 12:
			{
				ResourceBinding resourceBinding = (ResourceBinding)theEObject;
				result = caseResourceBinding(resourceBinding);
				if (result == null) result = caseConfigurationBinding(resourceBinding);
				if (result == null) result = caseParameterResolver(resourceBinding);
				if (result == null) result = caseElement(resourceBinding);
				if (result == null) result = caseDescribable(resourceBinding);
				break;
			}
			case 13:
			{
				ResourceTypeBinding resourceTypeBinding = (ResourceTypeBinding)theEObject;
				result = caseResourceTypeBinding(resourceTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(resourceTypeBinding);
				if (result == null) result = caseNamedElement(resourceTypeBinding);
				if (result == null) result = caseElement(resourceTypeBinding);
				if (result == null) result = caseDescribable(resourceTypeBinding);
				break;
			}
			case 14:
			{
				DataSourceBinding dataSourceBinding = (DataSourceBinding)theEObject;
				result = caseDataSourceBinding(dataSourceBinding);
				if (result == null) result = caseConfigurationBinding(dataSourceBinding);
				if (result == null) result = caseParameterResolver(dataSourceBinding);
				if (result == null) result = caseElement(dataSourceBinding);
				if (result == null) result = caseDescribable(dataSourceBinding);
				break;
			}
			case 15:
			{
				DataSourceTypeBinding dataSourceTypeBinding = (DataSourceTypeBinding)theEObject;
				result = caseDataSourceTypeBinding(dataSourceTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(dataSourceTypeBinding);
				if (result == null) result = caseElement(dataSourceTypeBinding);
				if (result == null) result = caseDescribable(dataSourceTypeBinding);
				break;
			}
			default: break;
		}
		// The binding default runs before the general defaultCase; a null from both leaves the
		// result null.
		if (result == null) result = defaultCaseBinding(theEObject);
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

} //IxsazaGenModelSwitch
