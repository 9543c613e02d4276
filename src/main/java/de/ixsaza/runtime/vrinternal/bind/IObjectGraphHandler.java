/*
 * Combines the parameter, structure, collection and map callbacks into one handler type.
 */
package de.ixsaza.runtime.vrinternal.bind;

public interface IObjectGraphHandler<Ex extends Exception>
        extends
            IParametersHandler<Ex>,
            IStructuredObjectHandler<Ex>,
            ICollectionObjectHandler<Ex>,
            IMapObjectHandler<Ex> {
}
