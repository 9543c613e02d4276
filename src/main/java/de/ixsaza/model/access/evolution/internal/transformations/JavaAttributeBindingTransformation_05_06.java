/*
 * Handles only rule model and rule package roots. It visits each types child of the root marked
 * external="true", and for each attributes child of such a type it either writes the capitalised
 * attribute name onto every existing attributeBindings child or, when there is none, appends a new
 * Java attribute binding. A new binding carries the current user, a timestamp, a fresh UUID as
 * xmi:id and a targetEnvironment child pointing at the Java environment. transform clears the list
 * of generated UUIDs first, and getCreatedObjects returns it.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Transformation which adds a JavaAttributeBinding to the attributes of external (Java) types that do not
 * have one yet and sets the attribute name on existing bindings.
 */
public class JavaAttributeBindingTransformation_05_06 extends AbstractDocumentTransformation {
	private static final String JAVA_TARGET_ENVIRONMENT = "ixsaza:/java/#Java",
			HREF = "href",
			JAVA_ATTRIBUTE_BINDING = "de.ixsaza.java:JavaAttributeBinding",
			TARGET_ENVIRONMENT = "targetEnvironment",
			XMI_ID = "xmi:id",
			XSI_TYPE = "xsi:type",
			CREATED_AT = "createdAt",
			CREATED_BY = "createdBy",
			ATTRIBUTE_NAME = "attributeName",
			TRUE = "true",
			EXTERNAL = "external",
			RULE_MODEL = "de.ixsaza.base:RuleModel",
			RULE_PACKAGE = "de.ixsaza.base:RulePackage",
			TYPES = "types",
			ATTRIBUTES = "attributes",
			NAME = "name",
			ATTRIBUTE_BINDINGS = "attributeBindings";
	/**
	 * Shared by transform and getCreatedObjects; it holds ids from the last transformed document
	 * only, so calls for different documents on one instance overwrite each other's list.
	 */
	private List<String> uuids = new ArrayList<String>();

	public JavaAttributeBindingTransformation_05_06() {
		super("VR-5395", new MetaModelVersion("5"), new MetaModelVersion("6"));
	}

	@Override
	public void transform(URI uri, Document document) {
		uuids.clear();
		Element rootElement = document.getDocumentElement();
		String nodeName = rootElement.getNodeName();
		if (RULE_MODEL.equals(nodeName) || RULE_PACKAGE.equals(nodeName)) {
			NodeList childNodes = rootElement.getChildNodes();
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node child = childNodes.item(i);
				// Only direct children of the root are examined; types nested deeper are not
				// visited.
				if (TYPES.equals(child.getNodeName())) {
					Element typeElement = (Element) child;
					// The comparison is exact and case-sensitive: external="True" or a missing
					// attribute leaves the type untouched.
					if (typeElement.hasAttribute(EXTERNAL) && TRUE.equals(typeElement.getAttribute(EXTERNAL))) {
						processType(child, document);
					}
				}
			}
		}
	}

	private void processType(Node typeNode, Document document) {
		NodeList childNodes = typeNode.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			if (ATTRIBUTES.equals(child.getNodeName())) {
				processAttribute(child, document);
			}
		}
	}

	private void processAttribute(Node attributeNode, Document document) {
		Element attributeElement = (Element) attributeNode;
		String name = attributeElement.getAttribute(NAME);
		// getAttribute returns an empty string for a missing name, which the length check skips;
		// for example, "amount" becomes "Amount", the form written to attributeName.
		if (name != null && name.length() > 0) {
			name = name.substring(0, 1).toUpperCase() + name.substring(1, name.length());
		}
		boolean foundBinding = false;
		NodeList childNodes = attributeElement.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			// Every existing binding is updated, not just the first, and any one of them prevents
			// a new binding from being created.
			if (ATTRIBUTE_BINDINGS.equals(child.getNodeName())) {
				foundBinding = true;
				Element attributeBindingElement = (Element) child;
				attributeBindingElement.setAttribute(ATTRIBUTE_NAME, name);
			}
		}
		if (!foundBinding) {
			String user = System.getProperty("user.name");
			// Local time with milliseconds and a numeric zone offset such as +0100.
			String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
			Element attributeBinding = document.createElement(ATTRIBUTE_BINDINGS);
			attributeBinding.setAttribute(CREATED_BY, user);
			attributeBinding.setAttribute(CREATED_AT, date);
			attributeBinding.setAttribute(ATTRIBUTE_NAME, name);
			attributeBinding.setAttribute(XSI_TYPE, JAVA_ATTRIBUTE_BINDING);
			String uuid = EcoreUtil.generateUUID();
			// Recorded so getCreatedObjects can report the new object's id to the caller.
			uuids.add(uuid);
			attributeBinding.setAttribute(XMI_ID, uuid);
			Element targetEnvironment = document.createElement(TARGET_ENVIRONMENT);
			targetEnvironment.setAttribute(HREF, JAVA_TARGET_ENVIRONMENT);
			attributeBinding.appendChild(targetEnvironment);
			// The new binding is appended after the attribute's existing children.
			attributeElement.appendChild(attributeBinding);
		}
	}

	@Override
	public Collection<String> getCreatedObjects() {
		// Returns the field itself rather than a copy, so its contents change when the next
		// transform call clears and refills it.
		return uuids;
	}

}
