/*
 * Resolves a name to a variable-like element in a Context that it holds only weakly. The resolver
 * therefore does not keep the context alive. setContext must be called before getContext or
 * resolve. Once the context has been collected, resolve returns null.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.util.ModelResolvingUtil;

import java.lang.ref.WeakReference;

public class StrictVariableResolver implements IVariableResolver {

    private WeakReference<Context> ctxRef;

    @Override
    public Context getContext() {
        return ctxRef.get();
    }

    @Override
    public TypedInitializable resolve(String name) {
        if (ctxRef.get() == null) {
            return null;
        }

        Context context = ctxRef.get();

        // find first a Variable with that name then a Constant with that name.
        TypedInitializable result = ModelResolvingUtil
                .findElementsByNameInContextHierarchy(context, name, TypedInitializable.class)
                .filter(o -> ModelResolvingUtil.isInstanceOfAny(o, Variable.class, Parameter.class, Action.class, Constant.class))
                .findFirst()
                .orElseGet(() -> ModelResolvingUtil.findElementByNameInImportsHierarchical(context, name, Constant.class)
                        .orElse(null));
        return result;
    }

    @Override
    public void setContext(Context context) {
        // Each call replaces the previous reference, so only the latest context is resolved
        // against.
        ctxRef = new WeakReference<>(context);
    }

}
