/*
 * Binds names found while parsing an expression to model elements: functions, functors, root
 * variables, classes, attributes and constants. Each public bind method first tries the given
 * Context through a resolver or TypeBinder and, if that fails or no context is given, falls back
 * to the ElementStore. There it reuses an unbound element recorded under the same key, or creates
 * a new element marked magic, typed with the Any type name, and adds it to the store. The store is
 * shared state across calls, so repeated references to one unknown name resolve to the same
 * placeholder object.
 */
package de.ixsaza.expressionparser.antlr2.internal;

import de.ixsaza.expressionparser.IUnboundElement;
import de.ixsaza.expressionparser.IUnboundSegment;
import de.ixsaza.expressionparser.antlr2.internal.messages.Messages;
import de.ixsaza.expressionparser.antlr2.internal.util.ElementStore;
import de.ixsaza.expressionparser.antlr2.internal.util.IElementStore;
import de.ixsaza.expressionparser.antlr2.internal.util.SignatureUtil;
import de.ixsaza.expressionparser.antlr2.internal.util.TypeBinder;
import de.ixsaza.model.Context;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.util.IVariableResolver;
import de.ixsaza.model.util.StrictVariableResolver;
import de.ixsaza.model.util.function.IFunctionResolver;
import de.ixsaza.model.util.function.impl.FilterFunctionResolver;
import de.ixsaza.model.util.function.impl.IFunctionFilter;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.emf.common.util.EList;

public final class ContextBinder {

	/**
	 * Holds only static members, so no instance is ever created.
	 */
	private ContextBinder() {
	}

	private static final String PREFIX_TMPCLASS = Messages.getString("ContextBinder.magicClassNamePrefix"); //$NON-NLS-1$

	private static final String PREFIX_ID = Messages.getString("ContextBinder.magicClassIdPrefix"); //$NON-NLS-1$

	private static final String FUNCTION_PARAMETER_NAME = Messages.getString("ContextBinder.functionParameterName"); //$NON-NLS-1$

	private static final String DEFAULT_NAME_UNKOWN_DATA_STRUCTURE = Messages.getString("ContextBinder.UnknownDataStructure"); //$NON-NLS-1$
	/**
	 * Read once when the class is initialised, so StandardTypes must be usable by then; every
	 * placeholder element whose type is unknown gets this name.
	 */
	private static final String ANY_TYPE_NAME = StandardTypes.getAny().getName();

	/**
	 * Resolves against the context with FILTER_FUNCTION, which excludes Function instances, and
	 * otherwise finds or creates a magic Functor keyed by name and argument hints; the result is
	 * never null.
	 */
	public static AbstractFunction bindFunctor(String functionName, List<AbstractTyped> types, Context context,
			ElementStore store) {

		assert functionName != null : "FunctionName may not be null"; //$NON-NLS-1$
		AbstractFunction function = null;
		if (context != null) {
			IFunctionResolver functionResolver = new FilterFunctionResolver(context, FILTER_FUNCTION);
			function = bindAbstractFunction(functionName, types, functionResolver);
		}
		// Reached both when the context is null and when the resolver finds no match.
		if (function == null) {
			function = findOrCreateMagicFunctor(functionName, types, store);
		}
		return function;
	}

	/**
	 * Placeholders are keyed by a signature built from the name and hint types, so calls with the
	 * same name but different argument hints get separate functors.
	 */
	private static AbstractFunction findOrCreateMagicFunctor(String functionName,
			List<AbstractTyped> parameterHints, ElementStore store) {
		String sig = SignatureUtil.createSignature(functionName, parameterHints);
		AbstractFunction function = findUnboundFunctor(store, sig);
		if (function == null) {
			function = ContextFactory.eINSTANCE.createFunctor();
			createAbstractFunction(functionName, parameterHints, store, function);
		}
		return function;
	}

	private static AbstractFunction findOrCreateMagicFunction(String functionName,
			List<AbstractTyped> parameterHints, ElementStore store) {
		String sig = SignatureUtil.createSignature(functionName, parameterHints);
		AbstractFunction function = findUnboundFunction(store, sig);
		if (function == null) {
			function = ContextFactory.eINSTANCE.createFunction();
			createAbstractFunction(functionName, parameterHints, store, function);
		}
		return function;
	}

	/**
	 * Fills in a freshly created function from the hints and registers it in the store; callers
	 * look up by signature before calling, so an existing placeholder is not recreated.
	 */
	private static void createAbstractFunction(String functionName, List<AbstractTyped> parameterHints,
			ElementStore store, AbstractFunction function) {
		function.setName(functionName);
		EList<Parameter> funParams = function.getParameters();
		for (int i = 0; i < parameterHints.size(); i++) {
			AbstractTyped typed = parameterHints.get(i);
			Parameter parameter = ContextFactory.eINSTANCE.createParameter();
			// Parameter numbering is 1-based: the third hint yields the configured name followed
			// by 3.
			String paramName = FUNCTION_PARAMETER_NAME + (i + 1);
			parameter.setName(paramName);
			parameter.setTypeName(getNameRefSafeTypeName(typed.getType()));
			// Key type is only copied for map hints; for other hints it stays unset.
			if (typed.isMap()) {
				parameter.setKeyTypeName(getNameRefSafeTypeName(typed.getKeyType()));
			}
			parameter.setIterable(typed.isIterable());
			parameter.setOrdered(typed.isOrdered());
			parameter.setMap(typed.isMap());
			parameter.setUnique(typed.isUnique());
			funParams.add(parameter);
		}
		function.setMagic(true);
		// The return type of an unresolved function is unknown, so it is typed as Any.
		function.setTypeName(ANY_TYPE_NAME);
		store.add(function);
	}

	/**
	 * Maps a missing type to the Any type name instead of passing null on.
	 */
	private static String getNameRefSafeTypeName(Type type) {
		return type != null ? type.getName() : ANY_TYPE_NAME;
	}

	private static AbstractFunction bindAbstractFunction(String functionName, List<AbstractTyped> parameterHints,
			IFunctionResolver functionResolver) {
		return functionResolver.findFunction(functionName,
				parameterHints.toArray(new AbstractTyped[parameterHints.size()]));
	}

	/**
	 * Mirror of bindFunctor: the resolver excludes Functor instances, and the fallback creates a
	 * magic Function rather than a Functor.
	 */
	public static AbstractFunction bindFunction(String name, List<AbstractTyped> parameterHints, Context context,
			ElementStore store) {
		assert name != null : "Name should not be null!"; //$NON-NLS-1$
		AbstractFunction function = null;
		if (context != null) {
			IFunctionResolver functionResolver = new FilterFunctionResolver(context, FILTER_FUNCTOR);
			function = bindAbstractFunction(name, parameterHints, functionResolver);
		}
		if (function == null) {
			function = findOrCreateMagicFunction(name, parameterHints, store);
		}
		return function;
	}

	/**
	 * Unknown root identifiers are looked up in the store by plain name, so every occurrence of
	 * the same unknown name shares one magic Variable.
	 */
	public static TypedInitializable bindIdentifierRoot(String name, Context context, ElementStore store) {
		assert name != null : "Name should not be null!"; //$NON-NLS-1$
		TypedInitializable element = null;
		if (context != null) {
			IVariableResolver resolver = new StrictVariableResolver();
			resolver.setContext(context);
			element = resolver.resolve(name);
		}
		if (element == null) {
			Variable v = findUnboundVariable(store, name);
			if (v == null) {
				element = ContextFactory.eINSTANCE.createVariable();
				element.setName(name);
				element.setMagic(true);
				element.setTypeName(ANY_TYPE_NAME);
				store.add(element);
			} else {
				element = v;
			}
		}
		return element;
	}

	/**
	 * A name that resolves to a non-class type in the context is ignored and a magic class is
	 * bound instead.
	 */
	public static VRClass findVRClassByNameOrBindMagicVRClass(String name, Context context, ElementStore store) {
		if (context != null) {
			Type typeByName = TypeBinder.findByName(name, context);
			if (typeByName instanceof VRClass) {
				return (VRClass) typeByName;
			}
		}
		return TypeBinder.bindMagicVRClass(name, store);
	}

	/**
	 * Only a VRClass found in the context is accepted; otherwise an enumeration placeholder is
	 * bound through TypeBinder.
	 */
	public static VRClass findVRClassByNameOrBindMagicEnumeration(String name, Context context, ElementStore store) {
		if (context != null) {
			Type typeByName = TypeBinder.findByName(name, context);
			if (typeByName instanceof VRClass) {
				return (VRClass) typeByName;
			}
		}
		return TypeBinder.bindMagicEnumeration(name, store);
	}

	/**
	 * A real attribute is returned when the parent is a class declaring the name; otherwise a
	 * placeholder segment under the parent is found or created. The context argument is not used.
	 */
	public static Attribute bindAttribute(Type parent, String name, Context context, ElementStore store) {
		if (parent instanceof VRClass) {
			VRClass vrc = (VRClass) parent;
			Attribute attr = vrc.getAttribute(name);
			if (attr != null) {
				return attr;
			}
		}
		return findOrCreateUnboundAttribute(parent, name, store);
	}

	/**
	 * Besides finding or creating the attribute, a magic parent held in the store is given a magic
	 * class to hold it, so later lookups on the same parent see the attribute in that class.
	 */
	public static Attribute bindAttribute(TypedNamedMagic parent, String name, Context context, ElementStore store) {
		assert name != null : "Name should not be null!"; //$NON-NLS-1$
		assert parent != null : "Parent should not be null!"; //$NON-NLS-1$
		Attribute attr = null;
		if (parent.getType() instanceof VRClass) {
			VRClass vrclass = (VRClass) parent.getType();
			Attribute attribute = vrclass.getAttribute(name);
			if (attribute != null) {
				return attribute;
			}
		}
		attr = findOrCreateUnboundAttribute(parent, name, store);

		// Only placeholders created by this binder get a synthesised class; parents from the real
		// context are left unchanged.
		if (parent.isMagic() && store.inStore(parent)) {
			VRClass vrclass = null;
			// The parent's current type name is the key; once set below, later calls find the same
			// class and add further attributes to it.
			IUnboundElement unbound = store.find(VRClass.class, parent.getTypeName());

			if (unbound != null) {
				vrclass = (VRClass) unbound.getElement();
			}

			if (vrclass == null) {
				vrclass = ContextFactory.eINSTANCE.createVRClass();
				String clazzName = getTempNameForDataStructure(context, parent.getName());
				vrclass.setName(clazzName);
				vrclass.setMagic(true);
				// The parent is retyped to the new class so that its type name and the class stay
				// linked for the next lookup.
				parent.setTypeName(clazzName);
				store.add(vrclass);
			}
			// The attribute is added to the class's attribute root group, which is created if it
			// does not exist yet.
			VRClass.UTIL.getOrCreateRootGroupByType(vrclass, ElementGroupType.ATTRIBUTE).getElements().add(attr);
		}
		return attr;
	}

	/**
	 * Attributes are stored as segments of their parent, so the same name under two different
	 * parents gives two distinct placeholders.
	 */
	public static Attribute findOrCreateUnboundAttribute(NamedMagic parent, String name, ElementStore store) {
		Attribute attr;
		Attribute theUnbound = findUnboundAttribute(store, name, parent);
		if (theUnbound == null) {
			attr = ContextFactory.eINSTANCE.createAttribute();
			attr.setMagic(true);
			attr.setName(name);
			attr.setTypeName(ANY_TYPE_NAME);
			store.addSegment(attr, parent);
		} else {
			attr = theUnbound;
		}
		return attr;
	}

	/**
	 * Searches the class's constants by exact name, then a stored placeholder segment under the
	 * parent, and finally creates a magic constant; the first matching constant wins.
	 */
	public static Constant bindClassConstant(Type parent, String name, Context context, ElementStore store) {
		Constant clazzConst = null;
		if (parent instanceof VRClass) {
			VRClass clazz = (VRClass) parent;
			for (Object oConst : clazz.getAllConstants()) {
				Constant c = (Constant) oConst;
				if (c.getName().equals(name)) {
					clazzConst = c;
					break;
				}
			}
		}
		if (clazzConst == null) {
			clazzConst = findUnboundConstant(store, name, parent);
			if (clazzConst == null) {
				clazzConst = ContextFactory.eINSTANCE.createConstant();
				clazzConst.setMagic(true);
				clazzConst.setTypeName(ANY_TYPE_NAME);
				clazzConst.setName(name);
				store.addSegment(clazzConst, parent);
			}
		}
		return clazzConst;
	}

	public static String getTempNameForDataStructure(Context context) {
		return getTempNameForDataStructure(context, null);
	}

	/**
	 * Fallback counter used only when no context is available to check names against; it starts at
	 * 1 and grows per call.
	 */
	private static volatile int fallBackUniqueIDforClass = 1;

	/**
	 * Builds the prefix, then the capitalised hint or the default name, then the id prefix. With a
	 * context it appends the smallest number that gives a name the context cannot resolve, or no
	 * number at all when the bare name is free.
	 */
	public static String getTempNameForDataStructure(Context context, String hint) {
		StringBuilder sb = new StringBuilder(PREFIX_TMPCLASS);
		if (hint != null) {
			sb.append(StringUtils.capitalize(hint));
		} else {
			sb.append(DEFAULT_NAME_UNKOWN_DATA_STRUCTURE);
		}
		sb.append(PREFIX_ID);
		if (context != null) {
			// append the first counter value that yields a name not yet known in the context
			int id = 0;
			StringBuilder temp = sb;
			// Example: if the base name and base+1 both resolve but base+2 does not, the loop ends
			// with id 2 and the result is base+2.
			while (context.resolveType(temp.toString()) != null) {
				temp = new StringBuilder(sb);
				temp.append(++id);
			}
			// When id is 0 the bare base name was already free, so no suffix is added.
			if (id > 0) {
				sb.append(id);
			}
		} else {
			int id = fallBackUniqueIDforClass++;
			sb.append(id);
		}
		return sb.toString();
	}

	/**
	 * The find helpers return null when the store has no entry, and cast the stored element to the
	 * requested class.
	 */
	public static Attribute findUnboundAttribute(IElementStore store, String name, NamedMagic parent) {
		IUnboundSegment findAttribute = store.findSegment(name, parent, Attribute.class);
		if (findAttribute != null) {
			return (Attribute) findAttribute.getElement();
		}
		return null;
	}

	public static Constant findUnboundConstant(IElementStore store, String name, NamedMagic parent) {
		IUnboundSegment findConstant = store.findSegment(name, parent, Constant.class);
		if (findConstant != null) {
			return (Constant) findConstant.getElement();
		}
		return null;
	}

	/**
	 * For functors and functions the name passed here is the signature built by SignatureUtil, not
	 * the bare function name.
	 */
	public static Functor findUnboundFunctor(IElementStore store, String name) {
		IUnboundElement find = store.find(Functor.class, name);
		if (find != null) {
			return (Functor) find.getElement();
		}
		return null;
	}

	public static Function findUnboundFunction(IElementStore store, String name) {
		IUnboundElement find = store.find(Function.class, name);
		if (find != null) {
			return (Function) find.getElement();
		}
		return null;
	}

	public static Variable findUnboundVariable(IElementStore store, String name) {
		IUnboundElement find = store.find(Variable.class, name);
		if (find != null) {
			return (Variable) find.getElement();
		}
		return null;
	}

	/**
	 * Shared stateless filters; each one excludes its own function kind from resolution.
	 */
	private static final IFunctionFilter FILTER_FUNCTION = new FunctionFilter();
	private static final IFunctionFilter FILTER_FUNCTOR = new FunctorFilter();

	public static final class FunctorFilter implements IFunctionFilter {
		@Override
		public boolean isExcluded(AbstractFunction fun) {
			return fun instanceof Functor;
		}
	}

	public static final class FunctionFilter implements IFunctionFilter {
		@Override
		public boolean isExcluded(AbstractFunction fun) {
			return fun instanceof Function;
		}
	}

}
