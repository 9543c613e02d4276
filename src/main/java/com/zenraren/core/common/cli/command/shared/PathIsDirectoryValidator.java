/*
 * Checks a path option value and rejects it with JCommander's ParameterException, naming the
 * option and path. Existence is tested before the directory check, so a missing path reports "does
 * not exist".
 */
package com.zenraren.core.common.cli.command.shared;

import com.zenraren.core.common.io.PathUtils;
import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

import java.nio.file.Path;

public class PathIsDirectoryValidator implements IValueValidator<Path> {
	@Override
	public void validate(String name, Path path) {
		if (!PathUtils.exists(path)) {
			throw new ParameterException("Option \"" + name + "\": path does not exist: " + path);
		}
		if (!PathUtils.isDirectory(path)) {
			throw new ParameterException("Option \"" + name + "\": path is not a directory: " + path);
		}
	}
}
