package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.Describable;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;

import org.eclipse.xsd.XSDAnnotation;

/**
 * Copies the contents of a schema annotation onto a model object that can carry a description.
 */
public interface IXSDAnnotationMapper {
	/**
	 * Maps the given {@link XSDAnnotation} onto the {@link Describable}.
	 * 
	 * @param xsdAnnotation the source {@link XSDAnnotation}
	 * @param target the {@link Describable} to update
	 * @param context the complete {@link XSDSchemaMapperContext}
	 */
	public void map(XSDAnnotation xsdAnnotation, Describable target, XSDSchemaMapperContext context) ;
}
