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
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.flow.AssignmentBindable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.BasePackage
 * @generated
 */
public class BaseSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static BasePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BaseSwitch() {
		if (modelPackage == null) {
			modelPackage = BasePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case BasePackage.CONTEXT: {
				Context context = (Context)theEObject;
				T result = caseContext(context);
				if (result == null) result = caseNamedElement(context);
				if (result == null) result = caseParameterResolver(context);
				if (result == null) result = caseElement(context);
				if (result == null) result = caseDescribable(context);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.DESCRIPTION: {
				Description description = (Description)theEObject;
				T result = caseDescription(description);
				if (result == null) result = caseLocalizedInformation(description);
				if (result == null) result = caseInformation(description);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.ELEMENT: {
				Element element = (Element)theEObject;
				T result = caseElement(element);
				if (result == null) result = caseDescribable(element);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.NAMED_ELEMENT: {
				NamedElement namedElement = (NamedElement)theEObject;
				T result = caseNamedElement(namedElement);
				if (result == null) result = caseElement(namedElement);
				if (result == null) result = caseDescribable(namedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.RULE_MODEL: {
				RuleModel ruleModel = (RuleModel)theEObject;
				T result = caseRuleModel(ruleModel);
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
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.RULE_PACKAGE: {
				RulePackage rulePackage = (RulePackage)theEObject;
				T result = caseRulePackage(rulePackage);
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
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.EXAMPLE: {
				Example example = (Example)theEObject;
				T result = caseExample(example);
				if (result == null) result = caseLocalizedInformation(example);
				if (result == null) result = caseInformation(example);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.INFORMATION: {
				Information information = (Information)theEObject;
				T result = caseInformation(information);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.NOTE: {
				Note note = (Note)theEObject;
				T result = caseNote(note);
				if (result == null) result = caseInformation(note);
				if (result == null) result = caseAudited(note);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.INTERFACE_CONTEXT: {
				InterfaceContext interfaceContext = (InterfaceContext)theEObject;
				T result = caseInterfaceContext(interfaceContext);
				if (result == null) result = caseDataContext(interfaceContext);
				if (result == null) result = caseVariableContext(interfaceContext);
				if (result == null) result = caseContext(interfaceContext);
				if (result == null) result = caseNamedElement(interfaceContext);
				if (result == null) result = caseParameterResolver(interfaceContext);
				if (result == null) result = caseElement(interfaceContext);
				if (result == null) result = caseDescribable(interfaceContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.EXECUTABLE_CONTEXT: {
				ExecutableContext executableContext = (ExecutableContext)theEObject;
				T result = caseExecutableContext(executableContext);
				if (result == null) result = caseInterfaceContext(executableContext);
				if (result == null) result = caseDataContext(executableContext);
				if (result == null) result = caseVariableContext(executableContext);
				if (result == null) result = caseContext(executableContext);
				if (result == null) result = caseNamedElement(executableContext);
				if (result == null) result = caseParameterResolver(executableContext);
				if (result == null) result = caseElement(executableContext);
				if (result == null) result = caseDescribable(executableContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.DATA_CONTEXT: {
				DataContext dataContext = (DataContext)theEObject;
				T result = caseDataContext(dataContext);
				if (result == null) result = caseVariableContext(dataContext);
				if (result == null) result = caseContext(dataContext);
				if (result == null) result = caseNamedElement(dataContext);
				if (result == null) result = caseParameterResolver(dataContext);
				if (result == null) result = caseElement(dataContext);
				if (result == null) result = caseDescribable(dataContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.VARIABLE_CONTEXT: {
				VariableContext variableContext = (VariableContext)theEObject;
				T result = caseVariableContext(variableContext);
				if (result == null) result = caseContext(variableContext);
				if (result == null) result = caseNamedElement(variableContext);
				if (result == null) result = caseParameterResolver(variableContext);
				if (result == null) result = caseElement(variableContext);
				if (result == null) result = caseDescribable(variableContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.AUDITED: {
				Audited audited = (Audited)theEObject;
				T result = caseAudited(audited);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.DESCRIBABLE: {
				Describable describable = (Describable)theEObject;
				T result = caseDescribable(describable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.LOCALIZED_INFORMATION: {
				LocalizedInformation localizedInformation = (LocalizedInformation)theEObject;
				T result = caseLocalizedInformation(localizedInformation);
				if (result == null) result = caseInformation(localizedInformation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.LOCALIZED_NAMED_ELEMENT: {
				LocalizedNamedElement localizedNamedElement = (LocalizedNamedElement)theEObject;
				T result = caseLocalizedNamedElement(localizedNamedElement);
				if (result == null) result = caseNamedElement(localizedNamedElement);
				if (result == null) result = caseElement(localizedNamedElement);
				if (result == null) result = caseDescribable(localizedNamedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.METAMODEL_VERSIONED: {
				MetamodelVersioned metamodelVersioned = (MetamodelVersioned)theEObject;
				T result = caseMetamodelVersioned(metamodelVersioned);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.META_DATA_OWNER: {
				MetaDataOwner metaDataOwner = (MetaDataOwner)theEObject;
				T result = caseMetaDataOwner(metaDataOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.META_DATA_ENTRY: {
				MetaDataEntry metaDataEntry = (MetaDataEntry)theEObject;
				T result = caseMetaDataEntry(metaDataEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.PARAMETER_RESOLVER: {
				ParameterResolver parameterResolver = (ParameterResolver)theEObject;
				T result = caseParameterResolver(parameterResolver);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.CALL: {
				Call call = (Call)theEObject;
				T result = caseCall(call);
				if (result == null) result = caseContextInhabitant(call);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.RULE_CALL: {
				RuleCall ruleCall = (RuleCall)theEObject;
				T result = caseRuleCall(ruleCall);
				if (result == null) result = caseCall(ruleCall);
				if (result == null) result = caseAssignmentBindable(ruleCall);
				if (result == null) result = caseParameterResolver(ruleCall);
				if (result == null) result = caseContextInhabitant(ruleCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContext(Context object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDescription(Description object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRuleModel(RuleModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Package</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Package</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRulePackage(RulePackage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Example</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Example</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExample(Example object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Information</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Information</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInformation(Information object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Note</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Note</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNote(Note object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interface Context</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interface Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterfaceContext(InterfaceContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Executable Context</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Executable Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExecutableContext(ExecutableContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Context</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataContext(DataContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Context</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableContext(VariableContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Audited</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Audited</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAudited(Audited object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Localized Information</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Localized Information</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLocalizedInformation(LocalizedInformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Localized Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Localized Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLocalizedNamedElement(LocalizedNamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Metamodel Versioned</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Metamodel Versioned</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetamodelVersioned(MetamodelVersioned object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Meta Data Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Meta Data Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetaDataOwner(MetaDataOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Meta Data Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Meta Data Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetaDataEntry(MetaDataEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCall(Call object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRuleCall(RuleCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAssignmentBindable(AssignmentBindable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
