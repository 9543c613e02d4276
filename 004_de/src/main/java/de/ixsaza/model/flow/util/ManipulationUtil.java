/*
 * Converts flow manipulations (add, remove, clear and substitute) between model objects and a
 * one-line text form, and supplies default initial values. getStringPresentation builds the text
 * from a manipulation's identifier, an operator and its expression value. parseText goes the other
 * way by trying four regexes in a fixed order (substitute, clear, add, remove), then falling back
 * to a split at the first "=". Parse results come back as a MatchResult, which holds left text,
 * right text and the Manipulation subclass to create. One shared instance is reached through
 * getInstance.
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

public class ManipulationUtil {

	private static final ManipulationUtil instance = new ManipulationUtil();
	
	private ManipulationUtil(){
		
	}
	
	/**
	 * Anything that is not an add, remove or clear falls through to SUBSTITUTE, so an unknown
	 * subclass is reported as ":=".
	 */
	public String getManipultationType(Manipulation m) {
		if (m instanceof AddAssignment) {
			return ManipulationUtil.ADD;
		}
		if (m instanceof RemoveAssignment) {
			return ManipulationUtil.REMOVE;
		}
		if (m instanceof ClearManipulation) {
			return ManipulationUtil.CLEAR;
		}
		return ManipulationUtil.SUBSTITUTE;
	}
	
	
	/**
	 * Each call builds a fresh ExpressionValue and Expression. Iterables and maps get "null"
	 * whatever their element type, booleans get "true", floats and integers get "0", strings get
	 * an empty quoted literal, and any other type gets "null".
	 */
	public ExpressionValue getDefaultValue( Typed typed ) {
		ExpressionValue expressionValue = ContextFactory.eINSTANCE.createExpressionValue();
		Expression expr = ExpressionFactory.eINSTANCE.createExpression();
		expressionValue.setExpression(expr);
		if (typed.isIterable() || typed.isMap()) {
			expr.setText("null");
			return expressionValue;
		}
		
		Type type = typed.getType();
		if (StandardTypes.getBoolean().equals(type) ) {
			expr.setText("true");
		} else if (StandardTypes.getFloat().equals(type)) {
			expr.setText("0");
		} else if (StandardTypes.getInteger().equals(type)) {
			expr.setText("0");
		} else if (StandardTypes.getString().equals(type)) {
			expr.setText("\"\"");
		} else {
			expr.setText("null");
		}
		return expressionValue;
	}

	
	public static ManipulationUtil getInstance() {
		return instance;

	}

	/**
	 * length grows only when identifier or expression text is appended, so an operator alone is
	 * discarded. A clear with no identifier returns "". Identifier "x" with a substitute value "5"
	 * gives "x" + ":=" + " " + "5" = "x:= 5".
	 */
	public String getStringPresentation(Manipulation manipulation) {
		StringBuffer buffer = new StringBuffer();
		int length = 0;
		
		Expression target = manipulation.getIdentifier();
		if (target != null && target.getText() != null) {
			String ident = target.getText();
			buffer.append(ident);
			length += buffer.length();
		}
		
		if (manipulation instanceof Assignment) {
			Assignment t = (Assignment)manipulation;
			String operand = "";
			if (t instanceof SubstituteAssignment) {
				operand = ManipulationUtil.SUBSTITUTE;
			} else if (t instanceof AddAssignment) {
				operand = " ADD ";
			} else {
				operand = " REMOVE ";
			}
			buffer.append(operand);

			
			if (t.getValue() instanceof ExpressionValue) {
				Expression et = ((ExpressionValue)t.getValue()).getExpression();
				
				if (et != null && et.getText() != null) {
					// A space is added only when the expression lacks one, which keeps it apart
					// from operators that have no trailing space, such as ":=".
					if (!et.getText().startsWith(" ")) {
						buffer.append(" ");
					}
					
					buffer.append(et.getText());
					length += buffer.length();
				}
			}
		} else {
			buffer.append(CLEAR);
		}
		
		if (length == 0) {
			buffer = new StringBuffer();
		}
		
		return buffer.toString();
	}
	
	/**
	 * The constants used here are compile-time constant strings, so they are inlined even though
	 * they are declared below. Group 1 is greedy, so it keeps trailing spaces: "a := b" gives left
	 * "a " and right " b". CLEAR, ADD and REMOVE need whitespace before the keyword and match in
	 * any case.
	 */
	private static final Pattern SUSTITUTE_PATTERN = Pattern.compile("\\s*(.+)\\s*" + ManipulationUtil.SUBSTITUTE.trim() + "(.*)", Pattern.MULTILINE | Pattern.DOTALL);
	private static final Pattern CLEAR_PATTERN = Pattern.compile("\\s*(.+)\\s*"+ ManipulationUtil.CLEAR + "\\s*", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
	private static final Pattern  ADD_PATTERN = Pattern.compile("\\s*(.+)\\s+"+ ManipulationUtil.ADD + "(.*)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
	private static final Pattern  REMOVE_PATTERN = Pattern.compile("\\s*(.+)\\s+"+ ManipulationUtil.REMOVE + "(.*)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

	public static final String SUBSTITUTE = ":=";
	public static final String CLEAR = " CLEAR";
	public static final String REMOVE = "REMOVE ";
	public static final String ADD = "ADD "; 

	/**
	 * Order matters: "x := a ADD b" matches the substitute pattern first. In the fallback, "a=b"
	 * splits into "a" and "b". If there is no "=", or it is at index 0, the whole string becomes
	 * left and right stays null.
	 */
	public MatchResult parseText(String s) {

		
		MatchResult result = new MatchResult();
		Matcher matcher = SUSTITUTE_PATTERN.matcher(s);

		if (matcher.matches()) {
			result.setClazz(SubstituteAssignment.class);
			result.setLeft(matcher.group(1));
			result.setRight(matcher.group(2));
		} else {

			matcher = CLEAR_PATTERN.matcher(s);
			if (matcher.matches()) {
				result.setClazz(ClearManipulation.class);
				result.setLeft(matcher.group(1));
			} else {
				matcher = ADD_PATTERN.matcher(s);
				if (matcher.matches()) {
					result.setClazz(AddAssignment.class);
					result.setLeft(matcher.group(1));
					result.setRight(matcher.group(2));
				} else {
					matcher = REMOVE_PATTERN.matcher(s);
					if (matcher.matches()) {
						result.setClazz(RemoveAssignment.class);
						result.setLeft(matcher.group(1));
						result.setRight(matcher.group(2));
					} else {
						int pos = s.indexOf("=");
						if (pos > 0) {
							result.setClazz(SubstituteAssignment.class);
							String left = s.substring(0, pos);
							String right = s.substring(pos + 1);
							result.setLeft(left);
							result.setRight(right);
						} else {
							result.setClazz(SubstituteAssignment.class);
							result.setLeft(s);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * The setters are private, so only parseText fills a result.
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
		public String getRight() {
			return right;
		}
		/**
		 * Blank or whitespace-only right text is stored as null, so callers need only test for
		 * null; "a := " yields a null right.
		 */
		private void setRight(String right) {
			if (right != null && right.trim().length() > 0) {
				this.right = right;
			} else {
				this.right = null;
			}
			
		}
		
	}

}
