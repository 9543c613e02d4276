/*
 * Writes a module descriptor derived from one module id into a workspace; Lombok supplies the
 * final field, the of factory and the getModuleId getter the interface requires.
 */
package com.zenraren.core.common.migration.task;

import com.zenraren.core.model.domain.api.ModuleDescriptorDerivedValue;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;

import java.nio.file.Path;

import lombok.Value;
import lombok.extern.log4j.Log4j2;

@Log4j2
@Value(staticConstructor = "of")
public class CreateModuleTask implements ICreateWorkspaceElementTask {
	String moduleId;

	@Override
	public void createElementInWorkspace(Path targetWorkspaceBasePath) {
		log.info("Creating {} for {}",
			"module.zenraren",
			moduleId
		);
		// The descriptor comes from the id alone, and the writer chooses its default location
		// under the base path.
		DescriptorSerializerSupport.moduleDescriptorWriter()
			.writeToDefaultPath(
				ModuleDescriptorDerivedValue.of(
					moduleId
				),
				targetWorkspaceBasePath
			);
	}

	@Override
	public String getLabel() {
		return moduleId;
	}
}
