/*
 * Adapts a RootContext for XML binding. On construction it walks the type definitions of every
 * parameter and registers each namespace found in attribute metadata with the NsPrefixRegistry, so
 * prefixes exist before they are queried. Afterwards it answers prefix and prefixed-QName queries
 * from that registry. It forwards Java-to-XML type lookups to the IBidiJavaToXmlMapping, always
 * passing the stored ClassLoader.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.IStructureInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.NsPrefixRegistry;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLFeatures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class XMLRootContext extends AbstractFeaturedXMLContext<ParameterContext> {

  /**
   * The factory passes the same registry to every root context it creates, so registrations here
   * add to whatever earlier contexts put in.
   */
  private final NsPrefixRegistry nsPrefixRegistry;

  /**
   * Passed to every mapping call so that type names resolve against this loader.
   */
  private ClassLoader loader;

  private IBidiJavaToXmlMapping mapping;

  public XMLRootContext(RootContext context, XMLFeatures<ParameterContext> features,
      NsPrefixRegistry nsPrefixRegistry, IBidiJavaToXmlMapping mapping, ClassLoader loader) {
    super(context, features);
    this.nsPrefixRegistry = nsPrefixRegistry;
    this.mapping = mapping;
    this.loader = loader;

    // One analyzed list is shared across all parameters, so a type used by several parameters is
    // walked only once.
    List<IParameterInfo> infos = context.getParameterInfos();
    ArrayList<ITypeDefinition> analyzed = new ArrayList<ITypeDefinition>();
    for (IParameterInfo iParameterInfo : infos) {
      ITypeDefinition definition = iParameterInfo.getTypeDefinition();
      initNamespaces(definition, analyzed);
    }
  }

  public QName getQNameForFqn(String fqn) {
    return mapping.getQNameForFqn(fqn, loader);
  }

  public ITypeDefinition getTypeDefinition(QName qname) {
    return mapping.getTypeDefinition(qname, loader);
  }

  public ITypeDefinition getTypeDefinition(Class<?> cls) {
    return mapping.getTypeDefinition(cls, loader);
  }

  public QName[] superQNames(QName qname) {
    return mapping.superQNames(qname, loader);
  }

  /**
   * Walks depth-first through attributes, collection components and map keys and values. The
   * analyzed list stops revisits, which also ends recursion on self-referencing types. Membership
   * uses contains, so types that are equal count as already seen.
   */
  private void initNamespaces(ITypeDefinition definition, List<ITypeDefinition> analyzed) {
    if (analyzed.contains(definition)) {
      return;
    }
    analyzed.add(definition);

    if (definition instanceof IStructuredTypeDefinition) {
      IStructureInfo info = ((IStructuredTypeDefinition) definition).getStructureInfo();
      IAttributeInfo[] attributeInfos = info.getAttributes();
      for (IAttributeInfo iAttributeInfo : attributeInfos) {
        Map metadata = iAttributeInfo.getMetaData();

        // A synthetic namespace takes precedence. Only when it is absent is the namespace taken
        // from the qualified name; for example, a qualifiedName of {urn:a}item registers urn:a.
        String syntheticNamespace = XSDSyntheticMetadata.VR_NAMESPACE.getValue(metadata);
        if (syntheticNamespace != null) {
          nsPrefixRegistry.registerNsPrefix(syntheticNamespace);
        } else {
          String value = XSDMetadata.QUALIFIED_NAME.getValue(metadata);
          if (value != null) {
            nsPrefixRegistry.registerNsPrefix(QName.valueOf(value).getNamespaceURI());
          }
        }

        // Recursion happens for every attribute, whether or not it carried a namespace.
        ITypeDefinition typeDefinition = iAttributeInfo.getTypeDefinition();
        initNamespaces(typeDefinition, analyzed);
      }
    }

    // This check is independent of the structured case, so a definition implementing both
    // interfaces is walked on both paths.
    if (definition instanceof ICollectionTypeDefinition) {
      ITypeDefinition componentTypeDefinition =
          ((ICollectionTypeDefinition) definition).getComponentTypeDefinition();
      initNamespaces(componentTypeDefinition, analyzed);
    } else if (definition instanceof IMapTypeDefinition) {
      initNamespaces(((IMapTypeDefinition) definition).getKeyTypeDefinition(), analyzed);
      initNamespaces(((IMapTypeDefinition) definition).getValueTypeDefinition(), analyzed);
    }
  }

  @Override
  public RootContext getContext() {
    return (RootContext) super.getContext();
  }

  /**
   * Returns the QName unchanged when no registry was supplied.
   */
  public QName getPrefixedQName(QName qName) {
    if (nsPrefixRegistry != null) {
      return nsPrefixRegistry.getPrefixedQName(qName);
    }
    return qName;
  }

  public String getPrefix(String nsURI) {
    return nsPrefixRegistry.getNsPrefix(nsURI);
  }

  public Iterator<Map.Entry<String, String>> getEntries() {
    return nsPrefixRegistry.getEntries();
  }

}
