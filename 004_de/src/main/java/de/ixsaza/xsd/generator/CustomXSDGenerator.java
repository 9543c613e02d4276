/*
 * Copies each rule package's custom XSD, together with every schema it includes, into the
 * generator output. doGenerate walks the model tree and hands each RulePackage to proceed. proceed
 * finds the package's source file relative to the package's context directory, and
 * internalGenerate rewrites that schema through XSDCopier, writes it, then recurses into its
 * includes. The visited set is mutable instance state that is shared across one package's
 * recursion and reset for each package.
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

public class CustomXSDGenerator
{
    private final Set<String> visited = new HashSet<>();
    public void doGenerate(RuleModel ruleModel, IGeneratorOutputWriter writer, URL targetDir) throws CompoundGeneratorException
    {
        try
        {
            for (TreeIterator<EObject> it = ruleModel.eAllContents(); it.hasNext();)
            {
                Object object = it.next();
                if (object instanceof RulePackage)
                {
                    proceed((RulePackage) object, writer, targetDir);
                }
                else
                {
                    // Pruning drops the whole subtree of any object that is not a package, so only
                    // packages reached from the root through a chain of packages are processed.
                    it.prune();
                }
            }
        }
        catch (GeneratorException e)
        {
            // The first failure ends the walk, so later packages are not generated; the error
            // becomes the only entry of the compound exception.
            throw new CompoundGeneratorException("", Collections.singletonList(e));
        }
    }

    private void proceed(RulePackage context, IGeneratorOutputWriter writer, URL targetDir) throws GeneratorException
    {
        XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil.getInstance().getXSDTypeBinding(context);
        // A package without this binding has no custom XSD and produces no output.
        if (binding != null)
        {
            String location = binding.getSourceLocation();
            if (location == null)
            {
                throw new GeneratorException("Could not resolve custom XSD. Please re-import custom XSD for rule package " + context.getName());
            }

            Resource resource = context.eResource();
            Layout layout = new Layout(resource.getResourceSet().getURIConverter());
            File dir = layout.getContextDir(context);
            // The stored location is relative to the package's context directory, as computed by
            // Layout from the resource set's URI converter.
            File file = new File(dir, location);
            if (!file.exists())
            {
                throw new GeneratorException("Could not find file " + file.getAbsolutePath() + ". Please ensure that the file exists or re-import custom XSD for rule package "
                        + context.getName());
            }

            generateXSDContent(file, context, writer, targetDir);
        }
    }

    private void generateXSDContent(File file, RulePackage rulePackage, IGeneratorOutputWriter writer, URL targetDir) throws GeneratorException
    {
        String location = XsdUtil.getXmlSchemaFilePath(rulePackage) + ".xsd";
        // Clearing per package means a schema included by two packages is written once for each
        // package.
        visited.clear();
        internalGenerate(file, rulePackage, writer, targetDir, location);
    }

    private void internalGenerate(File file, RulePackage rulePackage, IGeneratorOutputWriter writer, URL targetDir, String location) throws GeneratorException
    {
        // The key is the absolute, normalized path, so "a/../b.xsd" and "b.xsd" count as one file;
        // add returns false on a repeat, which ends include cycles.
        if (!visited.add(file.getAbsoluteFile().toPath().normalize().toString()))
        {
            return;
        }
        try (InputStream stream = new FileInputStream(file))
        {
            XSDCopier.IResult result = new XSDCopier().updateCustomXSDContent(rulePackage, stream, file.toURI(), resolver, XSDUtil::findContextForNamespace);

            IGeneratorOutput output = new OutputGeneratorFactory().create(result.getContent(), location, result.getEncoding());

            // The output is resolved against the target directory before the writer receives it.
            output.resolve(targetDir);
            writer.write(output);

            // included schemas are written next to the including schema
            List<String> includes = result.getIncludes();
            for (String include : includes)
            {
                File includeFile = new File(URI.create(include).getPath());
                // Only the include's file name is kept. For example, location "pkg/main.xsd" and
                // include "file:/src/common/types.xsd" give "pkg/types.xsd", normalized to forward
                // slashes.
                String includeLocation = new File(new File(location).getParentFile(), includeFile.getName()).toString();
                includeLocation = FilenameUtils.normalize(includeLocation, true);
                // Recurses on every include; files already visited are skipped, so schemas that
                // include each other terminate.
                internalGenerate(includeFile, rulePackage, writer, targetDir, includeLocation);
            }
        }
        catch (Exception e)
        {
            // Any failure, including a GeneratorException from a nested include, is wrapped in a
            // new GeneratorException.
            throw new GeneratorException(e);
        }
    }

    private XSDCopier.IRelativeFilePathResolver resolver = new XSDCopier.IRelativeFilePathResolver()
    {
        @Override
        public String getXmlSchemaRelativeFilePath(InterfaceContext context, InterfaceContext callingContext)
        {
            return XsdUtil.getXmlSchemaRelativeFilePath(context, callingContext);
        }

        @Override
        public String getIncludeXmlSchemaRelativeFilePath(String schemaLocation, RulePackage pack)
        {
            try
            {
                // Returns the base name without extension, so "file:/x/common/types.xsd" gives
                // "types"; a malformed location is rethrown unchecked.
                String file = URI.create(schemaLocation).toURL().getFile();
                String name = new File(file).getName();
                return FilenameUtils.getBaseName(name);
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
    };
}
