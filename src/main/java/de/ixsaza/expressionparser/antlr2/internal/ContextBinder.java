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

/**
 * This class provides the logic to bind Objects defined in a {@link de.ixsaza.model.Context} for
 * example Identifier. If no declaration is available it creates VR "magic" elements
 * whose type is of standard type Any. Magic functions get one parameter per
 * parameter hint.
 */
public final class ContextBinder
{

    /*
     * String resources
     */
    private static final String DEFAULT_NAME_UNKOWN_DATA_STRUCTURE =
            Messages.getString("ContextBinder.UnknownDataStructure"); //$NON-NLS-1$

    private static final String FUNCTION_PARAMETER_NAME =
            Messages.getString("ContextBinder.functionParameterName"); //$NON-NLS-1$

    private static final String PREFIX_ID = Messages.getString("ContextBinder.magicClassIdPrefix"); //$NON-NLS-1$

    private static final String PREFIX_TMPCLASS = Messages.getString("ContextBinder.magicClassNamePrefix"); //$NON-NLS-1$

    /*
     * Constants
     */
    private static final String ANY_TYPE_NAME = StandardTypes.getAny().getName();

    /*
     * Members
     */

    private static final IFunctionFilter FILTER_FUNCTION = new FunctionFilter();

    private static final IFunctionFilter FILTER_FUNCTOR = new FunctorFilter();

    /**
     * Suffix counter used only when no Context is available to check name collisions. It is
     * static, so it is shared across all callers and never reset. volatile does not make the ++
     * below atomic.
     */
    private static volatile int fallBackUniqueIDforClass = 1;

    /*
     * Public Methods
     */

    /**
     * Try to find a Functor by functionName and parameterHints. If no Functor with
     * matching functionName and compatible parameters is found in the given Context,
     * the returned Functor is a magic Functor that is referenced by functionName in
     * <code>store</code>. Otherwise an appropriate Functor is returned.
     *
     * @see #bindFunction(String, List, Context, ElementStore)
     */
    public static AbstractFunction bindFunctor(String functionName, List<AbstractTyped> parameterHints, Context context,
            final ElementStore store)
    {
        assert functionName != null : "FunctionName may not be null"; //$NON-NLS-1$
        AbstractFunction function = null;
        if (context != null)
        {
            final IFunctionResolver functionResolver = new FilterFunctionResolver(context, FILTER_FUNCTION);
            function = bindAbstractFunction(functionName, parameterHints, functionResolver);
        }
        if (function == null)
        {
            function = findOrCreateMagicFunctor(functionName, parameterHints, store);
        }
        return function;
    }

    /**
     * Looks up a magic functor for functionName and
     * parameterHints in store or creates it if missing.
     *
     * @param functionName
     *            functionName of magic Functor. May not be null.
     * @param parameterHints
     *            parameterHints for magic Functor.
     * @param store
     *            The unbound store to be used and updated.
     * @return a magic Functor. Never null.
     */
    private static AbstractFunction findOrCreateMagicFunctor(final String functionName,
            final List<AbstractTyped> parameterHints, final ElementStore store)
    {
        // Magic functors are keyed by name plus parameter-hint signature. The same name with
        // different hints therefore produces separate magic elements.
        String sig = SignatureUtil.createSignature(functionName, parameterHints);
        AbstractFunction function;
        function = findUnboundFunctor(store, sig);
        if (function == null)
        {
            function = ContextFactory.eINSTANCE.createFunctor();
            createAbstractFunction(functionName, parameterHints, store, function);
        }
        return function;
    }

    /**
     * Looks up a magic function for functionName and
     * parameterHints in store or creates it if missing.
     *
     * @param functionName
     *            functionName of magic Function. May not be null.
     * @param parameterHints
     *            parameterHints for magic Function.
     * @param store
     *            The unbound store to be used and updated.
     * @return a magic Function. Never null.
     */
    private static AbstractFunction findOrCreateMagicFunction(final String functionName,
            final List<AbstractTyped> parameterHints, final ElementStore store)
    {
        String sig = SignatureUtil.createSignature(functionName, parameterHints);
        AbstractFunction function;
        function = findUnboundFunction(store, sig);
        if (function == null)
        {
            function = ContextFactory.eINSTANCE.createFunction();
            createAbstractFunction(functionName, parameterHints, store, function);
        }
        return function;
    }

    /**
     * Builds a magic function with one parameter per hint. Each parameter copies the hint's
     * collection flags. Parameters are named with the message prefix and a 1-based index, so the
     * third hint becomes the prefix followed by 3. The return type is always Any. The function is
     * registered in the store, so later lookups with the same signature reuse it.
     */
    private static void createAbstractFunction(final String functionName, final List<AbstractTyped> parameterHints,
            final ElementStore store, AbstractFunction function)
    {
        function.setName(functionName);
        final EList funParams = function.getParameters();
        for (int i = 0; i < parameterHints.size(); i++)
        {
            final AbstractTyped typed = parameterHints.get(i);
            Parameter p = ContextFactory.eINSTANCE.createParameter();

            final String paramName = FUNCTION_PARAMETER_NAME + (i + 1);
            p.setName(paramName);
            p.setTypeName(getNameRefSafeTypeName(typed.getType()));
            // A key type is only meaningful for map parameters, so it is set only when the hint is
            // a map.
            if(typed.isMap())
            {
                p.setKeyTypeName(getNameRefSafeTypeName(typed.getKeyType()));
            }
            p.setIterable(typed.isIterable());
            p.setOrdered(typed.isOrdered());
            p.setMap(typed.isMap());
            p.setUnique(typed.isUnique());
            funParams.add(p);
        }
        function.setMagic(true);
        function.setTypeName(ANY_TYPE_NAME);
        store.add(function);
    }

    /**
     * Substitutes Any for an unknown hint type so a magic parameter never carries a null type
     * name.
     */
    private static String getNameRefSafeTypeName(final Type type)
    {
        return type != null ? type.getName() : ANY_TYPE_NAME;
    }

    private static AbstractFunction bindAbstractFunction(final String functionName,
            final List<AbstractTyped> parameterHints, final IFunctionResolver functionResolver)
    {
        return functionResolver.findFunction(functionName, parameterHints
                .toArray(new AbstractTyped[parameterHints.size()]));
    }

    /**
     * Try to find a Function by <code>name</code> and <code>parameterHints</code>.
     * If no Function with matching <code>name</code> and compatible
     * <code>parameterHints</code> is found in the given Context, the returned Function is a
     * magic Function that is referenced by <code>name</code> in <code>store</code>. Otherwise
     * an appropriate Function is returned.
     *
     * @param name
     *            name of the Function. May not be null.
     * @param parameterHints
     *            the ParameterHints to match with the Functions Parameters.
     * @param context
     *            the Context used to find the Function. May be <code>null</code>.
     * @param store
     *            the unbound Element store for magic functions. May not be null.
     * @return a Function that can be used to generate expression bindings. Never <code>null</code>.
     */
    public static AbstractFunction bindFunction(final String name, final List<AbstractTyped> parameterHints,
            final Context context, final ElementStore store)
    {
        assert name != null : "Name should not be null!"; //$NON-NLS-1$

        AbstractFunction function = null;
        if (context != null)
        {
            // find functions only, exclude functors
            final IFunctionResolver functionResolver = new FilterFunctionResolver(context, FILTER_FUNCTOR);

            function = bindAbstractFunction(name, parameterHints, functionResolver);
        }

        if (function == null)
        {
            function = findOrCreateMagicFunction(name, parameterHints, store);
        }

        return function;
    }

    /**
     * Try to resolve a Variable or Constant with the given identifierRoot. If no
     * Variable or Constant with matching name exists in the given Context, the returned
     * Variable is a magic Variable that is looked up by <code>name</code> in
     * <code>store</code>. Otherwise an appropriate Variable or Constant is returned.
     *
     * @param name
     *            name of the Variable or Constant to resolve. May not be null.
     * @param context
     *            the Context used to find the Variable or Constant. May be <code>null</code>.
     * @param store
     *            the unbound Element store for magic variables. May not be null.
     * @return a Variable or Constant that can be used to generate expression bindings. Never null.
     */
    public static TypedInitializable bindIdentifierRoot(final String name, final Context context, final ElementStore store)
    {
        assert name != null : "Name should not be null!"; //$NON-NLS-1$

        TypedInitializable element = null;
        if (context != null)
        {
            // The strict resolver is used to find the existing Variable or Constant by name. When
            // nothing is found, a magic Variable is used.
            final IVariableResolver resolver = new StrictVariableResolver();
            resolver.setContext(context);
            element = resolver.resolve(name);
        }

        if (element == null)
        {
            // Reuses an earlier magic Variable of the same name, so repeated references within one
            // store share a single element; each reference is counted.
            final Variable v = findUnboundVariable(store, name);
            if (v == null)
            {
                element = ContextFactory.eINSTANCE.createVariable();

                element.setName(name);
                element.setMagic(true);
                element.setTypeName(ANY_TYPE_NAME);
                store.add(element);
            }
            else
            {
                element = v;
                store.add(v);
            }
        }

        return element;
    }

    /**
     * Try to find a Data Structure (InstanceType) with the given name. If no Data
     * Structure with the given name exists a magic Data Structure is returned that is
     * looked up in <code>store</code>.
     *
     * @param name
     *            name of a Data Structure. May not be null.
     * @param context
     *            the Context used to find the Data Structure. May be <code>null</code>.
     * @param store
     *            the unbound Element store for magic data structures. May not be null.
     * @return a Data Structure that can be used as context to add attributes or
     *         attribute groups. Never null.
     */
    public static VRClass findVRClassByNameOrBindMagicVRClass(final String name, final Context context,
            final ElementStore store)
    {
        if (context != null)
        {

            final Type typeByName = TypeBinder.findByName(name, context);
            if (typeByName instanceof VRClass)
            {
                return (VRClass) typeByName;
            }
        }

        // Without a context, or when the name resolves to a non-class type, a magic class is bound
        // instead.
        return TypeBinder.bindMagicVRClass(name, store);
    }

    public static VRClass findVRClassByNameOrBindMagicEnumeration(String name, Context context,
            ElementStore store)
    {
        if (context != null)
        {

            final Type typeByName = TypeBinder.findByName(name, context);
            if (typeByName instanceof VRClass)
            {
                return (VRClass) typeByName;
            }
        }
        // A VRClass found by name is returned even though the fallback builds an enumeration.
        return TypeBinder.bindMagicEnumeration(name, store);
    }

    /**
     * Try to find an Attribute with name <code>name</code> in parent
     * <code>parent</code>. The parent Data Structure <code>parent</code> may not be
     * null. If an Attribute can not be found a magic Attribute is returned and created
     * if necessary and added to magic elements store <code>store</code>.
     *
     * @param parent
     *            the parent Data Structure.
     * @param name
     *            the name of the Attribute we want to find. May not be null.
     * @param context
     *            the Context used to find the Attribute. May be <code>null</code>.
     * @param store
     *            the unbound Element store, that keeps track of Attributes that are
     *            not contained in a VRClass.
     * @return an Attribute that can be used to generate expression bindings. Never
     *         null.
     */
    public static Attribute bindAttribute(final Type parent, final String name,final Context context, final ElementStore store)
    {
        // Non-class parents, including null, skip the lookup and go straight to a magic attribute
        // attached to that parent.
        if (parent instanceof VRClass)
        {
            VRClass vrc = ((VRClass) parent);
            final Attribute attr = vrc.getAttribute(name);
            if (attr != null)
            {
                return attr;
            }
        }

        return findOrCreateUnboundAttribute(parent, name, store);
    }

    /**
     * Try to find an Attribute with name <code>name</code> in parent
     * <code>parent</code>. The parent Data Structure <code>parent</code> may not be
     * null. If an Attribute can not be found a magic Attribute is returned and created
     * if necessary and added to magic elements store <code>store</code> and
     * <code>parent</code>. If <code>parent</code> is magic, it's( magic )instance type
     * is changed.
     *
     * @param parent
     *            the typed parent. If the parent is magic, the VRClass gets resolved
     *            or created. Not null.
     * @param name
     *            the name of the Attribute we want to find. Not null.
     * @param context
     *            the Context used to find the Attribute. May be <code>null</code>.
     * @param store
     *            the unbound Element store, that keeps track of Attributes that are
     *            not contained in a VRClass.
     * @return an Attribute that can be used to generate expression bindings. Never
     *         null.
     */
    public static Attribute bindAttribute(final TypedNamedMagic parent, final String name, final Context context,
            final ElementStore store)
    {
        assert name != null : "Name should not be null!"; //$NON-NLS-1$
        assert parent != null : "Parent should not be null!"; //$NON-NLS-1$

        Attribute attr = null;
        // if parent is typed, try to resolve unmagic attribute
        if (parent.getType() instanceof VRClass)
        {
            final VRClass vrclass = (VRClass) parent.getType();
            final Attribute attribute = vrclass.getAttribute(name);
            if (attribute != null)
            {
                return attribute;
            }
        }

        attr = findOrCreateUnboundAttribute(parent, name, store);

        // Only a magic parent already registered in the store gets a backing magic class. The new
        // attribute is added to that class so later lookups through the parent's type can find it.
        if ((parent.isMagic() && store.inStore(parent)))
        {
            // typed parent is magic and was in store
            VRClass vrclass = null;

            // try to resolve vrclass

            final IUnboundElement unbound = store.find(VRClass.class, parent.getTypeName());
            if (unbound != null)
            {
                vrclass = (VRClass) unbound.getElement();
            }

            //create a vrclass only when needed
            if (vrclass == null)
            {
                vrclass = ContextFactory.eINSTANCE.createVRClass();
                // The class name is derived from the parent's name and made unique against the
                // context.
                final String clazzName = getTempNameForDataStructure(context, parent.getName());
                vrclass.setName(clazzName);
                vrclass.setMagic(true);
                parent.setTypeName(clazzName);
                store.add(vrclass);

            }
            
            // add the attribute
            VRClass.UTIL.getOrCreateRootGroupByType ( vrclass, ElementGroupType.ATTRIBUTE ).getElements().add( attr );
        }

        return attr;
    }

    /**
     * Looks up a magic Attribute with the given name below <code>parent</code> in
     * <code>store</code> or creates and registers it if missing.
     */
    public static Attribute findOrCreateUnboundAttribute(final NamedMagic parent, final String name,
            final ElementStore store)
    {
        final Attribute attr;
        final Attribute theUnbound = findUnboundAttribute(store, name, parent);
        if (theUnbound == null)
        {
            attr = ContextFactory.eINSTANCE.createAttribute();
            attr.setMagic(true);
            attr.setName(name);
            attr.setTypeName(ANY_TYPE_NAME);
            // Stored as a segment under parent, so attributes of the same name under different
            // parents stay distinct.
            store.addSegment(attr, parent);
        }
        else
        {
            attr = theUnbound;
        }
        return attr;
    }

    /**
     * Try to find a Constant with name <code>name</code> in Data Structure
     * <code>parent</code> The parent Data Structure <code>parent</code> may not be null.
     * If a Constant can not be found a magic Constant is returned and created if
     * necessary and added to magic elements store <code>store</code>.
     *
     * @param parent
     *            The parent Data Structure. May not be null.
     * @param name
     *            the name of the Constant we want to find. May not be null.
     * @param context
     *            the Context used to find the Constant. May be <code>null</code>.
     * @param store
     *            the unbound Element store, that keeps track of Constants that are
     *            defined in a VRClass.
     * @return a Constant that can be used to generate expression bindings. Never null.
     */
    public static Constant bindClassConstant(final Type parent, final String name,final Context context, final ElementStore store)
    {
        // if clazzConst is null, no unmagic Constant was found
        Constant clazzConst = null;
        if (parent instanceof VRClass)
        {
            final VRClass clazz = ((VRClass) parent);
            // Searches all constants of the class, which may include inherited ones. The first
            // name match wins.
            for (final Object constant : clazz.getAllConstants())
            {
                final Constant c = (Constant) constant;
                if (c.getName().equals(name))
                {
                    clazzConst = c;
                    break;
                }
            }
        }
        // When the parent is not a VRClass, or no constant matches, the constant is reused from or
        // created in the store under that parent.
        if (clazzConst == null)
        {
            clazzConst = findUnboundConstant(store, name, parent);
            if (clazzConst == null)
            {
                clazzConst = ContextFactory.eINSTANCE.createConstant();
                clazzConst.setMagic(true);
                clazzConst.setTypeName(ANY_TYPE_NAME);
                clazzConst.setName(name);
                store.addSegment(clazzConst, parent);
            }

        }
        return clazzConst;
    }

    /**
     * Provides a unique name for dynamically created Data Structures.
     * Use only in a bind context (store uninvolved). Use this method when you cannot delegate
     * handling of a not found Data Structure to {@link #bindIdentifierRoot(String, Context, ElementStore)}.
     *
     * @param context
     *            Used to create a unique name.
     * @return A Data Structure Name that is unique in the given Context.
     */
    public static String getTempNameForDataStructure(final Context context)
    {
        return getTempNameForDataStructure(context, null);
    }

    /**
     * Provides a unique name for dynamically created Data Structures.
     * Use only in a bind context (store uninvolved). Use this method when you cannot delegate
     * handling of a not found Data Structure to {@link #bindIdentifierRoot(String, Context, ElementStore)}.
     *
     * @param context
     *            Used to create a unique name.
     * @param hint
     *            An additional Hint to avoid unwanted Data Structure. May be null.
     * @return A Data Structure Name that is unique in the given Context.
     */
    public static String getTempNameForDataStructure(final Context context, final String hint)
    {
        // The name is built as prefix, then the hint or the default name, then the id prefix, then
        // an optional numeric suffix.
        final StringBuilder sb = new StringBuilder(PREFIX_TMPCLASS);
        if (hint != null)
        {
            sb.append(StringUtils.capitalize(hint));
        }
        else
        {
            sb.append(DEFAULT_NAME_UNKOWN_DATA_STRUCTURE);
        }
        sb.append(PREFIX_ID);
        if (context != null)
        {

            // For the first candidate, without a number, id stays 0. If that name is already a
            // type, the suffixes 1, 2, and so on are tried until one is free. So when the bare
            // name and the name with 1 are taken, the result gets 2.
            int id = 0;
            // count up the numeric suffix until the name does not resolve to an existing type
            StringBuilder temp = sb;
            while (context.resolveType(temp.toString()) != null)
            {
                // A fresh copy is made each round so that sb keeps the unnumbered base and only
                // one suffix is appended.
                temp = new StringBuilder(sb);
                id++;
                temp.append(id);
            }

            // No suffix is added when the bare name is already free.
            if (id > 0)
            {
                // append the free suffix
                sb.append(id);
            }

        }
        else
        {
            // Without a context, uniqueness rests solely on the shared static counter and is not
            // checked against any types.
            final int id = fallBackUniqueIDforClass++;
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * Find an Attribute with given name. The parent data structure of the attribute may
     * not null. The name and parent may not be null.
     *
     * @param store
     *            The Store to lookup. Not null.
     * @param name
     *            the name of the Attribute
     * @param parent
     *            the parent data structure of the Attribute
     * @return the unbound Attribute from the store or null
     */
    public static Attribute findUnboundAttribute(final IElementStore store, final String name, final NamedMagic parent)
    {
        IUnboundSegment findAttribute = store.findSegment(name, parent, Attribute.class);
        if (findAttribute != null)
        {
            return (Attribute) findAttribute.getElement();
        }
        return null;
    }

    /**
     * Find a Constant with given name. The parent data structure of the constant may
     * not null. The name and parent may not be null.
     *
     * @param store
     *            The Store to lookup. Not null.
     * @param name
     *            the name of the Constant
     * @param parent
     *            the parent data structure of the Constant
     * @return the unbound Constant from the store or null
     */
    public static Constant findUnboundConstant(final IElementStore store, final String name, final NamedMagic parent)
    {
        IUnboundSegment findAttribute = store.findSegment(name, parent, Constant.class);
        if (findAttribute != null)
        {
            return (Constant) findAttribute.getElement();
        }
        return null;
    }

    /**
     * Find an unbound (magic) Functor within store.
     *
     * @param store
     *            the Store.
     * @param functionSignature
     *            the function signature.
     * @return A Functor or null if not found.
     */
    public static Functor findUnboundFunctor(final IElementStore store, final String functionSignature)
    {
        final IUnboundElement find = store.find(Functor.class, functionSignature);
        if (find != null)
        {
            return (Functor) find.getElement();
        }
        return null;
    }

    /**
     * Find a Function within store. The name may not be null.
     *
     * @param store
     *            the store.
     * @param functionSignature
     *            the function signature.
     * @return the unbound Function from the store or null
     */
    public static Function findUnboundFunction(final IElementStore store, final String functionSignature)
    {
        final IUnboundElement find = store.find(Function.class, functionSignature);
        if (find != null)
        {
            return (Function) find.getElement();
        }
        return null;
    }

    /**
     * Find a Variable within store. The name may not be null.
     *
     * @param store
     *            the store.
     * @param name
     *            the name of the Variable
     * @return the unbound Variable from the store or null if not found.
     */
    public static Variable findUnboundVariable(final IElementStore store, final String name)
    {
        final IUnboundElement find = store.find(Variable.class, name);
        if (find != null)
        {
            return (Variable) find.getElement();
        }
        return null;
    }

    /*
     * Internal classes
     */

    /**
     * Exclude Functors.
     */
    public static final class FunctorFilter implements IFunctionFilter
    {

        /**
         * Used when binding Functions, so that Functors are never matched there.
         */
        @Override
        public boolean isExcluded(final AbstractFunction fun)
        {
            return fun instanceof Functor;
        }

    }

    /**
     * Exclude Functions.
     */
    public static final class FunctionFilter implements IFunctionFilter
    {

        /**
         * Used when binding Functors, so that plain Functions are never matched there.
         */
        @Override
        public boolean isExcluded(final AbstractFunction fun)
        {
            return fun instanceof Function;
        }

    }

    /*
     * Not instantiable.
     */
    private ContextBinder()
    {
        super();
    }

}
