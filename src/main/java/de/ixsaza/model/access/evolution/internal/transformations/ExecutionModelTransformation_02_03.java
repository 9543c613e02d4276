/*
 * Reshapes execution results and data tests for version 3, dispatching on the document element's
 * name. For an ExecutionResult, a copy of the rule found in the first requestResults child is
 * placed directly under the root, and the first rule is then removed from every requestResults
 * child. For a DataTest, rules are removed from requests and expectedRequestResults children, and
 * context children are removed from the entries of resultConfiguration and actionConfiguration.
 * Each bindingConfigurationConfiguration also loses all its children and gains an
 * activeBindingConfigurationName attribute taken from them. Any other root is left unchanged.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMI document transformation from meta model version '2' to '3'
 */
public class ExecutionModelTransformation_02_03 extends AbstractDocumentTransformation {

    private static final MetaModelVersion V3 = new MetaModelVersion("3");
    private static final MetaModelVersion V2 = new MetaModelVersion("2");
    private static final String EXECUTION_RESULT = "de.ixsaza.base.execution:ExecutionResult";
    private static final String DATA_TEST = "de.ixsaza.base.test:DataTest";
    private static final String RULE = "rule";
    private static final String REQUESTS = "requests";
    private static final String REQUEST_RESULTS = "requestResults";
    private static final String EXPECTED_REQUEST_RESULTS = "expectedRequestResults";
    private static final String RESULT_CONFIGURATION = "resultConfiguration";
    private static final String ACTION_CONFIGURATION = "actionConfiguration";
    private static final String BINDING_CONFIGURATION_CONFIGURATION = "bindingConfigurationConfiguration";
    private static final String CONTEXT = "context";
    private static final String BINDING_CONFIGURATION_NAME = "bindingConfigurationName";
    private static final String BINDING_CONFIGURATION_REFERENCE = "bindingConfigurationReference";
    private static final String ACTIVE_BINDING_CONFIGURATION_NAME = "activeBindingConfigurationName";

    /**
     * CTOR.
     */
    public ExecutionModelTransformation_02_03() {
        // Applies only to version 2 and produces 3.
        super("Rule Information added to Execution Result", V2, V3);
    }

    @Override
    public void transform(URI uri, Document document) {
        Element rootElement = document.getDocumentElement();
        String nodeName = rootElement.getNodeName();
        if (EXECUTION_RESULT.equals(nodeName)) {
            transformExecutionResult(rootElement);
        }
        if (DATA_TEST.equals(nodeName)) {
            transformDataTest(rootElement);
        }
    }

    private static void transformDataTest(Element dataTest) {
        // Children are matched by getLocalName, which ignores prefixes but returns null for nodes
        // built without namespace support; the same holds for every match in this class.
        NodeList childNodes = dataTest.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);

            if (EXPECTED_REQUEST_RESULTS.equals(item.getLocalName()) || REQUESTS.equals(item.getLocalName())) {
                // Only the first rule child of each entry is removed.
                Node rule = resolveRule(item);
                if (rule != null) {
                    item.removeChild(rule);
                }
            }
        }

        // A second pass over the same children handles the configurations; the first pass removes
        // only grandchildren, so this list is unchanged between the passes.
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);
            if (RESULT_CONFIGURATION.equals(item.getLocalName()) || ACTION_CONFIGURATION.equals(item.getLocalName())) {
                transformResultOrActionConfiguration(item);
            } else if (BINDING_CONFIGURATION_CONFIGURATION.equals(item.getLocalName())) {
                transformBindingConfigurationConfiguration(item);
            }
        }
    }

    private static void transformResultOrActionConfiguration(Node item) {
        NodeList enabledElements = item.getChildNodes();
        // Each child of the configuration loses its first context child; text nodes have no
        // children, so resolveContext returns null for them.
        for (int j = 0; j < enabledElements.getLength(); j++) {
            Node enabledElement = enabledElements.item(j);
            Node context = resolveContext(enabledElement);
            if (context != null) {
                enabledElement.removeChild(context);
            }
        }
    }

    private static Node resolveContext(Node enabledElement) {
        NodeList contexts = enabledElement.getChildNodes();
        for (int k = 0; k < contexts.getLength(); k++) {
            Node context = contexts.item(k);
            if (CONTEXT.equals(context.getLocalName())) {
                return context;
            }
        }
        return null;
    }

    private static void transformExecutionResult(Element executionResult) {
        // The rule is read from the first requestResults only, and a deep clone is appended so the
        // original stays in place until the loop below removes it; with no requestResults, or no
        // rule in it, nothing is added.
        Node rule = resolveFirstRule(executionResult);
        if (rule != null) {
            Node ruleClone = rule.cloneNode(true);
            executionResult.appendChild(ruleClone);
        }

        NodeList childNodes = executionResult.getChildNodes();
        // The appended clone is named rule, not requestResults, so this loop skips it although it
        // now sits in the live list.
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);
            if (REQUEST_RESULTS.equals(item.getLocalName())) {
                Node ruleToRemove = resolveRule(item);
                if (ruleToRemove != null) {
                    item.removeChild(ruleToRemove);
                }
            }
        }
    }

    private static Node resolveFirstRule(Element rootElement) {
        Node requestResult = resolveFirstRequestResult(rootElement);
        if (requestResult != null) {
            return resolveRule(requestResult);
        }
        return null;
    }

    /**
     * Returns the first rule child or null; used for both document kinds.
     */
    private static Node resolveRule(Node node) {
        NodeList childNodes = node.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);
            if (RULE.equals(item.getLocalName())) {
                return item;
            }
        }
        return null;
    }

    private static Node resolveFirstRequestResult(Element rootElement) {
        NodeList childNodes = rootElement.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);
            if (REQUEST_RESULTS.equals(item.getLocalName())) {
                return item;
            }
        }
        return null;
    }


    private static void transformBindingConfigurationConfiguration(Node configurationConfiguration) {
        // When several bindingConfigurationReference children carry a name, the last one wins,
        // e.g. references A then B give B; with none the result is null.
        String activeName = resolveActiveConfigurationName(configurationConfiguration);

        Attr attr = configurationConfiguration.getOwnerDocument().createAttribute(ACTIVE_BINDING_CONFIGURATION_NAME);
        attr.setNodeValue(activeName);

        ((Element) configurationConfiguration).setAttributeNode(attr);

        // Children are collected first and removed afterwards, because removing while indexing the
        // live NodeList would shift later children down and skip every other one.
        List<Node> childsToRemove = new ArrayList<>();
        NodeList childNodes = configurationConfiguration.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);
            childsToRemove.add(item);
        }

        for (Node node : childsToRemove) {
            configurationConfiguration.removeChild(node);
        }
    }

    private static String resolveActiveConfigurationName(Node configurationConfiguration) {
        String res = null;
        NodeList childNodes = configurationConfiguration.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);
            if (BINDING_CONFIGURATION_REFERENCE.equals(item.getLocalName())) {
                // A reference without the name attribute leaves the earlier result untouched.
                Node name = item.getAttributes().getNamedItem(BINDING_CONFIGURATION_NAME);
                if (name != null) {
                    res = name.getNodeValue();
                }
            }
        }
        return res;
    }

}
