/*
 * Caches the rule-model Type produced for each XSD type definition, keyed by the definition
 * together with a category, so one definition can map to an object type and a primitive type
 * independently. Mappers call isImported or getImportedType with an ITypeMapping before mapping,
 * call typeImported afterwards, and call typeDisImported to drop an entry. All users of this
 * context share a single naming strategy instance.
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
	 * Keys rely on ImmutablePair equality, which compares both elements, so a fresh pair built in
	 * a lookup finds an entry stored earlier.
	 */
	private final Map<Pair<XSDTypeDefinition, TypeCategory>, Type> processedTypeDefinitions;
	
	private final INamingStrategy typeNamingManager;
	
	public XSDTypeMapperContext() {
		this.processedTypeDefinitions = new HashMap<Pair<XSDTypeDefinition,TypeCategory>, Type>();
		this.typeNamingManager = new UniqueNamingStrategy();
	}

	public void typeImported(final XSDTypeDefinition processedType,
			final Type mappedType,
			final TypeCategory category) {
		processedTypeDefinitions.put(new ImmutablePair<XSDTypeDefinition,TypeCategory>(processedType, category), mappedType);
	}
	
	public void typeDisImported(final XSDTypeDefinition processedType,
			final TypeCategory category) {
		// Removes only the entry for this category; the entry for the other category of the same
		// definition stays.
		processedTypeDefinitions.remove(new ImmutablePair<XSDTypeDefinition,TypeCategory>(processedType, category));
	}

	public<T extends XSDTypeDefinition> Type getImportedType(final ITypeMapping<T> mapping) {
		// Returns null when nothing is recorded for this definition and category.
		return processedTypeDefinitions.get(new ImmutablePair<XSDTypeDefinition,TypeCategory>(mapping.getTypeDefinition(), mapping.getCategory()));
	}

	public <T extends XSDTypeDefinition> boolean isImported(final ITypeMapping<T> mapping) {
		return processedTypeDefinitions.containsKey(new ImmutablePair<XSDTypeDefinition,TypeCategory>(mapping.getTypeDefinition(), mapping.getCategory()));
	}
	
	public Map<Pair<XSDTypeDefinition, TypeCategory>, Type> getImportedTypeDefinitions() {
		return Collections.unmodifiableMap(processedTypeDefinitions);
	}
	
	public INamingStrategy getTypeNamingStrategy() {
		return typeNamingManager;
	}

}
