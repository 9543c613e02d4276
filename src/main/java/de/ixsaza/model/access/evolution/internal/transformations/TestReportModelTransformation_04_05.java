package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;
import de.ixsaza.model.util.XMLUtil;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <ul>
 *   <li>Renaming {@code TestReport} to {@code DataTestReport}.</li>
 *   <li>Removing attribute {@code failed} from the renamed element.</li>
 *   <li>Renaming {@code testResults} children to {@code requestEvaluations}.</li>
 *   <li>Removing attribute {@code xsi:type} from the renamed element.</li>
 *   <li>Removing children with local-name = '{@code test}'.</li>
 * </ul>
 */
public class TestReportModelTransformation_04_05 extends AbstractDocumentTransformation {

	private static final MetaModelVersion V5 = new MetaModelVersion("5");
	private static final MetaModelVersion V4 = new MetaModelVersion("4");
	
	private static final String TEST_REPORT = "de.ixsaza.base.test:TestReport";
	private static final String DATA_TEST_REPORT = "de.ixsaza.base.test:DataTestReport";
	private static final String TEST_RESULT = "testResults";
	private static final String REQUEST_EVALUATION = "requestEvaluations";
	private static final String TEST = "test";
	private static final String ATTR_XMI_TYPE = "xsi:type";
	private static final String ATTR_FAILED = "failed";
	
	public TestReportModelTransformation_04_05() {
		super("Support for Test Suite reports.", V4, V5);
	}

	
	@Override
	public void transform(URI uri, Document document) {
		final Element rootElement = document.getDocumentElement();
        final String nodeName = rootElement.getNodeName();
        if (TEST_REPORT.equals(nodeName)) {
            transformTestReport(rootElement);
        }
	}
	
	/**
	 * The attribute and child edits are made on the node returned by renameElement, not on the
	 * node passed in, because that returned node is the one that stays in the document.
	 */
	private static void transformTestReport(Element testReport) {
		final Node dataTestReport = XMLUtil.renameElement(testReport, DATA_TEST_REPORT);
		{ // process de.ixsaza.base.test:DataTestReport
			final NamedNodeMap attributes = dataTestReport.getAttributes();
			// 1. Removing attribute failed from the transformed element.
			if(null != attributes) {
				if(null != attributes.getNamedItem(ATTR_FAILED)) {
					attributes.removeNamedItem(ATTR_FAILED);
				}
			}
			final NodeList childNodes = dataTestReport.getChildNodes();
			// This loop only renames children and never removes any, so the index needs no
			// correction. This assumes renameElement swaps a node in place at the same position.
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				// 2. Renaming testResults children to requestEvaluations.
				if (TEST_RESULT.equals(item.getLocalName())) {
					transformTestResult(item);
				}
			}
		}
	}
	
	/**
	 * The parameter is typed as Node but is cast to Element. That is valid because only nodes
	 * whose local name is "testResults" are passed here.
	 */
	private static void transformTestResult(Node testResult) {
		final Node requestEvaluation = XMLUtil.renameElement((Element) testResult, REQUEST_EVALUATION);
		{ // process requestEvaluations
			final NamedNodeMap attributes = requestEvaluation.getAttributes();
			// 3. Removing attribute xsi:type from the renamed element.
			if(null != attributes) {
				if(null != attributes.getNamedItem(ATTR_XMI_TYPE)) {
					attributes.removeNamedItem(ATTR_XMI_TYPE);
				}
			}
			final NodeList childNodes = requestEvaluation.getChildNodes();
			// Removing a child shortens the live list by one. Stepping i back by one keeps the
			// next sibling from being skipped. For example, after removing the item at index 2,
			// the next item moves to index 2 and is checked on the following pass.
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				// 4. Removing children with local-name = test
				if (TEST.equals(item.getLocalName())) {
					requestEvaluation.removeChild(item);
					// the live list shifted, so revisit this index
					i--;
				}
			}
		}
	}
}
