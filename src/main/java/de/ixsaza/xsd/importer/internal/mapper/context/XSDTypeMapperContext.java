/*
 * Records which Type each XSD type definition was imported as. The key is the definition together
 * with a category, so one definition can be mapped once as an object type and once as a primitive
 * type without the two clashing. Lookups take an ITypeMapping and rebuild the same pair from its
 * definition and category. The context also owns one unique naming strategy that the whole import
 * shares.
 */
package de.ixsaza.xsd.importer.internal.mapper.context;

import de.ixsaza.model.context.Type;
import de.ixsaza.xsd.importer.internal.mapper.ITypeMapping;
import de.ixsaza.xsd.importer.internal.naming.INamingStrategy;
import de.ixsaza.xsd.importer.internal.naming.UniqueNamingStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.eclipse.xsd.XSDTypeDefinition;

public final class XSDTypeMapperContext {
	
	public enum TypeCategory {
		OBJECT, PRIMITVE;
	}
	
	/**
	 * Keys rely on ImmutablePair's element-wise equals and hashCode, so a freshly built pair finds
	 * an existing entry.
	 */
	private final Map<Pair<XSDTypeDefinition, TypeCategory>, Type> processedTypeDefinitions;
	
	private final INamingStrategy typeNamingManager;
	
	public XSDTypeMapperContext() {
		processedTypeDefinitions = new HashMap<Pair<XSDTypeDefinition, TypeCategory>, Type>();
		typeNamingManager = new UniqueNamingStrategy();
	}
	
	public void typeImported(final XSDTypeDefinition processedType, final Type mappedType, final TypeCategory category) {
		processedTypeDefinitions.put(new ImmutablePair<XSDTypeDefinition, TypeCategory>(processedType, category), mappedType);
	}
	
	/**
	 * Removes only the entry for the given category; the other category of the same definition
	 * stays.
	 */
	public void typeDisImported(final XSDTypeDefinition processedType, final TypeCategory category) {
		processedTypeDefinitions.remove(new ImmutablePair<XSDTypeDefinition, TypeCategory>(processedType, category));
	}
	
	public <T extends XSDTypeDefinition>Type getImportedType(final ITypeMapping<T> mapping) {
		return processedTypeDefinitions.get(new ImmutablePair<XSDTypeDefinition, TypeCategory>(mapping.getTypeDefinition(), mapping.getCategory()));
	}
	
	public <T extends XSDTypeDefinition> boolean isImported(final ITypeMapping<T> mapping) {
		return processedTypeDefinitions.containsKey(new ImmutablePair<XSDTypeDefinition, TypeCategory>(mapping.getTypeDefinition(), mapping.getCategory()));
	}
	
	public Map<Pair<XSDTypeDefinition, TypeCategory>, Type> getImportedTypeDefinitions() {
		return Collections.unmodifiableMap(processedTypeDefinitions);
	}
	
	public INamingStrategy getTypeNamingStrategy() {
		return this.typeNamingManager;
	}

}
