package de.ixsaza.generator;

import de.ixsaza.generator.exception.GeneratorException;

/**
 * Writes generator result on target location with target charset.
 */
public interface IGeneratorOutputWriter {

	/** Windows file path length limitation. */
	int WINDOWS_PATH_LIMIT = 255;

	/** Void output writer. */
	IGeneratorOutputWriter VOID_WRITER = new VoidOutputWriter();

	/**
	 * Writes generated result on target location with target charset.
	 * 
	 * @param output
	 *            User filled model element that can be transformed in text.
	 * @throws GeneratorException
	 *             if output can not be transformed or written.
	 */
	void write(IGeneratorOutput output) throws GeneratorException;

	/** Void writer that does nothing. */
	final class VoidOutputWriter implements IGeneratorOutputWriter {

		/**
		 * Constructor.
		 */
		protected VoidOutputWriter() {
			// The constructor is protected within a final class, so instances come only from this
			// interface, as the shared VOID_WRITER.
			super();
		}

		/** {@inheritDoc} */
		@Override
		public void write(final IGeneratorOutput output) throws GeneratorException {
			// do nothing, as advertised
		}

		/**
		 * Gives a fixed name so logs show which writer was used; write itself never touches the
		 * output.
		 */
		@Override
		public String toString() {
			return "VoidOutputWriter"; //$NON-NLS-1$
		}

	}

}
