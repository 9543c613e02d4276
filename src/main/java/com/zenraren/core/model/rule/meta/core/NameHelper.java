package com.zenraren.core.model.rule.meta.core;

import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.util.ContextSwitch;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.util.DataSwitch;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.rule.util.RuleSwitch;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.util.StateFlowSwitch;
import de.ixsaza.model.util.BaseSwitch;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Produces unique and default names for model elements; default names come from MyMessages.
 */
public final class NameHelper {

	private NameHelper() {
		// do not instantiate
	}

	/**
	 * Finds a unique name for the prefix according to the elements names is the scope.
	 *
	 * @param scope the context in which value has to be unique
	 * @param prefix the name prefix
	 * @return the new name
	 */
	public static String getUniqueName(Collection<?> scope, final String prefix) {

		// Elements that are not NamedElements, and null names, are ignored when checking for
		// collisions.
		final Collection<String> exists = NameHelper.toSetOfElementNames(scope);

		if (exists.contains(prefix)) {
			// Only used when the prefix is already taken; the result then always ends with "_n"
			// where n starts at 1.
			return findUniqueName(prefix, newNameProposal -> !exists.contains(newNameProposal));
		} else {
			return prefix;
		}
	}

	/**
	 * Finds a unique name for the value contained in parent with an optional additional prefix and suffix.
	 *
	 * @param container container element triggering validation
	 * @param value the element
	 * @param suffix optional changeable suffix appended to the name
	 * @param prefix optional changeable prefix prepended to the name
	 * @return the new name
	 */
	public static String getUniqueName(final EObject container, final NamedElement value, final String suffix, final String prefix) {
		return getUniqueName(container, value, suffix, prefix, null);
	}

	/**
	 * Finds a unique name for the value contained in parent with an optional additional prefix and suffix.
	 *
	 * @param parent container element triggering validation
	 * @param value the element
	 * @param suffix optional changeable suffix appended to the name
	 * @param prefix optional changeable prefix prepended to the name
	 * @param scope optional list of already available names
	 * @return the new name
	 */
	public static String getUniqueName(final EObject parent, final NamedElement value, final String suffix, final String prefix, final Collection<? extends NamedElement> scope) {
		String name = value.getName();
		// A null name falls back to the type-specific default name, e.g. a Parameter gets
		// MyMessages.ParameterName.
		final String uniqueName = name == null ? getDefaultName(value) : name;
		return getUniqueName(parent, value, value.getClass(), uniqueName, suffix, prefix, scope);
	}

	public static String getUniqueName(final EObject parent, final Class<? extends NamedElement> type, final String name, final String suffix,final String prefix, final Collection<? extends NamedElement> scope) {
		return getUniqueName(parent, null, type, name, suffix, prefix, scope);
	}


	public static String getUniqueName(final EObject parent, final NamedElement value, final Class<? extends NamedElement> type, final String name, final String suffix, final String prefix, final Collection<? extends NamedElement> scope) {

		// Returns an empty string, not a name, when there is no parent to validate against.
		if (parent == null)
			return "";

		String uniqueName = name;

		if (suffix != null) {
			uniqueName += suffix;
		}

		// The suffix is added before the prefix, so the result is prefix + name + suffix.
		if (prefix != null) {
			uniqueName = prefix + uniqueName;
		}

		// Null entries are removed from the scope before it reaches the validators; a null scope
		// becomes an empty list.
		List<? extends NamedElement> nonNullScope = scope != null ? scope.stream().filter(Objects::nonNull).collect(Collectors.toList()) : Collections.emptyList();
		IStatus status = ModelConventions.validateName(parent, value, type, uniqueName, nonNullScope);
		// Only a name collision starts the numbered search; any other validation error returns the
		// name unchanged.
		if (status.getCode() == ModelConventions.ERROR_CODE_NAME_EXISTS) {
			uniqueName = findUniqueName(uniqueName, newNameProposal -> ModelConventions.validateName(parent, value, type, newNameProposal, nonNullScope).isOK());
		}

		return uniqueName;
	}

	/**
	 * Returns a set of all name provided by the children, all elements that are not NamedElements are ignored.
	 *
	 * @param children collection to extract the non-null names from
	 * @return collection containing the non-null names of the <code>children</code>
	 */
	public static Collection<String> toSetOfElementNames(final Collection<?> children) {
		return children.stream()
				.filter(NamedElement.class::isInstance)
				.map(NamedElement.class::cast)
				.map(NamedElement::getName)
				.filter(Objects::nonNull)
				.collect(Collectors.toSet());
	}

	/**
	 * Retrieves the default name for an element
	 *
	 * @param element element to get the default name for
	 * @return the default name
	 */
	public static String getDefaultName(NamedElement element) {
		// The element's EPackage decides which switch runs; element types not handled by that
		// switch give null, and unknown packages give "undefined".
		EPackage ePackage = element.eClass().getEPackage();

		if (ePackage instanceof ContextPackage) {
			return getContextElementDefaultName(element);
		} else if (ePackage instanceof BasePackage) {
			return getContextDefaultName(element);
		} else if (ePackage instanceof RulePackage) {
			return getRuleDefaultName(element);
		} else if (ePackage instanceof StateFlowPackage) {
			return getStateFlowDefaultName(element);
		} else if (ePackage instanceof DataPackage) {
			return getDataDefaultName(element);
		} else {
			return "undefined";
		}
	}

	private static String getStateFlowDefaultName(EObject element) {
		StateFlowSwitch<String> bSwitch = new StateFlowSwitch<String>() {

			@Override
			public String caseStateFlowGate(StateFlowGate object) {
				return MyMessages.StateFlowGateDefaultName;
			}

			@Override
			public String caseState(State object) {
				return MyMessages.StateDefaultName;
			}

			@Override
			public String caseStateFlow(StateFlow object) {
				return MyMessages.StateFlowDefaultName;
			}

			@Override
			public String caseDecisionGatewayFlowRule(DecisionGatewayFlowRule object) {
				return MyMessages.RuleName;
			}
		};
		return bSwitch.doSwitch(element);	}

	private  static String getContextElementDefaultName(EObject element) {
		ContextSwitch<String> cSwitch = new ContextSwitch<String>() {

			@Override
			public String caseParameter(Parameter object) {
				return MyMessages.ParameterName;
			}

			@Override
			public String caseConstant(Constant object) {
				if(object.isLiteral()) {
					return MyMessages.LiteralName;
				} else {
					return MyMessages.ConstantName;
				}
			}

			@Override
			public String caseVariable(Variable object) {
				return MyMessages.VariableName;
			}

			@Override
			public String caseAction(Action object) {
				return MyMessages.ActionName;
			}

			@Override
			public String caseActionType(ActionType object) {
				return MyMessages.ActionTypeName;
			}

			@Override
			public String caseFlowType(FlowType object) {
				return MyMessages.FlowTypeName;
			}

			@Override
			public String caseEnumeration(Enumeration object) {
				return MyMessages.EnumerationName;
			}

			@Override
			public String caseDataType(DataType object) {
				return MyMessages.DataTypeName;
			}

			@Override
			public String caseVRClass(VRClass object) {
				return MyMessages.VRClassName;
			}

			@Override
			public String caseErrorClass(ErrorClass object) {
				return MyMessages.ErrorName;
			}

			@Override
			public String caseFunction(Function object) {
				return MyMessages.FunctionName;
			}

			@Override
			public String caseFunctor(Functor object) {
				return MyMessages.FunctorName;
			}

			@Override
			public String caseTypeLibrary(TypeLibrary object) {
				return MyMessages.LibraryName;
			}

			@Override
			public String caseElementGroup(ElementGroup object) {
				return MyMessages.GroupName;
			}

			@Override
			public String caseAttribute(Attribute object) {
				return MyMessages.AttributeName;
			}

			@Override
			public String caseService(Service object) {
				return MyMessages.ServiceName;
			}

			@Override
			public String caseServiceType(ServiceType object) {
				return MyMessages.ServiceTypeName;
			}

		};
		return cSwitch.doSwitch(element);
	}

	/**
	 * Only RulePackage has a default name here; other base-package elements give null.
	 */
	private static String getContextDefaultName(EObject context) {

		BaseSwitch<String> bSwitch = new BaseSwitch<String>() {

			@Override
			public String caseRulePackage(de.ixsaza.model.RulePackage object) {
				return MyMessages.PackageName;
			}

		};
		return bSwitch.doSwitch(context);
	}

	private static String getDataDefaultName(EObject element) {
		DataSwitch<String> dSwitch = new DataSwitch<String>() {

			@Override
			public String caseResource(Resource object) {
				return MyMessages.Resource;
			}

			@Override
			public String caseDataSource(DataSource object) {
				return MyMessages.DataSource;
			}

		};
		return dSwitch.doSwitch(element);
	}

	private static String getRuleDefaultName(NamedElement element) {

		RuleSwitch<String> bSwitch = new RuleSwitch<String>() {
			@Override
			public String caseFlowRule(FlowRule object) {
				return MyMessages.RuleName;
			}

			@Override
			public String caseDecisionTableRule(DecisionTableRule object) {
				return MyMessages.TableName;
			}

			@Override
			public String caseRuleTemplate(RuleTemplate object) {
				return MyMessages.TemplateName;
			}
		};
		return bSwitch.doSwitch(element);
	}

	/**
	 * Requires at least one character before "_digits", so "Rule_3" matches and becomes "Rule",
	 * while "_3" on its own stays unchanged.
	 */
	private static final Pattern TRAILING_NUMERATOR = Pattern.compile(".+(?<numerator>_\\d+)$");

	public static String trimTrailingNumerator(String text) {
		Matcher matcher = TRAILING_NUMERATOR.matcher(text);
		return matcher.matches() ? text.substring(0, matcher.start("numerator")) : text;
	}

	/**
	 * Find a unique name consisting of name and and incrementing number separated by an underscore,
	 * e.g. ${name}_1, ${name}_2, ...
	 *
	 * @param name name prefix to use, if it ends with a numerator it is stripped off
	 * @param validator validator to run, should return true if the newly proposed name is valid
	 * @return valid name, using #${name} with an ascending counter starting at 1.
	 */
	public static String findUniqueName(final String name, final Predicate<String> validator) {
		// Any existing numerator is stripped first, so "Rule_2" yields "Rule_1", "Rule_2"...
		// rather than "Rule_2_1".
		final String nameWithOutNumerator = trimTrailingNumerator(name);
		int i = 1;
		String newName = "";
		// Never stops if the validator rejects every proposal; callers must pass a predicate that
		// is eventually satisfied.
		do {
			newName = nameWithOutNumerator + '_' + i;
			i++;
		} while (!validator.test(newName));
		return newName;
	}
}
