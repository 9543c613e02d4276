package de.ixsaza.generator;

import de.ixsaza.generator.internal.writer.JavaIOOutputWriter;

/**
 * {@link IGeneratorOutputWriter} factory.
 */
public final class GeneratorOutputWriterFactory {

	/**
	 * Private default constructor to prevent instantiation.
	 */
	private GeneratorOutputWriterFactory() {
		/* don't instantiate me */
	}

	/**
	 * Create file system writer to be used with Java IO API.
	 * <p>
	 * <b>Note:</b>
	 * </p>
	 * <ul>
	 * <li>Calling {@link IGeneratorOutputWriter#write(IGeneratorOutput)} triggers directly file creation on file
	 * system.</li>
	 * <li>The generator user is responsible for output consistency. Overwritten files will be not added to an undo
	 * group for example.</li>
	 * </ul>
	 * 
	 * @return newly created file system writer to be used with Java IO API.
	 * 
	 * @see #createJavaIOWriter(boolean)
	 */
	public static IGeneratorOutputWriter createJavaIOWriter() {
		// Uses the writer's default constructor; the overload below lets callers choose explicitly
		// whether path length is checked.
		return new JavaIOOutputWriter();
	}

	/**
	 * Create file system writer to be used with Java IO API.
	 * <p>
	 * <b>Note:</b>
	 * </p>
	 * <ul>
	 * <li>Calling {@link IGeneratorOutputWriter#write(IGeneratorOutput)} triggers directly file creation on file
	 * system.</li>
	 * <li>The generator user is responsible for output consistency. Overwritten files will be not added to an undo
	 * group for example.</li>
	 * </ul>
	 * 
	 * @param checkPathLimit
	 *            Activate file path length limitation test.
	 * @return newly created file system writer
	 */
	public static IGeneratorOutputWriter createJavaIOWriter(final boolean checkPathLimit) {
		// When enabled, paths are checked against a length limit such as WINDOWS_PATH_LIMIT before
		// files are written.
		return new JavaIOOutputWriter(checkPathLimit);
	}

}
