/*
 * Both overloads wrap the given generated content and target location in a new GeneratorOutput,
 * one also passing an explicit charset.
 */
package de.ixsaza.generator.util;

import de.ixsaza.generator.IGeneratorOutput;
import de.ixsaza.generator.internal.GeneratorOutput;

import java.nio.charset.Charset;

public class OutputGeneratorFactory
{

	public IGeneratorOutput create(final String content, final String location, final Charset charset)
	{
		return new GeneratorOutput(content, location, charset);
	}

	public IGeneratorOutput create(final String content, final String location)
	{
		return new GeneratorOutput(content, location);
	}

}
