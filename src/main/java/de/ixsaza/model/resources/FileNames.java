package de.ixsaza.model.resources;

/**
 * This class provides constants for VR specific file names.
 * 
 */
public final class FileNames {

	/**
	 * The file name in which the zenraren meta data of the vrexec file is being stored.
	 */
	public static final String VR_EXECUTION_ARCHIVE_META_FILE = "vrexec.meta";

	/**
	 * The private constructor keeps this constants holder from being instantiated.
	 */
	private FileNames() {
		// no instantiation allowed
	}

}
