/*
 * Rejects any command-line option value that is not an absolute http or https URL naming a host.
 */
package com.zenraren.core.common.cli.command.shared;

import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Accepts only an absolute http or https URL with a host.
 */
public class UrlParameterValidator implements IValueValidator<String> {
	@Override
	public void validate(String name, String value) {
		try {
			URI uri = new URI(value);
			String scheme = uri.getScheme();
			if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null) {
				return;
			}
		} catch (URISyntaxException e) {
			// reported below
		}
		// A syntax error and a wrong scheme or missing host produce the same message.
		throw new ParameterException("Option \"" + name + "\": not a valid http(s) URL: " + value);
	}
}
