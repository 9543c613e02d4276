/*
 * Updates the .module metadata stored in the directory workspace/module-id. Validation only checks
 * that this directory exists. writeModuleFile loads the existing metadata, or starts from an empty
 * builder if there is none, overrides only the options that were given, and writes the whole
 * record back. An IOException while writing is logged and not rethrown.
 */
package com.zenraren.cli.command;

import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.PathIsDirectoryValidator;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Optional;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Log4j2
@Component
@Parameters(commandNames = "modify-module-settings",
        commandDescription = "This command modifies meta data of a local Module by overwriting " +
                "the .module file")
public class ModifyModuleSettingsCommand extends CliBaseCommand {

    @Parameter(names = {"--workspace", "-w"}, order = 1,
            validateValueWith = PathIsDirectoryValidator.class,
            description = "Path to the folder containing the module source directories.", required = true)
    Path workspace;

    @Parameter(names = {"--module-id", "-m"}, description = "Id of the module to be modified.", required = true)
    String moduleId;
    @Parameter(names = {"--label", "-lbl"}, description = "An individual label added to that module.")
    String label;
    @Parameter(names = {"--color", "-c"}, description = "The module color to be modified")
    String color;
    /**
     * With arity 1 the option takes an explicit true or false value. It stays null when omitted,
     * so the stored flag is kept.
     */
    @Parameter(names = {"--example", "-e"}, description = "The module is provided as example for ZENRAREN Modeler.",
            arity = 1)
    Boolean example;
    @Parameter(names = {"--model-project-template", "-mt"},
            description = "The module is provided as template for ZENRAREN Modeler.",
            arity = 1)
    Boolean modelProjectTemplate;

    @Override
    public void validateParametersGlobally() {
        // The module directory is resolved against the workspace. If it is absent, the command
        // stops with a parameter error before executeCommand runs.
        if (!PathUtils.exists(workspace.resolve(moduleId))) {
            throw new ParameterException(String.format("The workspace at %s does not contain the module %s", workspace, moduleId));
        }
    }


    @Override
    public void executeCommand() {
        var moduleDirectory = workspace.resolve(moduleId);
        // On an IOException the error is only logged and nothing is rethrown, so the command
        // returns normally.
        try {
            writeModuleFile(moduleDirectory);
        } catch (IOException e) {
            log.error("An error occurs while writing .module file");
        }
    }

    protected void writeModuleFile(Path moduleDirectory) throws IOException {
        // Starting from the stored metadata through toBuilder keeps every field that no option
        // overrides.
        ModuleMetaData.ModuleMetaDataBuilder moduleMetaData = DescriptorSerializerSupport.moduleMetaDataJsonSerializer()
                .readFromFile(moduleDirectory)
                .map(ModuleMetaData::toBuilder)
                .orElseGet(ModuleMetaData::builder);

        // Null options are skipped. Example: with only --color red given, the label, example and
        // template values from the file stay as they were.
        Optional.ofNullable(label).ifPresent(moduleMetaData::label);
        Optional.ofNullable(color).ifPresent(moduleMetaData::color);
        Optional.ofNullable(modelProjectTemplate).ifPresent(moduleMetaData::modelProjectTemplate);
        Optional.ofNullable(example).ifPresent(moduleMetaData::example);
        // The complete metadata record is written back, replacing the previous file contents.
        DescriptorSerializerSupport.moduleMetaDataJsonSerializer().writeToFile(moduleDirectory, moduleMetaData.build());
        log.info(".module file was written in {} with module-id {}",moduleDirectory, moduleId);
    }
}
