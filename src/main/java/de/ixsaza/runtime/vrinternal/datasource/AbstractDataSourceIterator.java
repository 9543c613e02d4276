/*
 * Base for data source iterators: keeps the type definition given at construction, hands it back
 * unchanged, and refuses removal, so subclasses supply only the reading itself.
 */
package de.ixsaza.runtime.vrinternal.datasource;

import de.ixsaza.runtime.datasource.IDataSourceIterator;
import de.ixsaza.runtime.metadata.ITypeDefinition;

public abstract class AbstractDataSourceIterator implements IDataSourceIterator
{
    private ITypeDefinition typeDefinition;

    public AbstractDataSourceIterator (ITypeDefinition product)
    {
        this.typeDefinition = product;
    }

    @Override
    public ITypeDefinition getTypeDefinition ()
    {
        return typeDefinition;
    }

    @Override
    public void remove ()
    {
        throw new UnsupportedOperationException ("Remove is not supported.");
    }

}
