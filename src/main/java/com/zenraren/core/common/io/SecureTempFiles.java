/*
 * Creates temporary directories and files inside one private root directory made on first use.
 * Each new path first loses read, write and execute rights for everyone and is then granted them
 * for its owner only. It is also registered for deletion when the JVM exits.
 */
package com.zenraren.core.common.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class SecureTempFiles {
	private static SecureTempFiles instance;
	private final Path tmpFolder;
	
	private SecureTempFiles() throws IOException {
		this.tmpFolder = Files.createTempDirectory("securedTmp_");
		File tmpFolderFileHandle = this.tmpFolder.toFile();
		this.setPermissionsToOwnerOnly(tmpFolderFileHandle);
		tmpFolderFileHandle.deleteOnExit();
	}
	
	public static SecureTempFiles instance() {
		if (SecureTempFiles.instance == null) {
			try {
				SecureTempFiles.instance = new SecureTempFiles();
			}
			catch (IOException e) {
				// The instance stays null after this failure, so the next call tries to create the
				// root directory again.
				throw new UncheckedIOException(e);
			}
		}
		return SecureTempFiles.instance;
	}
	
	/**
	 * Clearing first and then granting with the owner-only flag leaves the owner as the only
	 * holder of each right.
	 */
	private void setPermissionsToOwnerOnly(File file) {
		file.setReadable(false);
		file.setReadable(true, true);
		file.setWritable(false);
		file.setWritable(true, true);
		file.setExecutable(false);
		file.setExecutable(true, true);
	}
	
	public Path createTempDirectory(String prefix) throws IOException {
		Path newTmpFolder = Files.createTempDirectory(this.tmpFolder, prefix);
		File newTmpFolderFileHandle = newTmpFolder.toFile();
		this.setPermissionsToOwnerOnly(newTmpFolderFileHandle);
		try {
			newTmpFolderFileHandle.deleteOnExit();
		}
		catch (UnsupportedOperationException e) {
			SecureTempFiles.log.warn("DeleteOnExit is not supported, {}", e::getMessage);
		}
		return newTmpFolder;
	}
	
	public Path createTempFile(String prefix, String suffix) throws IOException {
		Path newTmpFile = Files.createTempFile(this.tmpFolder, prefix, suffix);
		File newTmpFileFileHandle = newTmpFile.toFile();
		this.setPermissionsToOwnerOnly(newTmpFileFileHandle);
		newTmpFileFileHandle.deleteOnExit();
		return newTmpFile;
	}
}
