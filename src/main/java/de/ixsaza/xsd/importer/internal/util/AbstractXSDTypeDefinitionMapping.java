/*
 * Base for lookup tables built from the built-in schema of one namespace. The constructor passes
 * every type definition of that schema through the subclass's map methods and stores each non-null
 * result under the type's local name. Lookups work by local name or by qualified name.
 */
package de.ixsaza.xsd.importer.internal.util;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDSchemaImpl;

public abstract class AbstractXSDTypeDefinitionMapping<T> implements IQNameMapping<T>, ILocalNameMapping<T> {
		
	private final String namespaceURI;
	
	private final Map<String, T> typeNameToObjectMap;
	
	public AbstractXSDTypeDefinitionMapping(final String namespaceURI) {
		this.namespaceURI = namespaceURI;
		// The table is created before the loop because subclasses may read it through
		// getMappedObject while map runs. Because map is called from this constructor, overrides
		// cannot rely on their own instance fields.
		this.typeNameToObjectMap = new HashMap<>();
		XSDSchema schema = XSDSchemaImpl.getSchemaForSchema(namespaceURI);
		for (final XSDTypeDefinition typeDefinition : schema.getTypeDefinitions()) {
			T object;
			if (typeDefinition instanceof XSDSimpleTypeDefinition) {
				object = map((XSDSimpleTypeDefinition) typeDefinition);
			} else {
				object = map((XSDComplexTypeDefinition) typeDefinition);
			}
			if (object != null) {
				typeNameToObjectMap.put(typeDefinition.getName(), object);
			}
		}
	}
	
	protected abstract T map(final XSDSimpleTypeDefinition typeDefinition);
	
	protected abstract T map(final XSDComplexTypeDefinition typeDefinition);
	
	@Override
	public T getMappedObject(final QName qName) {
		// Only names from this mapping's namespace are resolved, so that equal
		// local names from other namespaces do not match.
		if(qName != null && qName.getNamespaceURI() != null && namespaceURI.equals(qName.getNamespaceURI())) {
			return this.getMappedObject(qName.getLocalPart());
		}
		return null;
	}
	
	@Override
	public T getMappedObject(final String typeName) {
		 return typeNameToObjectMap.get(typeName);
	}

}
