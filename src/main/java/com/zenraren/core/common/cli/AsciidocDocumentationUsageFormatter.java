package com.zenraren.core.common.cli;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterDescription;

import java.io.File;
import java.util.List;

/**
 * Asciidoc documentation usage formatter for {@link JCommander}.
 */
public class AsciidocDocumentationUsageFormatter extends CustomUsageFormatter {

	/**
	 * The first column holds headers and takes 2 of 10 width units.
	 */
	static final String COMMAND_TABLE = "[cols=\"2h,8\"]\n";
	static final String TABLE_SEPARATOR = "|===\n";
	static final String HEADER_COLUMN_COMMAND = "|Command:\n";
	static final String HEADER_COLUMN_DESCRIPTION = "|Description:\n";
	static final String HEADER_COLUMN_RETURN_VALUES = "|Return values:\n";
	static final String ARGUMENTS_TABLE_HEADER = "Arguments:\n[cols=\"5,2,2,2,10\"]\n" + TABLE_SEPARATOR
			+ "|Argument |Short |Type |Required |Description\n";
	static final String REQUIRED = "|Required\n";
	static final String OPTIONAL = "|Optional\n";
	static final String TYPE_FILE = "|File\n";
	static final String TYPE_BOOLEAN = "|Boolean\n";
	static final String TYPE_STRING = "|String\n";
	/**
	 * Inserted after dashes in argument names so the name breaks only at chosen places in the
	 * rendered table.
	 */
	static final String ZERO_WIDTH_NO_BREAK_CHAR = "&#8288;";
	/**
	 * A bare asterisk in a description would start bold text in Asciidoc.
	 */
	static final String ASTERISK_ESCAPE_PATTERN = "pass:[*]";
	/**
	 * Matched case-insensitively; each found keyword starts a new paragraph inside its cell.
	 */
	String[] keywords = {"default:", "format:", "caution:"};

	public AsciidocDocumentationUsageFormatter(JCommander commander) {
		super(commander);
	}

	/**
	 * Writes two tables: one for the command and its description, then one row of five cells per
	 * visible argument.
	 */
	public void usage(StringBuilder out, String indent) {
		if (commander.getDescriptions() == null) {
			commander.createDescriptions();
		}

		// Only the first registered command is documented, so the commander must hold exactly the
		// command to describe.
		String cmd = (String) (commander.getCommands().keySet().toArray()[0]);
		JCommander specificCommander = commander.getCommands().get(cmd);

		List<ParameterDescription> params = sortParametersAndRemoveHidden(specificCommander);

		String cmdDescription = getCommandDescription(cmd);

		//Create the table for the command and description
		out.append(COMMAND_TABLE);
		out.append(TABLE_SEPARATOR);
		out.append(HEADER_COLUMN_COMMAND);
		out.append("|`" + cmd + "`\n");
		out.append(HEADER_COLUMN_DESCRIPTION);
		out.append("|" + getCmdDescriptionWithoutResultValues(cmdDescription));
		out.append("\n");
		out.append(HEADER_COLUMN_RETURN_VALUES);
		// No newline is appended here, so the result-values text is expected to end with one
		// before the closing separator.
		out.append("|" + getResultValuesFromCmdDescription(cmdDescription));
		out.append(TABLE_SEPARATOR);

		//Create the table for the parameters
		out.append(ARGUMENTS_TABLE_HEADER);
		params.forEach(param -> {
			//Argument name
			out.append("|" + replaceAllDashesWithDashAndNoBreakChar(param.getLongestName()) + "\n");
			//Argument short name
			out.append("|" + replaceAllDashesWithDashAndNoBreakChar(getParamShortName(param)) + "\n");
			//Argument type
			if (param.getParameterized().getType().isAssignableFrom(File.class)) {
				out.append(TYPE_FILE);
			} else if (param.getParameterized().getType().isAssignableFrom(boolean.class)) {
				out.append(TYPE_BOOLEAN);
			} else {
				out.append(TYPE_STRING);
			}
			//Required / Optional
			if (param.getParameter().required()) {
				out.append(REQUIRED);
			} else {
				out.append(OPTIONAL);
			}
			//Description
			out.append(getParamDescriptionStringFormatted(param.getDescription()));
		});
		out.append(TABLE_SEPARATOR);
	}

	/**
	 * Helper to get the short name for the given parameter.
	 *
	 * @param param The parameter, for which the short name should be retrieved.
	 * @return The short name for the given parameter.
	 */
	private String getParamShortName(ParameterDescription param) {
		// JCommander joins the names with commas, e.g. "--long, -l"; with a single name that name
		// is also shown as the short name.
		String[] names = param.getNames().split(",");
		if (names.length == 1) {
			return names[0];
		} else {
			return names[1].trim();
		}

	}

	/**
	 * Helper to format the description string of the given parameter.
	 * This includes special formatting for e.g. keywords like "caution:", "default:".
	 *
	 * @param paramDescription The parameters description.
	 * @return The parameters description, correctly formatted for the final Asciidoc file.
	 */
	private String getParamDescriptionStringFormatted(String paramDescription) {

		//Prepare each description for a correct output in the generated file
		for (String word : keywords) {
			// Only the first occurrence of each keyword is split off; later ones stay inline.
			word = word.toLowerCase();
			if (paramDescription.toLowerCase().contains(word)) {
				int indexOfWord = paramDescription.toLowerCase().indexOf(word);
				String descriptionBeforeSpecialWord = paramDescription.substring(0, indexOfWord);
				//Add a caution box for caution
				if (word.equalsIgnoreCase("caution:")) {
					// The "! " prefix puts the caution text on its own line in the cell.
					paramDescription =
							descriptionBeforeSpecialWord + "\n\n! " + paramDescription.substring(indexOfWord);
				} else {
					paramDescription = descriptionBeforeSpecialWord + "\n\n" + paramDescription.substring(indexOfWord);
				}
			}
		}

		//Escape asterisks so they are not read as Asciidoc formatting
		paramDescription = paramDescription.replace("*", ASTERISK_ESCAPE_PATTERN);

		//Write it as a new cell of the table
		return "|" + paramDescription + "\n";
	}

	/**
	 * Adds a zero-width no-break character after the dashes that follow the first words of the given name.
	 *
	 * @param longName e.g. dl-workspace-dependency.
	 * @return The name with the zero-width no-break character inserted after the dashes.
	 */
	private String replaceAllDashesWithDashAndNoBreakChar(String longName) {
		// Names with at most six parts get the break character after every dash, e.g.
		// "dl-workspace-dependency" gives three parts with two marked dashes.
		int threshold = 6; // number of leading words followed by the no-break character

		StringBuilder sb = new StringBuilder();
		String[] words = longName.split("-");
		int i;
		for (i = 0; i < words.length; i++) {
			if (i < threshold) {
				sb.append(words[i]);
				sb.append("-");
				sb.append(ZERO_WIDTH_NO_BREAK_CHAR);
			} else {
				sb.append(words[i]);
				sb.append("-");
			}
		}
		if (i > threshold) {
			// Longer names end with a bare dash after the loop, so one character is cut.
			return sb.toString().substring(0, sb.length() - 1); // remove excluded last dash
		} else {
			// Shorter names end with a dash and the break character, so both are cut.
			return sb.toString().substring(0, sb.length() - (ZERO_WIDTH_NO_BREAK_CHAR.length() + 1));
		}
	}
}
