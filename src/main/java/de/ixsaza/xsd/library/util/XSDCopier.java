package de.ixsaza.xsd.library.util;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.RulePackage;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 
 * This class is responsible for copying SchemaLocation relative paths in XSDs
 *
 */
public class XSDCopier {

  /**
   * This method copies the XSD stream and updates the schema locations of its imports and includes
   * @param rulePackage The current model
   * @param in The source stream
   * @param baseURI The XML base URI
   * @param relativeFilePathResolver An interface contains methods for update path.
   * @param contextFinder An interface contains methods for update namespace contexts. Imports without a found
   * context are removed
   * @return A result that contains the copied string and a list of includes for update
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   * @throws XPathExpressionException
   * @throws TransformerException
   * @throws URISyntaxException
   */
  public IResult updateCustomXSDContent(RulePackage rulePackage, InputStream in, URI baseURI,
      IRelativeFilePathResolver relativeFilePathResolver, IContextFinder contextFinder)
          throws ParserConfigurationException, SAXException, IOException,
          XPathExpressionException, TransformerException, URISyntaxException {
    // Parser features must be set before newDocumentBuilder, because the builder takes the factory
    // settings it has at creation.
    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
    // no external entities or DTDs are resolved while parsing
    docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    docBuilderFactory.setExpandEntityReferences(false);
    DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
    Document doc = docBuilder.parse(in);
    // Captured right after parsing so the result can report the source encoding. Result falls back
    // to UTF-8 when this is null or empty.
    String inputEncoding = doc.getInputEncoding();
    XPath xpath = XPathFactory.newInstance().newXPath();
    // Imports handling
    NodeList impNodeList = (NodeList) xpath.compile("schema/import").evaluate(doc, XPathConstants.NODESET);
    if (impNodeList != null) {
      for (int j = 0; j < impNodeList.getLength(); j++) {
        Element importElement = (Element) impNodeList.item(j);
        String namespace = importElement.getAttribute("namespace");
        // A null context drops the import below; otherwise the location is rewritten to the
        // resolver's path.
        InterfaceContext importedContext = contextFinder.findContextForNamespace(namespace, rulePackage);
        if (importedContext != null) {
          // The resolver returns a path without extension, so ".xsd" is appended here.
          importElement.setAttribute("schemaLocation",
              relativeFilePathResolver.getXmlSchemaRelativeFilePath(importedContext, rulePackage) + ".xsd");
        } else {
          // no context for the namespace, so the import is dropped
          importElement.getParentNode().removeChild(importElement);
        }
      }
    }
    // includes handling
    List<String> includes = new ArrayList<>();
    impNodeList = (NodeList) xpath.compile("schema/include").evaluate(doc, XPathConstants.NODESET);
    if (impNodeList != null) {
      for (int j = 0; j < impNodeList.getLength(); j++) {
        Element includeElement = (Element) impNodeList.item(j);
        String schemaLocation = includeElement.getAttribute("schemaLocation");
        // A relative location is resolved against baseURI. For example, "common.xsd" against
        // "file:/a/b/main.xsd" becomes "file:/a/b/common.xsd". The resolved form is both recorded
        // and passed to the resolver.
        schemaLocation = baseURI.resolve(schemaLocation).toString();
        // Includes collects the resolved source locations in document order, not the rewritten
        // relative paths.
        includes.add(schemaLocation);
        includeElement.setAttribute("schemaLocation", relativeFilePathResolver
            .getIncludeXmlSchemaRelativeFilePath(schemaLocation, rulePackage) + ".xsd");
      }
    }
    
    StringWriter writer = new StringWriter();
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    Transformer transformer = transformerFactory.newTransformer();
    if (StringUtils.isNotEmpty(inputEncoding)) {
      transformer.setOutputProperty(OutputKeys.ENCODING, inputEncoding);
    }
    DOMSource source = new DOMSource(doc);
    StreamResult result = new StreamResult(writer);
    // Serializes the modified DOM into a String. The encoding is therefore carried separately in
    // the result.
    transformer.transform(source, result);

    Result copy = new Result();
    copy.content = writer.toString();
    copy.includes = includes;
    copy.encoding = inputEncoding;
    return copy;
  }

  /**
   * Both methods return paths without the ".xsd" extension; the caller appends it.
   */
  public interface IRelativeFilePathResolver {
    String getXmlSchemaRelativeFilePath(InterfaceContext importedContext, InterfaceContext rulePackage);

    String getIncludeXmlSchemaRelativeFilePath(String schemaLocation, RulePackage rulePackage);
  }

  public interface IContextFinder {
    InterfaceContext findContextForNamespace(String namespace, RulePackage rulePackage);
  }

  public interface IResult {
    /**
     *
     * @return String content of the copied XSD
     */
    String getContent();

    /**
     *
     * @return List<String> of the resolved locations of the direct includes
     */
    List<String> getIncludes();

    /**
     *
     * @return Charset of the source XSD
     */
    Charset getEncoding();
  }

  class Result implements IResult {
    protected String encoding;
    protected String content;
    protected List<String> includes = new ArrayList<>();

    @Override
    public String getContent() {
      return content;
    }

    @Override
    public List<String> getIncludes() {
      return includes;
    }

    @Override
    public Charset getEncoding() {
      // A null or empty encoding from the parsed document maps to UTF-8.
      return StringUtils.isNotEmpty(encoding) ?
          Charset.forName(encoding) : Charset.forName("UTF-8");
    }

  }
}
