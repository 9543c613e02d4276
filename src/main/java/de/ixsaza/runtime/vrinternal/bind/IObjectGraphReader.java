/*
 * Combines all reader interfaces with the handler callbacks into one reader type.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;

public interface IObjectGraphReader<Ex extends Exception>
        extends
            IParametersReader<Ex>,
            IStructuredObjectReader<Ex>,
            ICollectionObjectReader<Ex>,
            IMapObjectReader<Ex>,
            IValueReader<Object, Ex>,
            IObjectGraphHandler<Ex> {

    /**
     * By default the type stored in the context is used; implementations can override this to pick
     * another type.
     */
    default ITypeDefinition resolveType(AbstractTypedContext context) {
        return context.getTypeDefinition();
    }

}
