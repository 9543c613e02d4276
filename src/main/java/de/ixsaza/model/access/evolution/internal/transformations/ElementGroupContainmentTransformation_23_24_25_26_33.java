/*
 * Restructures an XMI document so that grouped model members are contained in their groups instead
 * of being listed beside them. The content element is the first element inside an xmi:XMI wrapper,
 * or the document element otherwise. transformGroups first turns each groups and attributeGroups
 * child into a subGroups node under a per-kind root group element, and records every group's
 * xmi:id in a GroupMapping. transformGroupableElements then renames each member child to elements,
 * sets its xsi:type and moves it into the group named by its group attribute, or else into its
 * kind's root group. Nested types go through the same two steps, with their own GroupMapping,
 * before being moved, and the namespace declarations for the xsi:type prefixes are added to the
 * document element.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;
import de.ixsaza.model.context.ElementGroupType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMI document transformation from meta model version '23', '24', '25' and '26' to '33'
 */
@SuppressWarnings("PMD.TooManyMethods")
public class ElementGroupContainmentTransformation_23_24_25_26_33 extends AbstractDocumentTransformation {

    private static final String TYPE = "type";
    private static final String XSI_TYPE = "xsi:type";
    private static final String XMI_ID = "xmi:id";
    private static final String GROUPS = "groups";
    private static final String SUB_GROUPS = "subGroups";
    private static final String ATTRIBUTE_GROUPS = "attributeGroups";
    private static final String GROUP = "group";
    private static final String ELEMENTS = "elements";
    private static final String PARAMETERS = "parameters";
    private static final String VARIABLES = "variables";
    private static final String ACTIONS = "actions";
    private static final String SERVICES = "services";
    private static final String CONSTANTS = "constants";
    private static final String TYPES = "types";
    private static final String RESOURCES = "resources";
    private static final String DATA_SOURCES = "dataSources";
    private static final String SERVICE_TYPES = "serviceTypes";
    private static final String ACTION_TYPES = "actionTypes";
    private static final String RESOURCE_TYPES = "resourceTypes";
    private static final String DATA_SOURCE_TYPES = "dataSourceTypes";
    private static final String FUNCTIONS = "functions";
    private static final String ATTRIBUTES = "attributes";

    /**
     * Element names of the per-kind root groups created under the processed element; they also key
     * GroupMapping's root group map, so at most one root group per kind exists for each processed
     * element.
     */
    private static final String PARAMETER_GROUP = "parameterGroup";
    private static final String ACTION_GROUP = "actionGroup";
    private static final String RESOURCE_GROUP = "resourceGroup";
    private static final String RESOURCE_TYPE_GROUP = "resourceTypeGroup";
    private static final String TYPE_GROUP = "typeGroup";
    private static final String CONSTANT_GROUP = "constantGroup";
    private static final String SERVICE_GROUP = "serviceGroup";
    private static final String VARIABLE_GROUP = "variableGroup";
    private static final String ATTRIBUTE_GROUP = "attributeGroup";
    private static final String ENUM_LITERAL_GROUP = "enumLiteralGroup";
    private static final String FUNCTION_GROUP = "functionGroup";
    private static final String ACTION_TYPE_GROUP = "actionTypeGroup";
    private static final String SERVICE_TYPE_GROUP = "serviceTypeGroup";
    private static final String UNSPECIFIED_GROUP = "unspecifiedGroup";

    /**
     * CTOR.
     */
    public ElementGroupContainmentTransformation_23_24_25_26_33() {
        // Applies to documents at versions 23, 24, 25 or 26 and raises them to 33.
        super("ACTP-5624", toMetaModelVersionList(new int[] {23, 24, 25, 26}), new MetaModelVersion("33"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void transform(URI uri, Document document) {
       Element docRoot = document.getDocumentElement();
       // In an xmi:XMI wrapper only the first element child is processed; any later element
       // siblings are left as they are.
       if ("xmi:XMI".equals(docRoot.getNodeName())) {
            NodeList childNodes = docRoot.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                if (child instanceof Element) {
                    docRoot = (Element) child;
                    break;
                }
            }
        }

        transform(docRoot, document);
    }

    /**
     * Groups must be handled before members, because the member pass resolves each group attribute
     * through the xmi:id entries that transformGroups stored; an id with no entry makes
     * getGroupFor return null, and the following appendChild then throws NullPointerException.
     */
    private void transform(Element element, Document document) {
        GroupMapping groupMapping = transformGroups(element, document);

        transformGroupableElements(element, document, groupMapping);

        // Declarations go on the document element, not on the processed element, so nested types
        // that reach this method add to the same place, and addNameSpace skips any declaration
        // already present.
        Element docRoot = document.getDocumentElement();
        // Only root group kinds created at this level trigger the context declaration; enum
        // literal and unspecified root groups trigger neither declaration.
        if (groupMapping.containsRootGroup(PARAMETER_GROUP) || groupMapping.containsRootGroup(VARIABLE_GROUP)
                || groupMapping.containsRootGroup(ATTRIBUTE_GROUP) || groupMapping.containsRootGroup(CONSTANT_GROUP)
                || groupMapping.containsRootGroup(FUNCTION_GROUP) || groupMapping.containsRootGroup(SERVICE_TYPE_GROUP)
                || groupMapping.containsRootGroup(SERVICE_GROUP) || groupMapping.containsRootGroup(TYPE_GROUP)
                || groupMapping.containsRootGroup(ACTION_TYPE_GROUP) || groupMapping.containsRootGroup(ACTION_GROUP)) {

            addNameSpace(docRoot, document, "xmlns:de.ixsaza.base.context",
                    "http:///de/ixsaza/base/context.ecore");
        }

        if (groupMapping.containsRootGroup(RESOURCE_GROUP) || groupMapping.containsRootGroup(RESOURCE_TYPE_GROUP)) {
            addNameSpace(docRoot, document, "xmlns:de.ixsaza.base.data", "http:///de/ixsaza/base/data.ecore");
        }

        // xsi is declared on every call because each moved member receives an xsi:type attribute.
        addNameSpace(docRoot, document, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
    }

    /**
     * Returns the mapping for this element only: the root groups created here keyed by kind name,
     * and every group and nested subgroup keyed by its xmi:id.
     */
    private GroupMapping transformGroups(Element element, Document document) {
        GroupMapping groupMapping = new GroupMapping();

        NodeList childNodes = element.getChildNodes();
        // A copy of the live list is walked, since children are moved away on the way.
        for (Node child : IntStream.range(0, childNodes.getLength()).mapToObj(childNodes::item).toList()) {
            if (child.getNodeName().equals(GROUPS)) {
                // Each groups child must carry a type attribute, or getNamedItem returns null and
                // getNodeValue throws; the value is mapped to an ElementGroupType, and each case
                // picks the root group kind the group is placed under.
                String nodeValue = child.getAttributes().getNamedItem(TYPE).getNodeValue();
                ElementGroupType groupType = ElementGroupType.get(nodeValue);

                switch (groupType) {
                case RESOURCE_TYPE:
                    transformGroup(element, document, child, groupMapping, RESOURCE_TYPE_GROUP);
                    break;
                case PARAMETER:
                    transformGroup(element, document, child, groupMapping, PARAMETER_GROUP);
                    break;
                case VARIABLE:
                    transformGroup(element, document, child, groupMapping, VARIABLE_GROUP);
                    break;
                case ACTION:
                    transformGroup(element, document, child, groupMapping, ACTION_GROUP);
                    break;
                case ACTION_TYPE:
                    transformGroup(element, document, child, groupMapping, ACTION_TYPE_GROUP);
                    break;
                case CONSTANT:
                    transformGroup(element, document, child, groupMapping, CONSTANT_GROUP);
                    break;
                case ATTRIBUTE:
                    transformGroup(element, document, child, groupMapping, ATTRIBUTE_GROUP);
                    break;
                case ENUM_LITERAL:
                    transformGroup(element, document, child, groupMapping, ENUM_LITERAL_GROUP);
                    break;
                case FUNCTION:
                    transformGroup(element, document, child, groupMapping, FUNCTION_GROUP);
                    break;
                case RESOURCE:
                    transformGroup(element, document, child, groupMapping, RESOURCE_GROUP);
                    break;
                case SERVICE:
                    transformGroup(element, document, child, groupMapping, SERVICE_GROUP);
                    break;
                case SERVICE_TYPE:
                    transformGroup(element, document, child, groupMapping, SERVICE_TYPE_GROUP);
                    break;
                case TYPE:
                    transformGroup(element, document, child, groupMapping, TYPE_GROUP);
                    break;
                case UNSPECIFIED:
                    transformGroup(element, document, child, groupMapping, UNSPECIFIED_GROUP);
                    break;
                // A group type without a case here leaves its groups node where it is, unrenamed
                // and unregistered.
                default:
                    break;
                };
            }

            // attributeGroups children carry no type and always go under the attribute root group,
            // so they share it with groups of type ATTRIBUTE.
            if (child.getNodeName().equals(ATTRIBUTE_GROUPS)) {
                transformGroup(element, document, child, groupMapping, ATTRIBUTE_GROUP);
            }
        }
        return groupMapping;
    }

    private void transformGroupableElements(Element element, Document document, GroupMapping groupMapping) {
        NodeList childNodes = element.getChildNodes();
        // A copy of the live list is walked, since children are moved away on the way.
        for (Node child : IntStream.range(0, childNodes.getLength()).mapToObj(childNodes::item).toList()) {

            // Non-element children such as whitespace text have no attribute map, so getAttributes
            // yields null and the Optional stays empty; such nodes also match no case below. An
            // existing xsi:type is kept, and only without one does a case supply its default type.
            Optional<String> type = Optional.ofNullable(child.getAttributes())
                    .map(map -> map.getNamedItem(XSI_TYPE))
                    .filter(Objects::nonNull)
                    .map(Node::getNodeValue)
                    .filter(Objects::nonNull);
            // The element name decides both the root group kind and the default xsi:type of a
            // member.
            String nodeName = child.getNodeName();
            switch (nodeName) {
            case PARAMETERS:
                transformGroupableElement(element, document, child, groupMapping, PARAMETER_GROUP, type
                        .orElse("de.ixsaza.base.context:Parameter"));
                break;

            case ACTIONS:
                transformGroupableElement(element, document, child, groupMapping, ACTION_GROUP, type
                        .orElse("de.ixsaza.base.context:Action"));
                break;

            case ATTRIBUTES:
                transformGroupableElement(element, document, child, groupMapping, ATTRIBUTE_GROUP, type
                        .orElse("de.ixsaza.base.context:Attribute"));
                break;

            case CONSTANTS:
                // A constant with literal="true" goes to the enum literal group; any other or
                // missing value keeps it a constant, e.g. literal="false" lands in constantGroup.
                // Both keep the default type Constant.
                String grp = Optional.ofNullable(child.getAttributes().getNamedItem("literal"))
                        .filter(x -> x.getNodeValue().equals("true"))
                        .map((x) -> ENUM_LITERAL_GROUP)
                        .orElse(CONSTANT_GROUP);
                transformGroupableElement(element, document, child, groupMapping, grp,
                        type.orElse("de.ixsaza.base.context:Constant"));
                break;

            case FUNCTIONS:
                transformGroupableElement(element, document, child, groupMapping, FUNCTION_GROUP, type
                        .orElse("de.ixsaza.base.context:Function"));
                break;

            case RESOURCES:
                transformGroupableElement(element, document, child, groupMapping, RESOURCE_GROUP, type
                        .orElse("de.ixsaza.base.data:Resource"));
                break;

            case DATA_SOURCES:
                // Data sources share the resource root group and differ only in their default
                // xsi:type; data source types likewise share the resource type group.
                transformGroupableElement(element, document, child, groupMapping, RESOURCE_GROUP, type
                        .orElse("de.ixsaza.base.data:DataSource"));
                break;

            case RESOURCE_TYPES:
                transformGroupableElement(element, document, child, groupMapping, RESOURCE_TYPE_GROUP, type
                        .orElse("de.ixsaza.base.data:ResourceType"));
                break;

            case DATA_SOURCE_TYPES:
                transformGroupableElement(element, document, child, groupMapping, RESOURCE_TYPE_GROUP, type
                        .orElse("de.ixsaza.base.data:DataSourceType"));
                break;

            case SERVICE_TYPES:
                transformGroupableElement(element, document, child, groupMapping, SERVICE_TYPE_GROUP, type
                        .orElse("de.ixsaza.base.context:ServiceType"));
                break;

            case SERVICES:
                transformGroupableElement(element, document, child, groupMapping, SERVICE_GROUP, type
                        .orElse("de.ixsaza.base.context:Service"));
                break;

            case TYPES:
                // A type is first restructured in place with its own GroupMapping, so its nested
                // members are resolved against its own groups; only then is it renamed and moved
                // into a group of this level.
                Optional.ofNullable(child).filter(Element.class::isInstance).map(Element.class::cast)
                        .ifPresent(c -> transform(c, document));
                transformGroupableElement(element, document, child, groupMapping, TYPE_GROUP,
                        type.orElse("de.ixsaza.base.context:VRClass"));
                break;

            case VARIABLES:
                transformGroupableElement(element, document, child, groupMapping, VARIABLE_GROUP, type
                        .orElse("de.ixsaza.base.context:Variable"));
                break;

            case ACTION_TYPES:
                transformGroupableElement(element, document, child, groupMapping, ACTION_TYPE_GROUP, type
                        .orElse("de.ixsaza.base.context:ActionType"));
                break;

            default:
                break;
            };
        }
    }

    /**
     * rootGroupId names the kind used when the member has no group attribute; a group attribute
     * wins, so a parameters child with group="g1" ends up inside the subGroups node whose xmi:id
     * is g1, whichever root group holds that node.
     */
    private void transformGroupableElement(Element element, Document document, Node node, GroupMapping groupMapping, String rootGroupId,
            String type) {
        transformElement(document, node, type);

        Node group = node.getAttributes().getNamedItem(GROUP);
        if (group != null && group.getNodeValue() != null) {
            Node elementGroup = groupMapping.getGroupFor(group.getNodeValue());
            // appendChild moves the node out of the processed element into the group, which may
            // sit at any depth below a root group; the group attribute is then dropped because
            // containment now records membership.
            elementGroup.appendChild(node);
            node.getAttributes().removeNamedItem(GROUP);
        } else {
            Element rootGroup = groupMapping.getRootGroupFor(rootGroupId);
            // Root groups are created lazily, the first time a group or an ungrouped member of
            // that kind needs one.
            if (rootGroup == null) {
                rootGroup = createRootGroupElement(element, document, groupMapping, rootGroupId);
            }

            rootGroup.appendChild(node);
        }
    }


    /**
     * A top-level group becomes a subGroups child of its kind's root group; its nested subGroups
     * stay where they are inside it.
     */
    private void transformGroup(Element element, Document document, Node node, GroupMapping groupMapping, String rootGroupID) {
        Element rootGroup = groupMapping.getRootGroupFor(rootGroupID);
        if (rootGroup == null) {
            rootGroup = createRootGroupElement(element, document, groupMapping, rootGroupID);
        }

        // Renaming makes the top group match the nested subGroups it already contains, which
        // transformSubGroups recurses into by that name.
        document.renameNode(node, null, SUB_GROUPS);
        transformSubGroups(document, node, groupMapping);
        rootGroup.appendChild(node);
    }

    private Element createRootGroupElement(Element element, Document document, GroupMapping groupMapping,
            String rootGroupID) {
        Element rootGroup = document.createElement(rootGroupID);
        // The new root group gets a fresh xmi:id from EcoreUtil.generateUUID and is appended after
        // the existing children; the callers walk snapshot lists, so they do not visit it.
        rootGroup.setAttribute(XMI_ID, EcoreUtil.generateUUID());
        element.appendChild(rootGroup);
        groupMapping.addRootGroup(rootGroupID, rootGroup);
        return rootGroup;
    }


    private void transformSubGroups(Document document, Node node, GroupMapping groupMapping) {
        // Every group and subgroup must carry an xmi:id, or getNamedItem returns null and
        // getNodeValue throws; a repeated id replaces the earlier map entry.
        groupMapping.addGroup(node.getAttributes().getNamedItem(XMI_ID).getNodeValue(), node);

        // The type, elements and attributes attributes are removed; after the transformation a
        // group's kind follows from its root group, and its members are contained children.
        if (node.getAttributes().getNamedItem(TYPE) != null) {
            node.getAttributes().removeNamedItem(TYPE);
        }

        if (node.getAttributes().getNamedItem(ELEMENTS) != null) {
            node.getAttributes().removeNamedItem(ELEMENTS);
        }

        if (node.getAttributes().getNamedItem(ATTRIBUTES) != null) {
            node.getAttributes().removeNamedItem(ATTRIBUTES);
        }

        NodeList childNodes = node.getChildNodes();
        // An indexed walk over the live list suffices here because no child is moved or removed
        // during it.
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            if (child.getNodeName().equals(SUB_GROUPS)) {
                transformSubGroups(document, child, groupMapping);
            }
        }
    }


    /**
     * getAttribute returns an empty string for a missing attribute, so the declaration is added
     * only when it is absent or empty; an existing value is never overwritten, which keeps
     * repeated calls from nested types harmless.
     */
    private static void addNameSpace(Element element, Document document, String attr, String namespace) {
        final String contextNamespace = element.getAttribute(attr);
        if (contextNamespace.equals("")) {
            final Attr contextNamespaceAttr = document.createAttribute(attr);
            contextNamespaceAttr.setNodeValue(namespace);
            element.setAttributeNode(contextNamespaceAttr);
        }
    }

    private static void transformElement(Document document, Node node, final String type) {
        // The node keeps its attributes and children, and setNamedItem replaces any xsi:type
        // already present; the callers therefore pass the existing xsi:type value when there is
        // one.
        document.renameNode(node, null, ELEMENTS);

        Attr typeAttr = document.createAttribute(XSI_TYPE);
        typeAttr.setNodeValue(type);
        node.getAttributes().setNamedItem(typeAttr);
    }

    /**
     * Lookup state shared by the group pass and the member pass of one transform(Element,
     * Document) call. rootGroupMap holds the per-kind root elements keyed by names such as
     * parameterGroup, and groupMap holds every transformed group keyed by xmi:id; a later put with
     * the same key replaces the earlier entry.
     */
    private class GroupMapping {
        private Map<String, Element> rootGroupMap = new HashMap<>();
        private Map<String, Node> groupMap = new HashMap<>();

        protected void addRootGroup(String groupId, Element element) {
            rootGroupMap.put(groupId, element);
        }

        protected void addGroup(String emfId, Node element) {
            groupMap.put(emfId, element);
        }

        protected Element getRootGroupFor(String groupId) {
            return rootGroupMap.get(groupId);
        }

        protected Node getGroupFor(String emfId) {
            return groupMap.get(emfId);
        }

        protected boolean containsRootGroup(String gorupId) {
            return rootGroupMap.containsKey(gorupId);
        }
    }
}
