/*
 * Finds the child models of a rule package stored inside an archive and returns them as unresolved
 * EMF proxies. The context's URI carries the archive location in its port and the package entry's
 * path in its path. The directory beside that entry, named from its last segment, is listed one
 * level deep. Each entry with the requested extension has only its XML root parsed for xmi:id, and
 * becomes a proxy whose URI joins the archive prefix, the entry name and that id as fragment;
 * results are sorted by URI string.
 */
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
 * An {@link IReferenceResolver} that can resolve proxy references from
 * a location within an archive (.zip, .jar, etc.).
 * 
 */
public class ArchiveRulePackageResolver extends AbstractRulePackageReferenceResolver {

    @Override
    public List<EObject> resolvePackages(final InterfaceContext context) {
        return internalResolveReference(context, "vrpackage"); //$NON-NLS-1$
    }

    @Override
    public List<EObject> resolveStateFlows(final InterfaceContext context) {
        return internalResolveReference(context, "vrstateflow"); //$NON-NLS-1$
    }

    @Override
    public List<EObject> resolveRules(final InterfaceContext context) {
        // Both lookups use the same context, so either both are mutable lists or both are the
        // immutable empty list, and adding an empty list to it adds nothing and does not throw.
        // Flow rules come before decision tables.
        List<EObject> flowRules = internalResolveReference(context, "vrrule"); //$NON-NLS-1$
        List<EObject> decisionTables = internalResolveReference(context, "vrtable"); //$NON-NLS-1$

        flowRules.addAll(decisionTables);
        return flowRules;
    }

    @Override
    public List<EObject> resolveTemplates(final InterfaceContext context) {
        return internalResolveReference(context, "vrruletemplate"); //$NON-NLS-1$
    }

    @Override
    public List<EObject> resolveDecisionGatewayRules(final InterfaceContext context) {
        return internalResolveReference(context, "vrgateway"); //$NON-NLS-1$
    }

    /**
     * Creates a path from the given string.
     * 
     * @param name
     *            the name.
     * 
     * @return the path.
     */
    protected String createPath(final String name) {
        // Requires a non-empty name, since charAt(0) throws on an empty string; one leading slash
        // is dropped and each backslash becomes a forward slash, so /a\b.vrrule gives a/b.vrrule.
        String result = name;

        if (name.charAt(0) == '/') {
            result = name.substring(1);
        }
        return result.replaceAll("\\\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private List<EObject> internalResolveReference(final InterfaceContext context, final String fileEx) {
        URI normalizedURI = CoreURIUtils.getURI(context);
        String port = normalizedURI.port();
        String entryPath = normalizedURI.path();

        // Without a port to name the archive or a path to name the entry there is nothing to open,
        // so an immutable empty list is returned.
        if ((port != null) && (entryPath != null)) {
            return resolveReferenceInArchive(fileEx, normalizedURI, port, entryPath);
        }

        return Collections.emptyList();
    }

    private List<EObject> resolveReferenceInArchive(final String fileEx, final URI normalizedURI,
            final String port, final String entryPath) {
        // The port's last character is cut off before URL-decoding it into the zip file name; the
        // archive stays open until every entry has become a proxy.
        try (ZipFile archive = new ZipFile(URI.decode(port.substring(0, port.length() - 1)))) {
            String contextDir = getContextDir(entryPath);
            List<EObject> models = new ArrayList<>();

            // Dropping the first character, the leading slash, makes the directory resolve against
            // the archive root; entries that yield no proxy come back as null and Optional drops
            // them.
            listEntries(archive, contextDir.substring(1),
                    childModelFile -> Optional.ofNullable(processEntry(fileEx, normalizedURI, archive, childModelFile))
                            .ifPresent(models::add));

            // Files.list gives no guaranteed order, so sorting by each proxy's URI string keeps
            // the result stable between runs.
            Collections.sort(models, (o1, o2) -> CoreURIUtils.getURI(o1).toString()
                    .compareTo(CoreURIUtils.getURI(o2).toString()));

            return models;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String getContextDir(final String entryPath) {
        IModelPath p = new ModelPath(entryPath);
        String name = CoreURIUtils.getName(p.lastSegment());
        String contextDir = null;

        // A one-segment entry path lies at the archive root, so the directory is slash plus name;
        // otherwise the last segment is replaced by the derived name under the same parent
        // segments.
        if (p.segmentCount() == 1) {
            contextDir = "/" + name; //$NON-NLS-1$
        } else {
            contextDir = p.removeLastSegments(1).append(name).toString();
        }
        return contextDir;
    }

    private EObject processEntry(final String fileEx, final URI normalizedURI, final ZipFile archive,
            final ZipEntry child) {
        try {
            String childFileEx = CoreURIUtils.getFileExtension(child.getName());

            // Extensions match case-insensitively; a mismatch yields null, which the caller skips.
            if (!fileEx.equalsIgnoreCase(childFileEx)) {
                return null;
            }

            return createProxy(fileEx, normalizedURI, archive, child);
        } catch (IOException e) {
            throw new UncheckedIOException("Error processing zip entry " + archive.getName() + " " //$NON-NLS-1$//$NON-NLS-2$
                    + child.getName(), e);
        }
    }

    private InternalEObject createProxy(final String fileEx, final URI normalizedURI, final ZipFile archive,
            final ZipEntry child) throws IOException {
        InternalEObject proxy = createProxyObject(fileEx);

        if (proxy != null) {
            try (InputStream inputStream = archive.getInputStream(child)) {
                RootElement rootElement = XMLRootHandler.parseContents(inputStream);
                // Only the root element is parsed; an entry without xmi:id, or one that fails to
                // read, yields null and is left out.
                String xmiId = rootElement.getAttributes().getValue("xmi:id"); //$NON-NLS-1$

                if (xmiId != null) {
                    // For normalizedURI jar:file:/x.zip!/p/a.vrpackage and entry p/a/r.vrrule, the
                    // proxy URI is jar:file:/x.zip!/p/a/r.vrrule with the root id as fragment.
                    URI proxyURI = URI.createURI(getPath(normalizedURI) + child.getName()).appendFragment(xmiId);

                    proxy.eSetProxyURI(proxyURI);
                    return proxy;
                }
            } catch (IOException e) {
                // NOP
            }
        }

        return null;
    }

    private String getPath(final URI normalizedURI) {
        // archive part of the URI up to and including the "!/" separator
        return normalizedURI.toString()
                .substring(0, normalizedURI.toString().indexOf("!/") + 2); //$NON-NLS-1$
    }

    /**
     * Creates a proxy object.
     * 
     * @param fileEx
     *            the file extension.
     * 
     * @return the proxy object.
     */
    public InternalEObject createProxyObject(final String fileEx) {

        // The resolve methods pass these lowercase constants, so each maps to one freshly created
        // model type that becomes a proxy once its URI is set; any other extension returns null.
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
     * Passes all file entries of the given zip file in a directory to the processor.
     * 
     * @param file
     *            the zip file.
     * @param directory
     *            the directory.
     * @param processor
     *            the processor.
     * 
     */
    void listEntries(final ZipFile file, final String directory, final Consumer<ZipEntry> processor) {
        PathUtils.doInArchive(Paths.get(file.getName()), zipRoot -> {
            try {
                // A directory missing from the archive passes nothing to the processor.
                Path zipDirectory = zipRoot.resolve(directory);

                if (Files.exists(zipDirectory)) {
                    // Files.list reads direct children only, so nested folders are not searched;
                    // the stream holds an open directory handle and is closed by
                    // try-with-resources.
                    try (Stream<Path> list = Files.list(zipDirectory)) {
                        // Each path is turned back into an entry name relative to the archive root
                        // and looked up in the ZipFile; paths without an entry and directory
                        // entries are skipped.
                        list.map(p -> zipRoot.relativize(p).toString())
                                .map(file::getEntry)
                                .filter(Objects::nonNull)
                                .filter(entry -> !entry.isDirectory())
                                .forEach(processor);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

}
