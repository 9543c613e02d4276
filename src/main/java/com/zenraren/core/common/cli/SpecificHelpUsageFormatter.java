/*
 * Renders help for the parsed command: its name, its description without the result part, its
 * silent-mode result value, and then its options. The options come from that command's own
 * sub-commander, sorted and with hidden ones dropped. Required options are marked with "* ". Each
 * option description is wrapped by word count. The keywords "default:", "format:" and "caution:"
 * begin a new indented line, and "caution:" gets a "! " prefix.
 */
package com.zenraren.core.common.cli;

import com.beust.jcommander.DefaultUsageFormatter;
import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterDescription;
import com.beust.jcommander.WrappedParameter;

import java.util.List;

public class SpecificHelpUsageFormatter extends CustomUsageFormatter {
	static final int MAX_WORDS_PER_LINE = 13;
	static final String RESULT_SPLIT_STRING = "Result value (in silent mode):";
	String[] keywords = { "default:", "format:", "caution:" };

	public SpecificHelpUsageFormatter(JCommander commander) {
		super(commander);
	}

	public void usage(StringBuilder out, String indent) {
		// Get description by Command Annotation

		// Description
		out.append("Help for Command: ");
		out.append(commander.getParsedCommand());
		out.append("\n");
		out.append("Description:\n");
		out.append(DefaultUsageFormatter.s(INDENT_NUMBER));
		out.append(getCmdDescriptionWithoutResultValues(getCommandDescription(commander.getParsedCommand())));
		out.append("\n");

		// Result Value
		out.append(RESULT_SPLIT_STRING);
		out.append("\n");
		out.append(DefaultUsageFormatter.s(INDENT_NUMBER));
		out.append(getResultValuesFromCmdDescription(getCommandDescription(commander.getParsedCommand())));

		JCommander specificCommander = commander.getCommands().get(commander.getParsedCommand());
		List<ParameterDescription> sortedParameters = sortParametersAndRemoveHidden(specificCommander);

		appendOptions(out, sortedParameters);
	}


	private void appendOptions(StringBuilder out, List<ParameterDescription> sortedParameters) {
		// Get all Parameters
		out.append("Options:\n");
		for (ParameterDescription pd : sortedParameters) {
			WrappedParameter parameter = pd.getParameter();
			String description = pd.getDescription();


			if (parameter.required()) {
				out.append("* ");
			} else {
				out.append(DefaultUsageFormatter.s(INDENT_NUMBER));
			}
			out.append(pd.getNames());
			out.append("\n");
			out.append(DefaultUsageFormatter.s(INDENT_NUMBER + INDENT_NUMBER));
			appendPackedDescription(out, description);
			out.append("\n");
		}
		// Delete last line feed
		out.deleteCharAt(out.length() - 1);
	}

	private void appendPackedDescription(StringBuilder out, String paramDescription) {
		String[] words = paramDescription.split(" ");
		int wordCounter = 0;

		for (int i = 0; i < words.length; i++) {
			// The counter is increased before the test, so the first line holds 13 words and the
			// 14th breaks. That breaking word then sits at count 0, so later lines hold 14 words.
			boolean lineBreak = ++wordCounter > MAX_WORDS_PER_LINE;

			if (lineBreak && i != 0) {
				wordCounter = 0;
				// Removes the space after the previous word, so no line ends in a space.
				out.deleteCharAt(out.length() - 1);
				out.append("\n");
				out.append(DefaultUsageFormatter.s(INDENT_NUMBER + INDENT_NUMBER));
			}
			if (isKeyword(words[i])) {
				// A keyword resets the count, so its new line holds the keyword plus up to 13 more
				// words.
				wordCounter = 0;
				formatKeyWord(out, lineBreak, words[i]);
			}

			out.append(words[i]);
			out.append(" ");
		}
		// Delete last space from paramDescription
		out.deleteCharAt(out.length() - 1);
	}

	/**
	 * Removes the trailing space, then starts an indented line unless the word-count break has
	 * just done so. That check stops a blank line from appearing.
	 */
	private void formatKeyWord(StringBuilder out, boolean lineBreak, String word) {
		// Delete last space from paramDescription
		out.deleteCharAt(out.length() - 1);
		if (!lineBreak) {
			out.append("\n");
		}
		if (!lineBreak) {
			out.append(DefaultUsageFormatter.s(INDENT_NUMBER + INDENT_NUMBER));
		}
		if (word.equalsIgnoreCase("caution:")) {
			out.append("! ");
		}
	}

	private boolean isKeyword(String word) {
		for (String keyword : keywords) {
			keyword = keyword.toLowerCase();
			if (word.equalsIgnoreCase(keyword)) {
				return true;
			}
		}
		return false;
	}
}
