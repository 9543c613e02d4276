/*
 * Copies the XSD files that rule packages were bound to at import time into the generator output,
 * instead of generating schemas for them. doGenerate walks the rule model, and proceed finds each
 * bound package's source file under that package's directory. internalGenerate passes the file
 * through XSDCopier, writes it under the package's schema path and then follows its includes
 * recursively. The writtenSchemas set is shared by that recursion: it is cleared once per package
 * and stops any source file from being written twice, which also ends include cycles.
 */
package de.ixsaza.xsd.generator;

import de.ixsaza.generator.IGeneratorOutput;
import de.ixsaza.generator.IGeneratorOutputWriter;
import de.ixsaza.generator.exception.CompoundGeneratorException;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.util.OutputGeneratorFactory;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.access.filesystemlayout.Layout;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.util.XSDComponentBindingUtil;
import de.ixsaza.xsd.importer.util.XSDUtil;
import de.ixsaza.xsd.library.util.XSDCopier;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class is used for generating XSDs which has been imported from the file
 * system, these XSDs will be copied to the target rather they generated.
 *
 */
public class CustomXSDGenerator {

    /**
     * Normalized absolute paths of the source schemas already written for the package now being
     * processed; generateXSDContent resets it.
     */
    private final Set<String> writtenSchemas = new HashSet<>();

    public void doGenerate(final RuleModel ruleModel, final IGeneratorOutputWriter writer, final URL targetDir) throws
            CompoundGeneratorException
    {
        try
        {
            // Only RulePackage nodes are processed. Pruning any other node skips its whole
            // subtree, so a package nested below a non-package element is never reached, while the
            // children of a package are still visited.
            final TreeIterator<EObject> it = ruleModel.eAllContents();
            while (it.hasNext())
            {
                final EObject next = it.next();
                if (next instanceof RulePackage)
                {
                    proceed((RulePackage) next, writer, targetDir);
                }
                else
                {
                    it.prune();
                }
            }
        }
        catch (final GeneratorException e)
        {
            // The first failing package stops the walk; its exception becomes the single cause of
            // a compound exception with an empty message.
            throw new CompoundGeneratorException("", Collections.singletonList(e));
        }
    }

    private void proceed(final RulePackage context, final IGeneratorOutputWriter writer,
            URL targetDir)
                    throws GeneratorException
    {
        final XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil
                .getInstance().getXSDTypeBinding(context);
        // A package without an XSD binding has no imported schema and is skipped without error.
        if (binding != null)
        {
            final String location = binding.getSourceLocation();
            if (location == null)
            {
                throw new GeneratorException(
                        "Could not resolve custom XSD. Please re-import custom XSD for rule package " + context.getName());
            }

            Resource resource = context.eResource();
            Layout layout = new Layout(resource.getResourceSet().getURIConverter());
            // The stored source location is resolved relative to the package's own directory in
            // the file system layout.
            File dir = layout.getContextDir(context);

            File file;
            file = new File(dir, location);

            if (!file.exists())
            {
                throw new GeneratorException("Could not find file " + file.getAbsolutePath()
                        + ". Please ensure that the file exists or re-import custom XSD for rule package " + context.getName());
            }

            generateXSDContent(file, context, writer, targetDir);
        }
    }

    private void generateXSDContent(File file, RulePackage rulePackage,
            IGeneratorOutputWriter writer, URL targetDir)
                    throws GeneratorException
    {
        // The main schema goes to the package's schema path plus ".xsd". Clearing the set here
        // means a schema included by two packages is written once for each of them.
        final String location = XsdUtil.getXmlSchemaFilePath(rulePackage) + ".xsd";
        writtenSchemas.clear();
        internalGenerate(file, rulePackage, writer, targetDir, location);
    }

    private void internalGenerate(File file, RulePackage rulePackage, IGeneratorOutputWriter writer,
            URL targetDir, final String location)
                    throws GeneratorException
    {
        // Set.add returns false for a path already seen, so a repeated or cyclic include ends here
        // without the file being read again.
        if (!writtenSchemas.add(file.getAbsoluteFile().toPath().normalize().toString()))
        {
            return;
        }
        try (InputStream stream = new FileInputStream(file))
        {
            // The copier gets the stream together with the file's URI, the resolver defined at the
            // end of this class and a namespace-to-context lookup. Its result supplies the
            // content, the encoding and the include locations followed below.
            XSDCopier.IResult result = new XSDCopier().updateCustomXSDContent(rulePackage, stream,
                    file.toURI(), resolver, XSDUtil::findContextForNamespace);

            IGeneratorOutput output = new OutputGeneratorFactory().create(result.getContent(), location,
                    result.getEncoding());
            output.resolve(targetDir);
            writer.write(output);

            List<String> includes = result.getIncludes();
            for (String include : includes)
            {
                URI uri = URI.create(include);
                File includeFile = new File(uri.getPath());
                // An included schema is placed beside the current one under its own file name,
                // with forward slashes. For example, location pkg/a/main.xsd and include
                // file:/src/x/common.xsd give pkg/a/common.xsd.
                String includeLocation = new File(new File(location).getParentFile(),
                        includeFile.getName()).toString();
                includeLocation = FilenameUtils.normalize(includeLocation, true);
                // Schemas already written for this package are skipped when included again.
                internalGenerate(includeFile, rulePackage, writer, targetDir, includeLocation);
            }
        }
        catch (Exception e)
        {
            // Any failure, including one already wrapped by a nested include, is wrapped again, so
            // each level of include depth adds one nested cause.
            throw new GeneratorException(e);
        }
    }

    /**
     * Supplies names to the copier: context references are delegated to XsdUtil, and include
     * locations are reduced to bare base names.
     */
    private XSDCopier.IRelativeFilePathResolver resolver = new XSDCopier.IRelativeFilePathResolver() {
        @Override
        public String getXmlSchemaRelativeFilePath(InterfaceContext context,
                InterfaceContext callingContext)
        {
            return XsdUtil.getXmlSchemaRelativeFilePath(context, callingContext);
        }

        @Override
        public String getIncludeXmlSchemaRelativeFilePath(String schemaLocation,
                RulePackage pack)
        {
            try
            {
                // The location must be an absolute URI. file:/tmp/x/common.xsd yields common,
                // while a relative one fails in toURL and comes out as an unchecked exception.
                URI uri = URI.create(schemaLocation);
                String file = uri.toURL().getFile();
                return FilenameUtils.getBaseName(new File(file).getName());
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
    };

}
