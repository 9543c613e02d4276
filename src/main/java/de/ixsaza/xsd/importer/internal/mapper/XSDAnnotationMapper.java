/*
 * Copies XSD documentation text into the localized description of a model element, but only when
 * the type library asks for annotations to be used as descriptions. Each documentation child of
 * the annotation's user information is appended to the existing text, preceded by the URI of the
 * resource holding the annotation.
 */
package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.language.LanguageUtil;
import de.ixsaza.model.util.EMFUtil;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDAnnotation;
import org.w3c.dom.Element;

/**
 * Default implementation of an XSD annotation mapper to model elements.
 */
public final class XSDAnnotationMapper implements IXSDAnnotationMapper {

 @Override
 public void map(XSDAnnotation annotation, Describable target, XSDSchemaMapperContext mapperContext) {
    // With the library option off or a null annotation, the target stays unchanged.
    if (mapperContext.getXmlTypeLibrary().isAnnotationAsDescription() && annotation != null) {
    EList<Element> documentationElements = annotation.getUserInformation();
    if (documentationElements != null) {
      for (Element documentationElement : documentationElements) {
        // Only children whose local name is documentation are copied; other user information is
        // ignored.
        if ("documentation".equals(documentationElement.getLocalName())) {
          Description description = LanguageUtil.getLocalizedDescription(target);
          // A description is created and added only when the target has no localized one, so later
          // documentation elements append to it.
          if (description == null) {
            description = BaseFactory.eINSTANCE.createDescription();
            target.getInformations().add(description);
          }
          String text = description.getText();
          StringBuilder builder = new StringBuilder();
          // Existing text is kept, and the new entry is added after a separator.
          if (text != null) {
            builder.append(text);
            builder.append("\n\n\r");
          }
          builder.append(annotation.eResource().getURI());
          builder.append(System.lineSeparator());
          builder.append(documentationElement.getTextContent());
          // Line endings are normalized over the whole combined text before it is stored.
          description.setText(EMFUtil.fixLineEndings(builder.toString()));
        }
      }
    }
  }
 }
}
