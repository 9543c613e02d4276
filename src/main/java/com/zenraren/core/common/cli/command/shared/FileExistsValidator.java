package com.zenraren.core.common.cli.command.shared;

import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

import java.io.File;

/**
 * Rejects a file or directory that does not exist.
 */
public class FileExistsValidator implements IValueValidator<File> {
	@Override
	public void validate(String name, File file) {
		// Directories pass too; readability is not checked.
		if (!file.exists()) {
			throw new ParameterException("Option \"" + name + "\": file does not exist: " + file);
		}
	}
}
