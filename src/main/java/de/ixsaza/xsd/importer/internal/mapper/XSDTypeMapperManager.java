package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.Type;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.util.Optional;

import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Default type mapper manager.
 */
public final class XSDTypeMapperManager implements IXSDTypeMapperManager {

	/** delegate type mapper dispatcher */
	private IXSDTypeMapperDispatcher typeMapperDispatcher;

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends XSDTypeDefinition> Optional<Type> map(final ITypeMapping<T> mapping) {
		// lookup optional imported types
		Optional<Type> type = mapping.getImportedType();
		// A type already imported wins, so each definition is mapped once; an excluded definition
		// yields an empty result.
		if (!type.isPresent() && !XSDUtil.isExcluded(
				mapping.getContext().getXmlTypeLibrary(),
				(XSDNamedComponent) mapping.getTypeDefinition())) { // complex and simple type defs are named components
			// Fails with a NullPointerException if setTypeMapperDispatcher was never called.
			type = this.typeMapperDispatcher.map(mapping);
		}
		return type;
	}

	/**
	 * Sets the type mapper dispatcher.
	 *
	 * @param typeMapperDispatcher
	 *            dispatcher
	 */
	public void setTypeMapperDispatcher(final IXSDTypeMapperDispatcher typeMapperDispatcher) {
		this.typeMapperDispatcher = typeMapperDispatcher;
	}
}
