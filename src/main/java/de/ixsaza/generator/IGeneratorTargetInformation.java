package de.ixsaza.generator;

import java.net.URL;
import java.nio.charset.Charset;

/**
 * Informs generator on target location according to output path defined in creator configuration.
 */
public interface IGeneratorTargetInformation {

	/**
	 * Returns target directory URL.
	 * 
	 * @return target directory URL.
	 */
	URL getTargetDirectory();

	/**
	 * Defines target directory URL.
	 * 
	 * @param directoryUrl
	 *            New target directory URL.
	 */
	void setTargetDirectory(URL directoryUrl);

	/**
	 * Returns target charset.
	 * 
	 * @return target charset.
	 */
	Charset getCharset();

	/**
	 * Defines target charset.
	 * 
	 * @param charset
	 *            New target charset.
	 */
	void setCharset(Charset charset);

	/**
	 * @return the generatorOutputWriter
	 */
	IGeneratorOutputWriter getGeneratorOutputWriter();

}
