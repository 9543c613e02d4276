package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The {@link DocumentTransformation_01_02} migrates an old Rule Model in a new one with
 * <ul>
 * <li>import section to import the ANSI SQL data source types.</li>
 * </ul>
 *
 */
public class DocumentTransformation_01_02 extends AbstractDocumentTransformation {
    public DocumentTransformation_01_02() {
        super("Datasource Types added", new MetaModelVersion("1"), new MetaModelVersion("2"));
    }

    @Override
    public void transform(URI uri, Document document) {

        // Only RuleModel roots get the import of the standard data sources; it is appended as the
        // last child.
        final Element rootElement = document.getDocumentElement();
        final String nodeName = rootElement.getNodeName();
        if ("de.ixsaza.base:RuleModel".equals(nodeName)) {
            final Element importElement = document.createElement("imports");
            importElement.setAttribute("xsi:type", "de.ixsaza.base:RuleModel");
            importElement.setAttribute("href", "ixsaza:/standardDataSources#/");
            rootElement.appendChild(importElement);
        }
    }
}
