/*
 * Rejects a path option value that already exists, with a ParameterException naming the option and
 * path.
 */
package com.zenraren.core.common.cli.command.shared;

import com.zenraren.core.common.io.PathUtils;
import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

import java.nio.file.Path;

public class PathNotExistsValidator implements IValueValidator<Path> {
	@Override
	public void validate(String name, Path path) {
		if (PathUtils.exists(path)) {
			throw new ParameterException("Option \"" + name + "\": path does already exist: " + path);
		}
	}
}
