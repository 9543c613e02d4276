package de.ixsaza.model.access.resolver;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPath;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.util.RootElement;
import de.ixsaza.model.util.XMLRootHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Concrete resolver for <code>RulePackage</code>s inside an archive. Creates
 * proxies for the model files found in the context directory of a given
 * package within the archive.
 */
public class ArchiveRulePackageResolver extends AbstractRulePackageReferenceResolver {

  /**
   * This returns the proxies for the referenced packages.
   *
   * @param pack
   *          The context object as defined in the model.
   * @return The list of proxy for the referenced contained rule packages.
   */
  @Override
  public List<EObject> resolvePackages(final InterfaceContext pack) {
    return internalResolveReference(pack, "vrpackage"); //$NON-NLS-1$
  }

  /**
   * @param pack
   *          The rule package.
   * @return A list of state flow proxies of state flow of the given rule
   *         package.
   */
  @Override
  public List<EObject> resolveStateFlows(final InterfaceContext pack) {
    return internalResolveReference(pack, "vrstateflow"); //$NON-NLS-1$
  }

  /**
   * Collects proxies for the vrrule and vrtable entries in the context
   * directory of the archive.
   */
  @Override
  public List<EObject> resolveRules(final InterfaceContext pack) {
    // Flow rules and decision tables both feed the rules reference, flow rules first before the
    // caller sorts nothing further.
    final List<EObject> flowRules = internalResolveReference(pack, "vrrule"); //$NON-NLS-1$
    final List<EObject> decisionTables = internalResolveReference(pack, "vrtable"); //$NON-NLS-1$

    flowRules.addAll(decisionTables);
    return flowRules;
  }

  /**
   * Collects proxies for the vrruletemplate entries in the context directory
   * of the archive.
   */
  @Override
  public List<EObject> resolveTemplates(final InterfaceContext pack) {
    return internalResolveReference(pack, "vrruletemplate"); //$NON-NLS-1$
  }

  @Override
  public List<EObject> resolveDecisionGatewayRules(final InterfaceContext pack) {
    return internalResolveReference(pack, "vrgateway"); //$NON-NLS-1$
  }

  /**
   * Removes a leading slash and replaces backslashes with slashes.
   *
   * @param name
   *          The path to convert.
   * @return The converted path.
   */
  protected String createPath(final String name) {
    String result = name;
    // Throws on an empty name because the first character is read unconditionally.
    if (name.charAt(0) == '/') {
      result = name.substring(1);
    }

    return result.replaceAll("\\\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  private List<EObject> internalResolveReference(final InterfaceContext pack, final String fileEx) {
    final URI normalizedURI = CoreURIUtils.getURI(pack);
    // The archive location is carried in the URI port; without a port or path there is no archive
    // to read and the result is empty.
    final String port = normalizedURI.port();
    final String entryPath = normalizedURI.path();
    if ((port != null) && (entryPath != null)) {
      return resolveReferenceInArchive(fileEx, normalizedURI, port, entryPath);
    }
    return Collections.emptyList();
  }

  private List<EObject> resolveReferenceInArchive(final String fileEx, final URI normalizedURI, final String port, final String entryPath) {
    // The port ends with one separator character that is removed, then percent-decoding yields the
    // archive file name.
    try (ZipFile archive = new ZipFile(URI.decode(port.substring(0, port.length() - 1)))) {
      final String contextDir = getContextDir(entryPath);
      final List<EObject> models = new ArrayList<>();
      // The leading slash is dropped because entry names inside the archive are relative to its
      // root.
      listEntries(archive, contextDir.substring(1), childModelFile -> {
        Optional.ofNullable(processEntry(fileEx, normalizedURI, archive, childModelFile)).ifPresent(models::add);
      });
      // Proxies are sorted by URI string so the result order does not depend on archive listing
      // order.
      Collections.sort(models, (o1, o2) -> CoreURIUtils.getURI(o1).toString().compareTo(CoreURIUtils.getURI(o2).toString()));
      return models;
    } catch (final IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * The context directory is the entry path with the file extension stripped from the last
   * segment, for example /a/p.vrpackage becomes /a/p; a single-segment path gets a leading slash.
   */
  private String getContextDir(final String entryPath) {
    final IModelPath p = new ModelPath(entryPath);
    final String name = CoreURIUtils.getName(p.lastSegment());
    String contextDir = null;
    if (p.segmentCount() == 1) {
      contextDir = "/" + name; //$NON-NLS-1$
    } else {
      contextDir = p.removeLastSegments(1).append(name).toString();
    }
    return contextDir;
  }

  private EObject processEntry(final String fileEx, final URI normalizedURI, final ZipFile archive, final ZipEntry child) {
    try {
      final String childFileEx = CoreURIUtils.getFileExtension(child.getName());
      // Extensions are compared case-insensitively; entries of other types yield no proxy.
      if (!fileEx.equalsIgnoreCase(childFileEx)) {
        return null;
      } else {
        return createProxy(fileEx, normalizedURI, archive, child);
      }
    } catch (final IOException e) {
      throw new UncheckedIOException("Error processing zip entry " + archive.getName() + ' ' + child.getName(), e); //$NON-NLS-1$
    }
  }

  private InternalEObject createProxy(final String fileEx, final URI normalizedURI, final ZipFile archive, final ZipEntry child)
      throws IOException {
    final InternalEObject proxy = createProxyObject(fileEx);
    if (proxy != null) {
      try (final InputStream inputStream = archive.getInputStream(child)) {
        final RootElement rootElement = XMLRootHandler.parseContents(inputStream);
        final String xmiId = rootElement.getAttributes().getValue("xmi:id"); //$NON-NLS-1$
        // Entries without an xmi:id root attribute cannot be addressed by fragment and are left
        // out.
        if (xmiId == null) {
          return null;
        }
        final URI proxyURI = URI.createURI(getPath(normalizedURI) + child.getName()).appendFragment(xmiId);
        proxy.eSetProxyURI(proxyURI);
        return proxy;
      } catch (final IOException e) {
        return null;
      }
    }
    return null;
  }

  private String getPath(final URI normalizedURI) {
    // Keeps everything up to and including the first "!/", the archive prefix to which entry names
    // are appended.
    return normalizedURI.toString().substring(0, normalizedURI.toString().indexOf("!/") + 2); //$NON-NLS-1$
  }

  /**
   * Returns null for unknown extensions; vrpackage, vrrule and vrtable match case-sensitively, the
   * other two ignore case.
   */
  public InternalEObject createProxyObject(final String fileEx) {
    if ("vrpackage".equals(fileEx)) { //$NON-NLS-1$
      return (InternalEObject) BaseFactory.eINSTANCE.createRulePackage();
    } else if ("vrrule".equals(fileEx)) { //$NON-NLS-1$
      return (InternalEObject) RuleFactory.eINSTANCE.createFlowRule();
    } else if ("vrtable".equals(fileEx)) { //$NON-NLS-1$
      return (InternalEObject) RuleFactory.eINSTANCE.createDecisionTableRule();
    } else if ("vrruletemplate".equalsIgnoreCase(fileEx)) { //$NON-NLS-1$
      return (InternalEObject) RuleFactory.eINSTANCE.createFlowRuleTemplate();
    } else if ("vrgateway".equalsIgnoreCase(fileEx)) { //$NON-NLS-1$
      return (InternalEObject) StateFlowFactory.eINSTANCE.createDecisionGatewayFlowRule();
    } else if ("vrstateflow".equalsIgnoreCase(fileEx)) { //$NON-NLS-1$
      return (InternalEObject) StateFlowFactory.eINSTANCE.createStateFlow();
    }
    return null;
  }

  /**
   * List the entries of the directory (direct siblings).
   *
   * @param file
   *          The archive.
   * @param directory
   *          The directory inside the archive.
   * @param processor
   *          Receives child entries.
   */
  void listEntries(final ZipFile file, final String directory, final Consumer<ZipEntry> processor) {
    PathUtils.doInArchive(Paths.get(file.getName()), zipRoot -> {
      Path zipDirectory;
      try {
        zipDirectory = zipRoot.resolve(directory);
        // A missing context directory gives no entries; only direct files are passed on,
        // subdirectories and names without a zip entry are dropped.
        if (Files.exists(zipDirectory)) {
          try (Stream<Path> list = Files.list(zipDirectory)) {
            list.map(p -> zipRoot.relativize(p).toString()).map(file::getEntry).filter(Objects::nonNull).filter(e -> !e.isDirectory())
                .forEach(processor);
          }
        }
      } catch (final IOException e) {
        throw new UncheckedIOException(e);
      }
    });
  }
}
