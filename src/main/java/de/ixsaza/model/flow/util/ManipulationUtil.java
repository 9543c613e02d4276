/*
 * Translates between manipulation objects and their one-line text form. getStringPresentation
 * writes identifier, operator sign and value text, and parseText tries a fixed sequence of regular
 * expressions to recover the left side, the right side and the manipulation class to build.
 * getDefaultValue supplies a literal expression for a typed element. The class keeps no mutable
 * state and is reached through its shared instance.
 */
package de.ixsaza.model.flow.util;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.Assignment;
import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.flow.RemoveAssignment;
import de.ixsaza.model.flow.SubstituteAssignment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for manipulation parsing and handling.
 *
 */
public class ManipulationUtil {

	private static final ManipulationUtil instance = new ManipulationUtil();

	/**
	 * The signs carry their own spacing: CLEAR has a leading space and ADD and REMOVE a trailing
	 * one, and the patterns below embed them as written.
	 */
	public static final String SUBSTITUTE = ":=";
	public static final String CLEAR = " CLEAR";
	public static final String REMOVE = "REMOVE ";
	public static final String ADD = "ADD ";

	private ManipulationUtil() {
	}

	/**
	 * Returns the sign for the manipulation type.
	 * 
	 * @param manipulation
	 *            the manipulation
	 * @return the sign for the manipulation type
	 */
	public String getManipultationType(Manipulation manipulation) {
		// Anything that is not an add, remove or clear, null included, gets the substitute sign.
		if (manipulation instanceof AddAssignment)
			return ManipulationUtil.ADD;
		else if (manipulation instanceof RemoveAssignment)
			return ManipulationUtil.REMOVE;
		else if (manipulation instanceof ClearManipulation)
			return ManipulationUtil.CLEAR;
		return ManipulationUtil.SUBSTITUTE;
	}

	/**
	 * Creates a new value of type text with a value corresponding to typed element at hand.
	 * 
	 * @param typed the typed element
	 * @return ExpressionValue (text)
	 */
	public ExpressionValue getDefaultValue(Typed typed) {
		ExpressionValue val = ContextFactory.eINSTANCE.createExpressionValue();
		Expression expr = ExpressionFactory.eINSTANCE.createExpression();
		val.setExpression(expr);
		// Collections and maps always get the text null; the standard boolean, float, integer and
		// string types get true, 0, 0 and two double quotes, and any other type gets null.
		if (!typed.isIterable() && !typed.isMap()) {
			Type t = typed.getType();

			if (StandardTypes.getBoolean().equals(t)) {
				expr.setText("true");
			} else if (StandardTypes.getFloat().equals(t)) {
				expr.setText("0");
			} else if (StandardTypes.getInteger().equals(t)) {
				expr.setText("0");
			} else if (StandardTypes.getString().equals(t)) {
				expr.setText("\"\"");
			} else {
				expr.setText("null");
			}
		} else {
			expr.setText("null");
		}
		return val;
	}

	public static ManipulationUtil getInstance() {
		return instance;
	}

	public String getStringPresentation(Manipulation manipulation) {
		StringBuffer result = new StringBuffer();
		// Only whether length stays zero matters: with neither identifier nor value text appended,
		// the lone operator is dropped and an empty string is returned.
		int length = 0;
		String operand = "";
		Expression left = manipulation.getIdentifier();
		if (left != null && left.getText() != null) {
			result.append(left.getText());
			length += result.length();
		}
		if (manipulation instanceof Assignment) {
			Assignment assign = (Assignment) manipulation;
			if (assign instanceof SubstituteAssignment) {
				operand = SUBSTITUTE;
			} else if (assign instanceof AddAssignment) {
				operand = " " + ADD;
			} else {
				operand = " " + REMOVE;
			}
			result.append(operand);
			if (assign.getValue() instanceof ExpressionValue) {
				Expression ev = ((ExpressionValue) assign.getValue()).getExpression();
				if (ev != null && ev.getText() != null) {
					// Adds one separating space where the value lacks it: identifier x, add and
					// value y give "x ADD y"; substitute with value 1 gives "x:= 1".
					if (!ev.getText().startsWith(" ")) {
						result.append(" ");
					}
					result.append(ev.getText());
					length += result.length();
				}
			}			
		} else {
			result.append(CLEAR);
		}
		if (length == 0)
			result = new StringBuffer();
		return result.toString();
	}

	// <field>
	// <field> = <value>
	// <field> := <value>
	// <field> CLEAR
	// <field> ADD <field>
	// <field> REMOVE <field>

	private static final Pattern SUSTITUTE_PATTERN = Pattern.compile("\\s*(.+)\\s*" + SUBSTITUTE.trim()
			+ "(.*)", Pattern.DOTALL | Pattern.MULTILINE);

	/**
	 * Case-insensitive, so "items clear" also matches with left "items"; the greedy DOTALL left
	 * group keeps trailing spaces and may span lines.
	 */
	private static final Pattern CLEAR_PATTERN = Pattern.compile("\\s*(.+)\\s*" + CLEAR + "\\s*", Pattern.DOTALL
			| Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Requires whitespace before the keyword, and the greedy left group reaches the last keyword:
	 * "a ADD b ADD c" gives left "a ADD b" and right "c".
	 */
	private static final Pattern ADD_PATTERN = Pattern.compile("\\s*(.+)\\s+" + ADD + "(.*)", Pattern.DOTALL
			| Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	private static final Pattern REMOVE_PATTERN = Pattern.compile("\\s*(.+)\\s+" + REMOVE + "(.*)", Pattern.DOTALL
			| Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Text must not be null. Order settles ambiguous input: substitute is tried first, so "a := b
	 * ADD c" is a substitute with right " b ADD c"; then clear, add, remove, a bare equals sign,
	 * and finally the whole text as left side.
	 */
	public MatchResult parseText(String text) {
		MatchResult result = new MatchResult();
		Matcher m = SUSTITUTE_PATTERN.matcher(text);
		if (m.matches()) {
			result.setClazz(SubstituteAssignment.class);
			result.setLeft(m.group(1));
			result.setRight(m.group(2));
		} else {
			m = CLEAR_PATTERN.matcher(text);
			if (m.matches()) {
				result.setClazz(ClearManipulation.class);
				result.setLeft(m.group(1));
			} else {
				m = ADD_PATTERN.matcher(text);
				if (m.matches()) {
					result.setClazz(AddAssignment.class);
					result.setLeft(m.group(1));
					result.setRight(m.group(2));
				} else {
					m = REMOVE_PATTERN.matcher(text);
					if (m.matches()) {
						result.setClazz(RemoveAssignment.class);
						result.setLeft(m.group(1));
						result.setRight(m.group(2));
					} else {
						// idx > 0 skips a leading equals sign: "a = 1" gives left "a " and right "
						// 1", while "=1" becomes the whole left side.
						int idx = text.indexOf("=");
						if (idx > 0) {
							result.setClazz(SubstituteAssignment.class);
							String left = text.substring(0, idx);
							String right = text.substring(idx + 1);
							result.setLeft(left);
							result.setRight(right);
						} else {
							// any text is recognized as substitute
							result.setClazz(SubstituteAssignment.class);
							result.setLeft(text);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Parse outcome; the setters are private, so only parseText fills it, and every path through
	 * parseText sets clazz.
	 */
	public static class MatchResult {

		private String left;

		private String right;

		private Class<? extends Manipulation> clazz;

		public Class<? extends Manipulation> getClazz() {
			return clazz;
		}

		private void setClazz(Class<? extends Manipulation> clazz) {
			this.clazz = clazz;
		}

		public String getLeft() {
			return left;
		}

		private void setLeft(String left) {
			this.left = left;
		}

		/**
		 * 
		 * @return the right side; may be null
		 */
		public String getRight() {
			return right;
		}

		private void setRight(String right) {
			// Blank or whitespace-only right sides become null, so "x :=" yields no right side;
			// other text is kept untrimmed.
			if (right != null && right.trim().length() > 0) {
				this.right = right;
			} else {
				this.right = null;
			}
		}

	}

}
