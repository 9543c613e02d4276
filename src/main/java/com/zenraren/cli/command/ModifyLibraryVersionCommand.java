/*
 * Rewrites the version of every library dependency whose "group:name" matches --library, across
 * all model projects in the workspace. Validation rejects a --new-version that SemanticVersion
 * cannot parse and a --library that does not split into exactly two colon-separated parts.
 * executeCommand passes modify to WorkspaceDependencySupport.modifyDependency, which returns the
 * identifiers of the changed projects. Those identifiers are joined into a single "Changed:" line
 * and written to both the log and CliRunner.RESULT.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.WorkspaceDependencySupport;
import com.zenraren.core.common.cli.CliRunner;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.FileExistsValidator;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.SemanticVersion;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Log4j2
@Component
@Parameters(commandNames = "modify-library-version", commandDescription =
        "Updates the version of the specified library dependencies in all model projects within the workspace." +
        " The exit code 101 is returned, if the command fails." +
        " Result value (in silent mode): Changed: <modelProjectId 1>,<modelProjectId 2>,...")
public class ModifyLibraryVersionCommand extends CliBaseCommand {

    @Parameter(names = {"--workspace", "-w"}, description = "Path to the folder containing the module source." +
            " It is a valid path if it contains a module.zenraren on top level.", validateValueWith = FileExistsValidator.class,
            required = true)
    File workspace;
    @Parameter(names = {"--library", "-l"}, description = "The library of the dependency to be modified. Format: <groupId>:<artifactId>.", required = true)
    String library;
    @Parameter(names = {"--new-version", "-ver"}, description = "The new version to be set for the given library.", required = true)
    String newVersion;

    @Override
    public void validateParametersGlobally() {
        try {
            // The parsed value is discarded and only used as a format check. The raw string is
            // applied later through withVersion.
            SemanticVersion.valueOf(newVersion);
        } catch (Exception e) {
            throw new ParameterException("Option \"--new-version\": "+"Invalid version.");
        }

        // Example: "org.acme:lib" yields two parts and passes, while "org.acme" (one part) and
        // "org.acme:lib:1.0" (three parts) are rejected.
        String[] split = library.split(":");
        if (split.length != 2) {
            throw new ParameterException("Option \"--library\": "+"Provide a library of format <groupId>:<artifactId>.");
        }

    }

    @Override
    public void executeCommand() {
        // modify is applied to the workspace's dependencies, and the returned list holds the
        // project identifiers that changed.
        List<String> modifiedProjects = new WorkspaceDependencySupport(workspace.toPath()).modifyDependency(this::modify);

        // Example: ["p1","p2"] gives "Changed:p1,p2", and an empty list gives just "Changed:".
        String resultString =  modifiedProjects.stream().collect(Collectors.joining(",", "Changed:", ""));
         log.info(resultString);
         CliRunner.RESULT.info(resultString);
    }

    /**
     * Dependencies that do not match are returned as the same instance. A match is rebuilt with
     * only the version changed and its scope kept.
     */
    private IDependency modify(IDependency dependency) {
        if (isLibraryToModify(dependency)) {
            return LibraryDependency.of(((LibraryDependency) dependency).getCoordinate().withVersion(newVersion), dependency.getScope());
        } else {
            return dependency;
        }
    }

    private boolean isLibraryToModify(IDependency dependency) {

        if (dependency instanceof LibraryDependency) {
            // Builds the "group:name" key for an exact, case-sensitive comparison with --library.
            // Any dependency that is not a LibraryDependency never matches.
            String group = ((LibraryDependency) dependency).getGroup() + ":" + dependency.getName();
            return library.equals(group);
        } else {
            return false;
        }
    }

}
