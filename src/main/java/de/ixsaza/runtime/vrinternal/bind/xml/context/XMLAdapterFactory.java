/*
 * Assembles the XML adapter factories into one composed factory, creating fresh instances on each
 * construction.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.ComposedAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.xml.NsPrefixRegistry;

import java.util.ArrayList;
import java.util.List;

public class XMLAdapterFactory extends ComposedAdapterFactory {

  public XMLAdapterFactory(IBidiJavaToXmlMapping javaToXmlMapping, NsPrefixRegistry nsPrefixRegistry,
                           String targetNs, Boolean writeVRNamespaces, ClassLoader classLoader) {
    super(init(javaToXmlMapping, nsPrefixRegistry, targetNs, writeVRNamespaces, classLoader));
  }

  private static List<IContextAdapterFactory> init(IBidiJavaToXmlMapping javaToXmlMapping, NsPrefixRegistry nsPrefixRegistry,
                                                   String targetNs, Boolean writeVRNamespaces, ClassLoader classLoader) {
    // Factories are handed to ComposedAdapterFactory in this order: map entries, map keys or
    // values, collection elements, features, structures, then the root. The prefix registry goes
    // to the feature and root factories. The target namespace and VR namespace flag go only to the
    // feature factory, and the mapping and class loader only to the root factory.
    List<IContextAdapterFactory> factories = new ArrayList<>();
    factories.add(new XMLMapEntryContextAdapterFactory());
    factories.add(new XMLMapEntryKeyOrValueContextAdapterFactory());
    factories.add(new XMLCollectionElementContextAdapterFactory());
    factories.add(new XMLFeatureContextAdapterFactory(nsPrefixRegistry, targetNs, writeVRNamespaces));
    factories.add(new XMLStructureContextAdapterFactory());
    factories.add(new XMLRootContextAdapterFactory(nsPrefixRegistry, javaToXmlMapping, classLoader));
    return factories;
  }
}
