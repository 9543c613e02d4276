/*
 * Finds the child models of a rule package on the file system and returns them as unresolved EMF
 * proxies. The context's URI is mapped to a file, and the directory beside it, named from that
 * file, is listed one level deep for files whose extension belongs to the requested model type.
 * Each match has only its XML root parsed for xmi:id, and a proxy of that type gets the file URI
 * with the id as fragment. Unreadable files are skipped, and results keep the order listFiles
 * returns.
 */
package de.ixsaza.model.access.resolver;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.access.filesystemlayout.Layout;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.util.RootElement;
import de.ixsaza.model.util.XMLRootHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * An {@link IReferenceResolver} that can resolve proxy references from
 * a location on the filesystem.
 * 
 */
public class FileBasedRulePackageReferenceResolver extends AbstractRulePackageReferenceResolver {

    @Override
    public List<EObject> resolveDecisionGatewayRules(final InterfaceContext context) {
        // The EClass picks both the file extension, via Layout, and the type of proxy created.
        return internalResolveReferences(context, StateFlowPackage.eINSTANCE.getDecisionGatewayFlowRule());
    }

    @Override
    public List<EObject> resolvePackages(final InterfaceContext context) {
        return internalResolveReferences(context, BasePackage.eINSTANCE.getRulePackage());
    }

    @Override
    public List<EObject> resolveStateFlows(final InterfaceContext context) {
        return internalResolveReferences(context, StateFlowPackage.eINSTANCE.getStateFlow());
    }

    @Override
    public List<EObject> resolveRules(final InterfaceContext context) {
        List<EObject> rules = new ArrayList<>();
        // A null directory means the context URI maps to no file, and the result stays empty.
        File contextDir = getContextDir(CoreURIUtils.getURI(context));

        if ((contextDir != null) && contextDir.exists() && contextDir.canRead()) {

            // Both extensions are gathered in one listing; each file's own extension then picks
            // FlowRule or DecisionTableRule.
            File[] files = getFiles(contextDir, new String[] { "vrrule", //$NON-NLS-1$
                    "vrtable" }); //$NON-NLS-1$

            for (File file : files) {
                FlowRule flowRule;
                DecisionTableRule tableRule;
                URI uri = URI.createFileURI(file.getAbsolutePath());
                if (uri != null) {
                    // A file that cannot be opened or parsed is skipped and the remaining files
                    // are still processed.
                    try (InputStream stream = new FileInputStream(file)) {
                        // read the id from the root element only
                        RootElement rootElement = XMLRootHandler.parseContents(stream);
                        // The root's xmi:id becomes the URI fragment EMF uses to locate the object
                        // inside the file.
                        String xmiId = rootElement.getAttributes().getValue("xmi:id"); //$NON-NLS-1$
                        uri = uri.appendFragment(xmiId);

                        String fileEx = CoreURIUtils.getFileExtension(file);
                        if ("vrrule".equalsIgnoreCase(fileEx)) { //$NON-NLS-1$
                            flowRule = RuleFactory.eINSTANCE.createFlowRule();
                            ((InternalEObject) flowRule).eSetProxyURI(uri);
                            rules.add(flowRule);

                        } else if ("vrtable".equalsIgnoreCase(fileEx)) { //$NON-NLS-1$
                            tableRule = RuleFactory.eINSTANCE.createDecisionTableRule();
                            ((InternalEObject) tableRule).eSetProxyURI(uri);
                            rules.add(tableRule);
                        }

                    } catch (IOException e) {
                        // NOP
                    }
                }
            }
        }
        return rules;
    }

    @Override
    public List<EObject> resolveTemplates(final InterfaceContext context) {
        return internalResolveReferences(context, RulePackage.eINSTANCE.getFlowRuleTemplate());
    }

    private List<EObject> internalResolveReferences(final InterfaceContext context, final EClass type) {
        List<EObject> packages = new ArrayList<>();
        File contextDir = getContextDir(CoreURIUtils.getURI(context));

        // File.canRead is false for a missing path, so this also covers a directory that does not
        // exist.
        if ((contextDir != null) && contextDir.canRead()) {
            // This proxy only serves to look up the extension Layout assigns to the type and is
            // discarded; a type createProxy does not handle throws IllegalStateException.
            File[] files = getFiles(contextDir, new String[] { Layout.getFileExtension(createProxy(type)) });

            for (File file : files) {
                URI uri = URI.createFileURI(file.getAbsolutePath());
                try (InputStream stream = new FileInputStream(file)) {
                    // read the id from the root element only
                    RootElement rootElement = XMLRootHandler.parseContents(stream);
                    String xmiId = rootElement.getAttributes().getValue("xmi:id"); //$NON-NLS-1$

                    // A file whose root has no xmi:id is left out, since the proxy would have no
                    // fragment.
                    if ((xmiId != null) && (uri != null)) {
                        uri = uri.appendFragment(xmiId);
                        // A new proxy per file, so each element carries its own URI.
                        InternalEObject subPackage = createProxy(type);
                        subPackage.eSetProxyURI(uri);
                        packages.add(subPackage);
                    }

                } catch (IOException e) {
                    // NOP
                }
            }
        }

        return packages;
    }

    /**
     * Method to get the context directory.
     * 
     * @param uri
     *            the uri.
     * 
     * @return the context directory.
     */
    protected File getContextDir(final URI uri) {
        // For a context file /w/p/a.vrpackage the result is /w/p joined with the name
        // CoreURIUtils.getName returns for that file; a URI that maps to no file gives null.
        File file = CoreURIUtils.getFile(uri);

        if (file != null) {
            return new File(file.getParentFile(), CoreURIUtils.getName(file));
        }
        return null;
    }

    /**
     * Gets all files with the given file extensions from a directory.
     * 
     * @param contextDir
     *            the context directory.
     * @param fileExtensions
     *            the file extensions.
     * 
     * @return the files.
     */
    protected File[] getFiles(final File contextDir, final String[] fileExtensions) {
        File[] files = contextDir.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(final File dir, final String name) {
                String fileExtension = CoreURIUtils.getFileExtension(name);
                // A name is kept only when its extension equals one of the given strings exactly.
                return Arrays.asList(fileExtensions).contains(fileExtension);
            }
        });

        return files;
    }

}
