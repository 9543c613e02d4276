/*
 * Points every model dependency of module --module-id in the workspace's model projects at a new
 * version or stream. modify replaces a resolved or stream model dependency whose group equals the
 * module id: a value that VersionSupport parses as a StreamReferenceVersion yields a
 * ModelStreamDependency, while a StreamVersion or SemanticVersion yields a ModelDependencyResolved
 * with a full coordinate. WorkspaceDependencySupport applies modify and returns the changed
 * project identifiers, which are reported as one "Changed:" line in the log and in
 * CliRunner.RESULT. Parameter checks happen per option at parse time.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.AllStreamVersionValidator;
import com.zenraren.cli.command.shared.IdentifierStringValidator;
import com.zenraren.cli.command.shared.WorkspaceDependencySupport;
import com.zenraren.core.common.cli.CliRunner;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.FileExistsValidator;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.SemanticVersion;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.StreamVersion;
import com.zenraren.dependency.management.api.VersionSupport;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Log4j2
@Component
@Parameters(commandNames = "modify-model-project-version", commandDescription =
        "Updates the version of the specified module in all model project dependencies within the workspace." +
        " The exit code 101 is returned, if the command fails." +
        " Result value (in silent mode): Changed: <modelProjectId 1>,<modelProjectId 2>,...")
public class ModifyModelProjectVersionCommand extends CliBaseCommand {

    @Parameter(names = {"--workspace", "-w"}, description = "Path to the folder containing the module source." +
            " It is a valid path if it contains a module.zenraren on top level.",
            validateValueWith = FileExistsValidator.class,
            required = true)
    File workspace;
    @Parameter(names = {"--module-id", "-m"},
            description = "The module id of the dependencies to be modified.",
            validateValueWith = IdentifierStringValidator.class,
            required = true)
    String moduleId;
    @Parameter(names = {"--new-version", "-ver"},
            description = "The new version to be set for the given module. Format: e.g. 1.x for a stream dependency, or 1.2.3 for a version",
            validateValueWith = AllStreamVersionValidator.class,
            required = true)
    String newVersion;

    /**
     * No cross-option checks are needed, because all three options are required and each carries
     * its own validator.
     */
    @Override
    public void validateParametersGlobally() {
        // version was already validated within the parameter
    }

    @Override
    public void executeCommand() {
        List<String> modifiedProjects = new WorkspaceDependencySupport(workspace.toPath()).modifyDependency(this::modify);

        String resultString = modifiedProjects.stream().collect(Collectors.joining(",", "Changed:", ""));
        log.info(resultString);
        CliRunner.RESULT.info(resultString);
    }

    /**
     * replaces the version of a dependency if their moduleID is modified
     *
     * @return {@link ModelDependencyResolved} if a new version contains a coordinate
     * {@link ModelStreamDependency} if a new version contains a stream referencing
     */
    private IDependency modify(IDependency iDependency) {
        // Only these two dependency kinds can refer to a module. Libraries and any other kinds
        // fall through unchanged.
        if (iDependency instanceof ModelDependencyResolved || iDependency instanceof ModelStreamDependency) {

            var group = getGroup(iDependency);

            if (moduleId.equals(group)) {
                // The version string is parsed again for each matching dependency. Since
                // --new-version never changes, every match gets the same result.
                IVersion parsedVersion= VersionSupport.valueOf(newVersion);
                if (parsedVersion instanceof StreamReferenceVersion ) {
                    // The replacement keeps the dependency's name and scope and takes its group
                    // from moduleId, which equals the old group here.
                    return new ModelStreamDependency(moduleId, iDependency.getName(), parsedVersion.getStream(), iDependency.getScope());
                } else if (parsedVersion instanceof StreamVersion || parsedVersion instanceof SemanticVersion) {
                    // The resolved coordinate is built from the module id, the existing name and
                    // the version's string form.
                    Coordinate coordinate = Coordinate.of(moduleId, iDependency.getName(), parsedVersion.string());
                    return new ModelDependencyResolved(coordinate, iDependency.getScope());
                }
            }
        }
        // Also reached when a matching dependency's new version parses to some other IVersion
        // type, which leaves that dependency untouched.
        return iDependency;
    }


    /**
     * Returns null for other types, but modify only calls this after its instanceof check, so
     * moduleId.equals never sees that null.
     */
    private String getGroup(IDependency iDependency) {
        if (iDependency instanceof ModelDependencyResolved) {
            return ((ModelDependencyResolved) iDependency).getGroup();
        } else if (iDependency instanceof ModelStreamDependency) {
            return ((ModelStreamDependency) iDependency).getGroup();
        } else {
            return null;
        }
    }
}
