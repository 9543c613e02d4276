package de.ixsaza.generator;

import de.ixsaza.generator.exception.GeneratorException;

import java.net.URL;
import java.nio.charset.Charset;

/**
 * Defines result of template rendering operation.
 */
public interface IGeneratorOutput {

	/**
	 * Returns output relative path.
	 * 
	 * @return Output relative path.
	 */
	String getFilePath();

	/**
	 * Returns output content.
	 * 
	 * @return Output content.
	 */
	String getContent();

	/**
	 * Returns output charset.
	 * 
	 * @return Output charset.
	 */
	Charset getCharset();

	/**
	 * Indicated if absolute path of generated output is resolved. Once output is {@link #resolve(URL) resolved}, you can
	 * access to absolute path and resolved charset.
	 * 
	 * @return {@code true} if resolved, {@code false} otherwise.
	 * 
	 * @see #resolve(URL)
	 * @see #resolve(URL, Charset)
	 * @see #getLocation()
	 * @see #getCharset()
	 */
	boolean isResolved();

	/**
	 * Resolves absolute output path and effective charset.
	 * 
	 * @param baseDirectoryUrl
	 *            Ouput root folder.
	 * @throws GeneratorException
	 *             if output can not be resolved.
	 */
	void resolve(URL baseDirectoryUrl) throws GeneratorException;

	/**
	 * Resolves absolute output path and effective charset.
	 * 
	 * @param baseDirectoryUrl
	 *            Ouput root folder.
	 * @param charset
	 *            Output charset.
	 * @throws GeneratorException
	 *             if output can not be resolved.
	 */
	void resolve(URL baseDirectoryUrl, Charset charset) throws GeneratorException;

	/**
	 * Returns output file absolute URL.
	 * <p>
	 * <b>Note:</b> This method returns {@code null} if output is not resolved yet.
	 * </p>
	 * 
	 * @return Output file absolute URL, or {@code null} if output is {@link #resolve(URL) not resolved}.
	 * @see #resolve(URL)
	 * @see #resolve(URL, Charset)
	 */
	URL getLocation();
}
