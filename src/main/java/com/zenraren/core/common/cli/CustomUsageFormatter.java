/*
 * Extends JCommander's default usage formatter with helpers for help-text subclasses: a parameter
 * list with hidden entries dropped, and two ways of splitting a command description at the marker
 * "Result value (in silent mode):". Text before the first marker is the plain description. Text
 * after the last marker is the silent-mode result, ending in a newline.
 */
package com.zenraren.core.common.cli;

import com.beust.jcommander.DefaultUsageFormatter;
import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterDescription;
import com.beust.jcommander.internal.Lists;

import java.util.List;
import java.util.regex.Pattern;

public class CustomUsageFormatter extends DefaultUsageFormatter {
	static final String     RESULT_SPLIT_STRING = "Result value (in silent mode):";
	static final int        INDENT_NUMBER       = 2;
	protected JCommander    commander;

	public CustomUsageFormatter(JCommander commander) {
		super(commander);
		this.commander = commander;
	}

	protected List<ParameterDescription> sortParametersAndRemoveHidden(JCommander commander) {
		List<ParameterDescription> sortedParameters = Lists.newArrayList();

		for (ParameterDescription pd : commander.getParameters()) {
			// remove hidden parameters
			if (!pd.getParameter().hidden()) {
				sortedParameters.add(pd);
			}
		}

		// Sorts with the commander's own comparator, so these lists come out in the same order as
		// the default JCommander usage output.
		sortedParameters.sort(commander.getParameterDescriptionComparator());
		return sortedParameters;
	}

	protected String getCmdDescriptionWithoutResultValues(String cmdDescription) {
		// Pattern.quote is needed because the marker holds regex characters such as parentheses.
		// Without a marker, the whole description comes back trimmed.
		return cmdDescription.split(Pattern.quote(RESULT_SPLIT_STRING))[0].trim();
	}

	protected String getResultValuesFromCmdDescription(String cmdDescription) {
		if (cmdDescription.contains(RESULT_SPLIT_STRING)) {
			String[] results = cmdDescription.split(Pattern.quote(RESULT_SPLIT_STRING));
			return results[results.length - 1].trim() + "\n";
		} else {
			return "-\n";
		}
	}
}
