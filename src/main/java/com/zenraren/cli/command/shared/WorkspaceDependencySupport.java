/*
 * Scans the workspace tree for model project descriptor files, reads each one, passes every
 * dependency through a caller-supplied transform, and rewrites only the descriptors whose
 * dependency list comes out different. It returns the folder names of the rewritten descriptors.
 * The first I/O failure stops the scan with a ProblemException, and files already rewritten stay
 * changed.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorValue;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.IDependency;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class WorkspaceDependencySupport {

    private Path workspace;

    public WorkspaceDependencySupport(Path workspace) {
        this.workspace = workspace;
    }

    /**
     * Change is detected with List.equals, so it depends on how IDependency defines equals. An
     * identity operator leaves every file untouched, and order is kept because map does not
     * reorder elements.
     */
    public List<String> modifyDependency(UnaryOperator<IDependency> modify) {
        List<String> modifiedModelProjects = new ArrayList<>();
        // Matches any path whose text ends with modelproject.zenraren, including names that merely
        // end in that suffix.
        Collection<Path> descriptors = PathUtils.recursiveCollect(workspace, p -> p.toString().endsWith("modelproject.zenraren"));
        for (Path descriptorPath : descriptors) {
            log.info("Found dependency descriptor: {}", descriptorPath);
            try (InputStream inputStream = Files.newInputStream(descriptorPath)) {
                ModelProjectDescriptorValue descriptor = new ModelProjectDescriptorValue(DescriptorSerializerSupport.modelProjectDescriptorReader().read(inputStream));
                List<IDependency> newDependencies = descriptor.getDependencies().stream()
                        .map(modify)
                        .collect(Collectors.toList());
                if (!descriptor.getDependencies().equals(newDependencies)) {
                    log.info("Dependency descriptor has been modified: {}", descriptorPath);
                    // Only the dependency list is replaced; the other descriptor content read from
                    // the file is carried into the rewrite.
                    ModelProjectDescriptorValue updatedDescriptor = descriptor.withDependencies(newDependencies);
                    DescriptorSerializerSupport.modelProjectDescriptorWriter().writeToPath(updatedDescriptor, descriptorPath);
                    // Records the name of the folder holding the descriptor; for
                    // a/b/modelproject.zenraren this adds "b".
                    modifiedModelProjects.add(descriptorPath.getParent().getFileName().toString());
                }
            } catch (IOException ioException) {
                // Wraps read, parse and write failures alike with status 101 and the exception
                // message as detail, and the names gathered so far are lost.
                throw new ProblemException(
                        ProblemDetailsValue.builder()
                                .status(101)
                                .detail(ioException.getMessage())
                                .build()
                );
            }
        }
        // Empty when nothing changed; two descriptors in folders with the same name yield
        // duplicate entries.
        return modifiedModelProjects;
    }

}
