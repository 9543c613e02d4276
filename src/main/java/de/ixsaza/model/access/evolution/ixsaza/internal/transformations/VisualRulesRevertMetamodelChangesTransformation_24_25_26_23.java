/*
 * Downgrades documents from metamodel version 24, 25 or 26 back to 23 by undoing three forward
 * migrations in one pass. transform runs the three reverts in a fixed order on the root element,
 * and each step checks its own conditions, so a document without a given feature passes through
 * that step unchanged. The enablement revert applies only to DataTest roots and the HTTP
 * expression revert only to RuleModel roots, while the JSON removals run for any root. All edits
 * are made in place on the DOM document passed in.
 */
package de.ixsaza.model.access.evolution.ixsaza.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Revert of changes since metamodelversion 23.
 *
 */
public class VisualRulesRevertMetamodelChangesTransformation_24_25_26_23 extends AbstractDocumentTransformation {

	private static final String QNAME_DATA_TEST = "de.ixsaza.base.test:DataTest";
	private static final String QNAME_RULE_MODEL = "de.ixsaza.base:RuleModel";

	public VisualRulesRevertMetamodelChangesTransformation_24_25_26_23() {
		// The source list covers 24, 25 and 26, so a document at any of those versions goes
		// through all three reverts, not only the ones above its own version.
		super("Reverting to metamodel version '23' (Functionalities to be reverted: 'Add Literal to Enablement' (23->24), 'Json Support' (24->25), 'Remove IM3 ContextID forwarding' (25->26))", //$NON-NLS-1$
				toMetaModelVersionList(new int[] { 24, 25, 26 }), new MetaModelVersion(String.valueOf(23)));
	}

	@Override
	public void transform(URI uri, Document document) {
		Element documentRootElement = document.getDocumentElement();

		revertChanges23To24(documentRootElement);

		revertChanges24To25(documentRootElement);

		revertChanges25To26(documentRootElement);
	}

	private void revertChanges23To24(Element documentRootElement) {
		if (QNAME_DATA_TEST.equals(documentRootElement.getNodeName())) {
			revertActionConfigurationEnablementSpecific(documentRootElement);
		}

	}

	private void revertActionConfigurationEnablementSpecific(Element documentRootElement) {
		// getElementsByTagName searches the whole subtree, so actionConfiguration elements at any
		// depth are found.
		final NodeList actionConfigurationNodeList = documentRootElement.getElementsByTagName("actionConfiguration"); //$NON-NLS-1$
		for (int index = 0; index < actionConfigurationNodeList.getLength(); index++) {
			Node actionConfigurationNode = actionConfigurationNodeList.item(index);

			if (actionConfigurationNode.hasAttributes()) {
				Node enablementNode = actionConfigurationNode.getAttributes().getNamedItem("enablement"); //$NON-NLS-1$

				// Only the exact value specific is mapped back to custom; other enablement values
				// and a missing attribute are left as they are.
				if (enablementNode != null && "specific".equals(enablementNode.getTextContent())) { //$NON-NLS-1$
					enablementNode.setNodeValue("custom"); //$NON-NLS-1$
				}
			}
		}
	}

	//JSON Innovation ----------------------------------------------------------------------------------
	private void revertChanges24To25(Element documentRootElement) {
		// These three JSON removals do not depend on each other or on the type of the root
		// element.
		removeJsonEcoreDefinition(documentRootElement);

		removeTypesJsonAttributeBinding(documentRootElement);

		removeConfiguredJsonTargetEnvironment(documentRootElement);
	}

	private void removeJsonEcoreDefinition(Element documentRootElement) {
		if (!documentRootElement.hasAttributes()) {
			return;
		}

		final String jsonNameSpaceAttribute = "xmlns:de.ixsaza.json"; //$NON-NLS-1$
		final Node jsonNamespaceNode = documentRootElement.getAttributes().getNamedItem(jsonNameSpaceAttribute);

		// The declaration is dropped only when the prefix is bound to the JSON ecore URI, so the
		// same prefix bound to another namespace stays.
		if (jsonNamespaceNode != null && "http:///de/ixsaza/json.ecore".equals(jsonNamespaceNode.getTextContent())) { //$NON-NLS-1$
			documentRootElement.removeAttribute(jsonNameSpaceAttribute);
		}
	}

	private void removeTypesJsonAttributeBinding(Element documentRootElement) {
		final NodeList typesNodeList = documentRootElement.getElementsByTagName("types"); //$NON-NLS-1$

		for (int index = 0; index < typesNodeList.getLength(); index++) {
			// Each child of a types element is treated as an attributes holder; text nodes have no
			// children of their own, so they contribute nothing to remove.
			processAttributesNodes(typesNodeList.item(index).getChildNodes());
		}
	}

	private void processAttributesNodes(final NodeList typesNodeChildren) {
		for (int index = 0; index < typesNodeChildren.getLength(); index++) {
			final Node attributesNode = typesNodeChildren.item(index);
			// Matching bindings are collected first and removed afterwards, because removing them
			// while indexing the live child NodeList would shift later entries down and skip them.
			getAttributeBindingsNodesToRemove(attributesNode.getChildNodes()).stream().forEach(attributesNode::removeChild);
		}
	}

	/**
	 * Returns the children whose xsi:type is exactly the JSON attribute binding type; an empty
	 * list means nothing is removed from that holder.
	 */
	private List<Node> getAttributeBindingsNodesToRemove(final NodeList attributesNodeChildren) {
		final List<Node> result = new ArrayList<>();
		for (int index = 0; index < attributesNodeChildren.getLength(); index++) {
			final Node attributeBindingsNode = attributesNodeChildren.item(index);
			if (attributeBindingsNode.hasAttributes()) {
				final Node xsiTypeNode = attributeBindingsNode.getAttributes().getNamedItem("xsi:type"); //$NON-NLS-1$
				if (xsiTypeNode != null && "de.ixsaza.json:JsonAttributeBinding".equals(xsiTypeNode.getTextContent())) { //$NON-NLS-1$
					result.add(attributeBindingsNode);
				}
			}
		}
		return result;
	}

	private void removeConfiguredJsonTargetEnvironment(Element documentRootElement) {
		final NodeList configuredTargetEnvironmentsNodeList = documentRootElement.getElementsByTagName("configuredTargetEnvironments"); //$NON-NLS-1$
		for (int index = 0; index < configuredTargetEnvironmentsNodeList.getLength(); index++) {
			final Node configuredTargetEnvironmentsNode = configuredTargetEnvironmentsNodeList.item(index);
			if (configuredTargetEnvironmentsNode.hasAttributes()) {
				final Node hrefNodeNode = configuredTargetEnvironmentsNode.getAttributes().getNamedItem("href"); //$NON-NLS-1$
				// This is the same href that the 24 to 25 upgrade appends to the root for JSON
				// support.
				if (hrefNodeNode != null && "ixsaza:/jsonsupport/#JsonSupport".equals(hrefNodeNode.getTextContent())) { //$NON-NLS-1$
					documentRootElement.removeChild(configuredTargetEnvironmentsNode);
				}
			}
		}
	}

	//ChangeAuthenticationOfCallHttpService Innovation ---------------------------------------------------------------------------------------
	private void revertChanges25To26(Element documentRootElement) {
		// Restricted to RuleModel roots, the same condition the 25 to 26 upgrade checks before
		// renaming.
		if (QNAME_RULE_MODEL.equals(documentRootElement.getNodeName())) {
			revertChangeAuthenticationOfCallHttpServiceFeature(documentRootElement);
		}
	}

	private void revertChangeAuthenticationOfCallHttpServiceFeature(Element documentRootElement) {
		NodeList resourcesNodeList = documentRootElement.getElementsByTagName("resources"); //$NON-NLS-1$
		for (int index = 0; index < resourcesNodeList.getLength(); index++) {
			Node resourcesNode = resourcesNodeList.item(index);
			if (resourcesNode.hasAttributes()) {
				Node resourceTypeNameNode = resourcesNode.getAttributes().getNamedItem("resourceTypeName"); //$NON-NLS-1$
				if (resourceTypeNameNode != null && "de_ixsaza_runtime_vrinternal_resources_http_HttpResourceType".equals(resourceTypeNameNode.getNodeValue())) { //$NON-NLS-1$
					processRecursivelyToFindAndAdaptExpressionNode(resourcesNode.getChildNodes());
				}
			}
		}
	}

	private void processRecursivelyToFindAndAdaptExpressionNode(NodeList childNodesList) {
		for (int index = 0; index < childNodesList.getLength(); index++) {
			Node childNode = childNodesList.item(index);
			if ("expression".equals(childNode.getNodeName()) && childNode.hasAttributes()) { //$NON-NLS-1$
				final Node textNode = childNode.getAttributes().getNamedItem("text"); //$NON-NLS-1$

				// This is the exact inverse of the forward rename: the quoted
				// ClientTokenForwarding literal becomes IMIdentityContextForwarding again, but
				// only within HTTP resources.
				if (textNode != null && "\"ClientTokenForwarding\"".equals(textNode.getNodeValue())) { //$NON-NLS-1$
					textNode.setNodeValue("\"IMIdentityContextForwarding\""); //$NON-NLS-1$
				}
			}
			// Every child is visited, matched or not, so expressions at any depth under the
			// resource are reached.
			processRecursivelyToFindAndAdaptExpressionNode(childNode.getChildNodes());
		}
	}
}
