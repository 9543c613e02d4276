package com.zenraren.core.common.cli;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterDescription;

import java.util.List;

/**
 * Top-level help: main line, visible global parameters, then every command with its first
 * sentence.
 */
public class HelpUsageFormatter extends CustomUsageFormatter {
	public HelpUsageFormatter(JCommander commander) {
		super(commander);
	}

	public void usage(StringBuilder out, String indent) {
		super.appendMainLine(out, true, true, 5, indent);
		List<ParameterDescription> sortedParameters = sortParametersAndRemoveHidden(commander);

		out.append("Specific help: [command] help\n");

		super.appendAllParametersDetails(out, 6, indent, sortedParameters);

		appendCommands(out);
	}

	public void appendCommands(StringBuilder out) {
		out.append(s(INDENT_NUMBER));
		out.append("Commands:\n");
		for (String cmd : commander.getCommands().keySet()) {
			out.append(s(4));
			out.append(cmd);
			out.append("\n");
			out.append(s(6));
			// A description without a period followed by a space or its end comes back whole, and a
			// period is always appended after it.
			out.append(getFirstSentenceOfDescription(getCommandDescription(cmd)));
			out.append(".");
			out.append("\n\n");
		}
	}

	private String getFirstSentenceOfDescription(String description) {
		String[] sentences = description.split("\\.(?=\\s|$)");
		// A first sentence holding "(incl" is joined to the next piece, if there is one, so an
		// abbreviation period does not cut it short.
		if (sentences[0].contains("(incl") && sentences.length > 1) {
			return sentences[0] + "." + sentences[1];
		}
		return sentences[0];
	}
}
