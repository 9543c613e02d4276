/*
 * Writes a file or directory tree into a zip archive. createZip opens the target stream and picks
 * the starting entries. addToZip walks directories recursively, writing each folder entry before
 * its children. createPath derives every entry name by cutting basePath off the file path.
 */
package de.ixsaza.rulerunner.vrinternal.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

	private ZipUtil() {
		super();
	}

	public static void createZip(final String basePath, final File targetFile, boolean includeBaseDir)
			throws IOException {

		try (FileOutputStream fos = new FileOutputStream(targetFile)) {

			try (ZipOutputStream zipOs = new ZipOutputStream(fos)) {

				final File toZip = new File(basePath);

				if (includeBaseDir) {
					// Using the parent path as the base keeps the base directory's own name as the
					// first segment of each entry, so a basePath of /data/out gives entries like
					// out/ and out/a.txt.
					ZipUtil.addToZip(toZip.getParentFile() == null ? "" : toZip.getParentFile().getPath(), toZip, zipOs);
				} else {
					// listFiles returns null when basePath is not a readable directory, and this
					// loop then throws NullPointerException.
					for (File file : toZip.listFiles()) {
						ZipUtil.addToZip(basePath, file, zipOs);
					}
				}

				zipOs.flush();
				fos.flush();
			}
		}
	}

	private static void addToZip(final String basePath, final File toZip, final ZipOutputStream zipOs)
			throws IOException {
		if (toZip.isDirectory()) {
			// The trailing '/' marks the entry as a directory inside the zip.
			String path = createPath(basePath, toZip, "/");
			ZipEntry zipEntry = new ZipEntry(path);

			zipEntry.setTime(toZip.lastModified());

			zipOs.putNextEntry(zipEntry);
			zipOs.closeEntry();

			for (File file : toZip.listFiles()) {
				addToZip(basePath, file, zipOs);
			}
		} else {
			String path = createPath(basePath, toZip, null);
			ZipEntry zipEntry = new ZipEntry(path);
			zipEntry.setTime(toZip.lastModified());
			zipEntry.setSize(toZip.length());

			zipOs.putNextEntry(zipEntry);
			Files.copy(toZip.toPath(), zipOs);

			zipOs.closeEntry();
		}
	}

	private static String createPath(final String basePath, final File toZip, final String suffix) {
		String filePath = toZip.getPath().replace("\\", "/");

		String result = filePath.substring(basePath.length());

		if (suffix != null && suffix.length() > 0 && !result.endsWith(suffix)) {
			result += suffix;
		}

		int i = 0;

		// strip leading slashes so entry names are relative
		while (result.charAt(i) == '/' && i < result.length()) {
			i++;
		}
		if (i > 0) {
			result = result.substring(i, result.length());
		}

		return result;
	}

}
