/*
 * Migrates a document from metamodel version 0 to 1 by visiting every node below the root element
 * depth first; the root itself is never visited. For actions whose actionTypeName is one of the
 * standard types, it renames the targetName of initParameterValues through MAPPING_PARAMETER_NAMES
 * and sets selectedImplementationName of actionBindings to default. For ActionCall successors it
 * renames the targetName of inputParameterValues the same way. Independently, every visited node
 * with an href gets the part before the fragment percent-encoded segment by segment. All changes
 * edit or add attributes and never add or remove nodes.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DocumentTransformation_00_01 extends AbstractDocumentTransformation {

    private static final String ACTION_TYPE_STANDARD = "de.ixsaza.Standard";
    private static final String ACTION_TYPE_MAIL = "de.ixsaza.SmtpMailer";
    private static final String ACTION_TYPE_LOG = "de.ixsaza.Log";
    private static final String ACTION_TYPE_CSVWRITE = "de.ixsaza.CSVWrite";
    private static final String ACTION_TYPE_OUTPUT = "de.ixsaza.Output";

    /**
     * Maps old upper-case parameter names to new ones. Several keys share a target (filename,
     * overwrite, text), which is harmless because lookups only go from old to new. A targetName
     * missing from the map stays as it is: LOG_PRIORITY becomes priority, while an unknown name is
     * kept.
     */
    private static final Map<String, String> MAPPING_PARAMETER_NAMES = new HashMap<>();
    static {
        MAPPING_PARAMETER_NAMES.put("SMTP_SERVER", "server");
        MAPPING_PARAMETER_NAMES.put("SMTP_PORT", "port");
        MAPPING_PARAMETER_NAMES.put("SMTP_MAIL_TO", "to");
        MAPPING_PARAMETER_NAMES.put("SMTP_MAIL_FROM", "from");
        MAPPING_PARAMETER_NAMES.put("SMTP_MAIL_SUBJECT", "subject");
        MAPPING_PARAMETER_NAMES.put("SMTP_MAIL_TEXT", "text");

        MAPPING_PARAMETER_NAMES.put("LOG_CATEGORY", "category");
        MAPPING_PARAMETER_NAMES.put("LOG_EXPRESSION", "expression");
        MAPPING_PARAMETER_NAMES.put("LOG_PRIORITY", "priority");

        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_FILENAME", "filename");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_HEADER_ROW", "headerRow");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_HEADER_ORDER", "headerOrder");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_SEPARATOR", "separator");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_DELETE", "overwrite");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_QUOTE_CHARACTER", "quoteCharacter");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_LINE_SEPARATOR", "lineSeparator");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_CHARSET", "characterSet");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_SKIP_HEADER_ROW", "skipHeaderRow");
        MAPPING_PARAMETER_NAMES.put("CSV_WRITE_ROW", "row");

        MAPPING_PARAMETER_NAMES.put("FILEOUTPUT_FILENAME", "filename");
        MAPPING_PARAMETER_NAMES.put("FILEOUTPUT_CONSOLE", "console");
        MAPPING_PARAMETER_NAMES.put("FILEOUTPUT_DELETE", "overwrite");
        MAPPING_PARAMETER_NAMES.put("FILEOUTPUT_TEXT", "text");

    }

    /**
     * Serves twice: it selects which actions are migrated and which selectedImplementationName
     * values are replaced by default.
     */
    private static final String[] ACTION_TYPE_NAMES = { ACTION_TYPE_STANDARD, ACTION_TYPE_MAIL, ACTION_TYPE_LOG,
            ACTION_TYPE_CSVWRITE, ACTION_TYPE_OUTPUT };

    private static final String QNAME_ELEMENT_ACTION = "actions";
    private static final String QNAME_ELEMENT_SUCCESSORS = "successors";
    private static final String QNAME_ELEMENT_ACTION_BINDINGS = "actionBindings";
    private static final String QNAME_ELEMENT_INIT_PARAMETER_VALUES = "initParameterValues";
    private static final String QNAME_ELEMENT_EXEC_PARAMETER_VALUES = "inputParameterValues";

    private static final String QNAME_ATT_ACTION_TYPE = "actionTypeName";
    private static final String QNAME_ATT_SELECTED_IMPLEMENTATION = "selectedImplementationName";
    private static final String QNAME_ATT_TARGET_NAME = "targetName";

    private static final String QNAME_TYPE_ACTION_CALL = "de.ixsaza.base.flow:ActionCall";

    public DocumentTransformation_00_01() {
        super("Standard actions migration", new MetaModelVersion("0"), new MetaModelVersion("1"));
    }

    @Override
    public void transform(URI uri, Document document) {

        Element docRoot = document.getDocumentElement();
        NodeList childNodes = docRoot.getChildNodes();

        // Only the root's children are passed on, so attributes on the root element itself are
        // never renamed or re-encoded.
        processChilds(childNodes);
    }

    private void processChilds(NodeList childNodes) {
        for (int i = 0; i < childNodes.getLength(); ++i) {
            Node child = childNodes.item(i);

            processNode(child);

            // Each node is processed before its descendants. Processing only changes attributes,
            // which are not child nodes in DOM, so the live child list being walked keeps its
            // length and order.
            if (child.getChildNodes().getLength() > 0) {
                processChilds(child.getChildNodes());
            }
        }
    }

    private void processNode(Node child) {
        if (isActionToStandardActionType(child)) {
            processActionNode(child);
        } else if (isActionCall(child)) {
            processActionCallNode(child);
        }

        // Runs for every visited node, whatever its name, after any action-specific renaming.
        refactorHREF(child);
    }

    private void refactorHREF(Node child) {
        if (child.getAttributes() != null) {
            Node hrefNode = child.getAttributes().getNamedItem("href");
            if (hrefNode != null) {
                String uri = hrefNode.getNodeValue();
                // Hrefs that already contain "ixsaza" are skipped so logical platform URIs
                // stay as they are.
                if (uri != null && !uri.contains("ixsaza")) {
                    // Example: my dir/a b.rule#//@x has one #, so the part before it splits into
                    // my dir and a b.rule. Each is encoded and rejoined with /, giving
                    // my%20dir/a%20b.rule#//@x.
                    String[] parts = uri.split("#");
                    // With no # the split gives one part, and with several # it gives more than
                    // two, so such hrefs stay unchanged; a trailing # also gives one part because
                    // split drops trailing empty strings.
                    if (parts.length == 2) {
                        StringBuilder builder = new StringBuilder();
                        String[] segments = parts[0].split("/");
                        for (int i = 0; i < segments.length; ++i) {
                            // The true argument keeps existing %xx escapes, so a segment that is
                            // already encoded is not encoded twice.
                            builder.append(URI.encodeSegment(segments[i], true));
                            if(i< segments.length - 1) {
                                builder.append("/");
                            }
                        }
                        builder.append("#");
                        builder.append(parts[1]);
                        hrefNode.setNodeValue(builder.toString());
                    }
                }
            }
        }

    }

    /**
     * There is no action type check here: any ActionCall successor has its inputParameterValues
     * renamed through MAPPING_PARAMETER_NAMES. Only direct children are inspected; the general
     * walk visits deeper nodes separately.
     */
    private void processActionCallNode(Node child) {
        NodeList actionCallChilds = child.getChildNodes();
        for (int i = 0; i < actionCallChilds.getLength(); ++i) {
            Node actionCallChild = actionCallChilds.item(i);

            if (actionCallChild.hasAttributes() && QNAME_ELEMENT_EXEC_PARAMETER_VALUES.equals(actionCallChild.getNodeName())) {
                if (actionCallChild.getAttributes().getNamedItem(QNAME_ATT_TARGET_NAME) != null) {
                    String targetName = actionCallChild.getAttributes().getNamedItem(QNAME_ATT_TARGET_NAME)
                            .getNodeValue();

                    if (MAPPING_PARAMETER_NAMES.get(targetName) != null) {
                        actionCallChild.getAttributes().getNamedItem(QNAME_ATT_TARGET_NAME)
                                .setNodeValue(MAPPING_PARAMETER_NAMES.get(targetName));
                    }
                }

            }
        }

    }

    private void processActionNode(Node child) {
        NodeList childNodes = child.getChildNodes();

        for (int i = 0; i < childNodes.getLength(); ++i) {
            Node actionChild = childNodes.item(i);
            // Text and comment nodes have no attributes, so this check also makes the
            // getAttributes() calls below non-null.
            if (actionChild.hasAttributes()) {

                if (QNAME_ELEMENT_INIT_PARAMETER_VALUES.equals(actionChild.getNodeName())) {
                    if (actionChild.getAttributes().getNamedItem(QNAME_ATT_TARGET_NAME) != null) {
                        String targetName = actionChild.getAttributes().getNamedItem(QNAME_ATT_TARGET_NAME)
                                .getNodeValue();

                        if (MAPPING_PARAMETER_NAMES.get(targetName) != null) {
                            actionChild.getAttributes().getNamedItem(QNAME_ATT_TARGET_NAME)
                                    .setNodeValue(MAPPING_PARAMETER_NAMES.get(targetName));
                        }
                    }
                }

                // Three cases: a value naming one of ACTION_TYPE_NAMES, for example de.ixsaza.Log,
                // becomes default; a missing attribute is created with the value default; any
                // other existing value is kept.
                if (QNAME_ELEMENT_ACTION_BINDINGS.equals(actionChild.getNodeName())) {
                    Node selectedImpl = actionChild.getAttributes().getNamedItem(QNAME_ATT_SELECTED_IMPLEMENTATION);

                    if (selectedImpl != null && Arrays.asList(ACTION_TYPE_NAMES).contains(selectedImpl.getNodeValue())) {
                        selectedImpl.setNodeValue("default");
                    } else if (selectedImpl == null) {
                        // The attribute is created through the owning document because DOM only
                        // accepts nodes that belong to the document they are inserted into.
                        Attr attr = actionChild.getOwnerDocument()
                                .createAttribute(QNAME_ATT_SELECTED_IMPLEMENTATION);
                        attr.setNodeValue("default");
                        actionChild.getAttributes().setNamedItem(attr);
                    }
                }
            }
        }

    }

    /**
     * True only for elements named successors whose attribute with the literal qualified name
     * xsi:type equals de.ixsaza.base.flow:ActionCall. Each null check precedes its dereference,
     * and && short-circuits.
     */
    private boolean isActionCall(Node child) {
        return QNAME_ELEMENT_SUCCESSORS.equals(
                child.getNodeName()) && (child.getAttributes() != null) && (child.getAttributes().getNamedItem("xsi:type") != null)
                && QNAME_TYPE_ACTION_CALL.equals(child.getAttributes().getNamedItem("xsi:type").getNodeValue());
    }

    /**
     * True only for elements named actions whose actionTypeName is one of ACTION_TYPE_NAMES;
     * actions of other types get only the href handling.
     */
    private boolean isActionToStandardActionType(Node child) {
        if (QNAME_ELEMENT_ACTION.equals(child.getNodeName()) && child.getAttributes() != null) {

            Node actionTypeName = child.getAttributes().getNamedItem(QNAME_ATT_ACTION_TYPE);
            return (actionTypeName != null) && Arrays.asList(ACTION_TYPE_NAMES).contains(actionTypeName.getNodeValue());
        }
        return false;
    }

}
