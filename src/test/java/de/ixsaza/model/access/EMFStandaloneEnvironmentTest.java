/*
 * Checks the standalone EMF environment in three steps. After initializeStandardResourceSet, the
 * singletons for standard types, models, action, service and data source types, functions and the
 * compatibility models must find the elements they look up. After initialize() on a separate
 * resource set, the library models must be reachable there by their ixsaza URIs as objects
 * distinct from the standard ones. Finally, each Java binding of the standard and compatibility
 * functions and action types must name a runtime class and method that exist, checked by
 * reflection through findMethod.
 */
package de.ixsaza.model.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.emf.normalizer.extension.ResourcePreprocessorProviderContributor;
import com.zenraren.core.emf.normalizer.rules.VRNormalizerFactory;
import com.zenraren.core.model.rule.meta.core.StandardFlowTypes;
import com.zenraren.core.rules.dbc.DBCCompatibilityModel;

import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.standard.DMNExtension;
import de.ixsaza.model.standard.StandardActionTypes;
import de.ixsaza.model.standard.StandardDataSourceTypes;
import de.ixsaza.model.standard.StandardFunctions;
import de.ixsaza.model.standard.StandardServiceTypes;
import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.vr3compatibility.model.Vr3CompatibilityActions;
import de.ixsaza.vr3compatibility.model.Vr3CompatibilityFunctions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.ClassUtils;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EMFStandaloneEnvironmentTest {

	@BeforeAll
	static void initialize() {
		// Runs once per class; the singletons queried in the first test read their elements from
		// this standard resource set.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
	}

	@Test
	void standardResourceSetServesEveryElementTheCodeLooksUp() {
		for (StandardTypes.TYPES type : StandardTypes.TYPES.values()) {
			// For each standard type enum, its value lowercased must equal the literal of the
			// primitive type behind the looked-up type.
			assertEquals(PrimitiveType.get(type.getValue().toLowerCase()), StandardTypes.getType(type).getPrimitiveType());
		}
		assertEquals("GeneralException", StandardModel.getInstance().getGeneralError().getName());
		assertEquals("Standard", StandardTypes.getStandardBindingConfiguration().getName());
		assertEquals("Computation", StandardFlowTypes.getInstance().getComputationFlowType().getName());
		for (StandardActionTypes.TYPE type : StandardActionTypes.TYPE.values()) {
			// Each action type enum value is the qualified name: the prefix "de.ixsaza." followed
			// by the action type's name in the model.
			assertEquals(type.getValue(), "de.ixsaza." + StandardActionTypes.getInstance().getActionType(type).getName());
		}
		assertEquals("Java_Integration",
				StandardServiceTypes.getInstance().getServiceType(StandardServiceTypes.TYPE.JAVA_INTEGRATION).getName());
		assertEquals("XMLDataSourceType", StandardDataSourceTypes.getInstance().getXMLDataSourceType().getName());
		DBCCompatibilityModel dbc = DBCCompatibilityModel.getInstance();
		// The DBC compatibility model must hold exactly six action types.
		assertEquals(6, dbc.getActionTypes().size());
		assertEquals("DBCall", dbc.getDBCallActionType().getName());
		assertEquals("JNDI", dbc.getJndiBinding().getName());
		assertEquals("CSVRead", Vr3CompatibilityActions.getInstance().getCSVReadActionType().getName());
		// "next" must be context-aware, which is the case where the runtime method takes an extra
		// request data parameter.
		assertTrue(Vr3CompatibilityFunctions.getInstance().getFunctionsByName("next").get(0).isContextAware());
		assertEquals("round", StandardFunctions.getInstance().getFunctionsByName("round").get(0).getName());
		assertEquals("DMNExtension", DMNExtension.getInstance().getDMNExtensionsModel().getName());
	}

	@Test
	void initializeMapsTheLibrariesIntoAnotherResourceSet() {
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();

		for (String environment : new String[] { "Java", "WebService", "XMLSupport" }) {
			// For "Java" this builds ixsaza:/java/#Java: the lowercased name as path segment and
			// the name itself as fragment.
			URI uri = URI.createURI("ixsaza:/" + environment.toLowerCase() + "/#" + environment);
			// getEObject with loadOnDemand true loads the resource behind the URI, so this only
			// works if initialize made the URI resolvable in this set.
			assertEquals(environment, ((TargetEnvironment) resourceSet.getEObject(uri, true)).getName());
		}
		RuleModel arithmetic = (RuleModel) resourceSet.getEObject(URI.createURI("ixsaza:/functions/arithmetic#/"), true);
		// The arithmetic model in this set must be its own loaded object, distinct from the one
		// held by the standard resource set.
		assertNotSame(StandardFunctions.getInstance().getFunctionsModels().get(0), arithmetic);
		assertEquals("ArithmeticFunctions", arithmetic.getName());
		// After initialize, the resource preprocessor providers must include a
		// VRNormalizerFactory.
		assertTrue(ResourcePreprocessorProviderContributor.getProviders().stream().anyMatch(VRNormalizerFactory.class::isInstance));
	}

	/** A binding that names no runtime method or class only fails when generated code is compiled. */
	@Test
	void libraryBindingsNameTheRuntimeMethodsAndClasses() throws Exception {
		// The functions are copied into a new list so that adding the compatibility functions
		// leaves the list returned by StandardFunctions untouched.
		List<AbstractFunction> functions = new ArrayList<>(StandardFunctions.getInstance().getFunctions());
		functions.addAll(Vr3CompatibilityFunctions.getInstance().getFunctions());
		for (AbstractFunction function : functions) {
			// The type name is the message, so a failure shows which declared type did not
			// resolve.
			assertTrue(function.getType() != null, function.getTypeName());
			for (Object o : function.getFunctionBindings()) {
				// Every binding of these library functions is expected to be a Java binding; any
				// other kind fails here with ClassCastException.
				JavaFunctionBinding binding = (JavaFunctionBinding) o;
				assertEquals(function.getParameters().size(), binding.getParameterTypes().size(), function.getName());
				Method method = findMethod(binding);
				assertEquals(binding.getReturnType(), method.getReturnType().getTypeName(), method.toString());
				// A context-aware function's method takes one more parameter than its binding
				// lists (the request data that findMethod strips); for example 2 binding types and
				// 3 method parameters means context-aware, while equal counts mean not.
				assertEquals(function.isContextAware(), method.getParameterCount() > binding.getParameterTypes().size());
			}
		}
		List<ActionType> actionTypes = new ArrayList<>(StandardActionTypes.getInstance().getActionTypes());
		actionTypes.addAll(Vr3CompatibilityActions.getInstance().getActionTypes());
		for (ActionType actionType : actionTypes) {
			// Only the first binding of each action type is checked, and it must be a Java
			// binding.
			String impl = ((JavaActionTypeBinding) actionType.getActionTypeBindings().get(0)).getImplClassName();
			// Class.forName throws if the class is missing; the class found must implement
			// IAction.
			assertTrue(IAction.class.isAssignableFrom(Class.forName(impl)), impl);
		}
	}

	/**
	 * Turns the binding's parameter type names into classes, then scans the public methods of the
	 * implementation class for one with the binding's method name whose parameter classes, with
	 * IContextAwareRequestData removed, equal that list in order. The first match is returned; if
	 * none matches, an AssertionError names the class, method and types.
	 */
	private static Method findMethod(JavaFunctionBinding binding) throws Exception {
		List<Class<?>> types = new ArrayList<>();
		for (String name : binding.getParameterTypes()) {
			// ClassUtils.getClass also resolves primitive names such as "int"; a name ending in
			// "[]" has the suffix cut off and is resolved to the element class, whose arrayType
			// gives the array class, so "int[]" becomes int[].class.
			types.add(name.endsWith("[]") ? ClassUtils.getClass(name.substring(0, name.length() - 2)).arrayType()
					: ClassUtils.getClass(name));
		}
		for (Method method : Class.forName(binding.getImplClassName()).getMethods()) {
			// The parameter array is copied into a mutable list because the remove below changes
			// it.
			List<Class<?>> declared = new ArrayList<>(List.of(method.getParameterTypes()));
			// remove(Object) drops only the first IContextAwareRequestData, at whatever position
			// it stands, so the rest can be compared with the binding's types.
			declared.remove(IContextAwareRequestData.class);
			if (method.getName().equals(binding.getMethodName()) && declared.equals(types)) {
				return method;
			}
		}
		throw new AssertionError("no method " + binding.getImplClassName() + "." + binding.getMethodName() + types);
	}
}
