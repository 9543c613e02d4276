/*
 * Maps flow Statement implementation classes to the method names used for their translation.
 * getNameFor compares the fully qualified class name against a fixed table and, when none matches,
 * falls back to a name built from the class's short name. isTranslationSupported reports whether a
 * class is in that table, so a class can get a name from getNameFor even when it reports false.
 */
package de.ixsaza.java.language.helpers;

import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.flow.impl.ActionCallImpl;
import de.ixsaza.model.flow.impl.BreakImpl;
import de.ixsaza.model.flow.impl.EndImpl;
import de.ixsaza.model.flow.impl.ExpressionCaseBlockImpl;
import de.ixsaza.model.flow.impl.ExpressionDecisionImpl;
import de.ixsaza.model.flow.impl.ExpressionElseBlockImpl;
import de.ixsaza.model.flow.impl.FlowRuleCallImpl;
import de.ixsaza.model.flow.impl.IterationBlockImpl;
import de.ixsaza.model.flow.impl.ManipulationsImpl;
import de.ixsaza.model.flow.impl.ThrowErrorImpl;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;

public final class StatementMethodNameCreator {
	
	/**
	 * Each entry pairs an implementation class's fully qualified name with its method name;
	 * matching is by exact name, so a subclass of a listed class does not match its parent's
	 * entry.
	 */
	private enum CLAZZNAME {
		
		MANIPULATIONS(ManipulationsImpl.class.getName(), "manipulate"), 
		EXPRESSION_DECISION(ExpressionDecisionImpl.class.getName(), "decide"),
		EXPRESSION_CASE(ExpressionCaseBlockImpl.class.getName(), "case"),
		EXPRESSION_ELSE(ExpressionElseBlockImpl.class.getName(), "else"), 
		ITERATION_BREAK(BreakImpl.class.getName(), "iterationBreak"),
		ITERATION(IterationBlockImpl.class.getName(), "iteration"), 
		THROW_ERROR(ThrowErrorImpl.class.getName(), "throwError"), 
		CALL_FLOW_RULE(FlowRuleCallImpl.class.getName(), "callFlowRule"), 
		CALL_ACTION(ActionCallImpl.class.getName(), "callAction"), 
		THE_END(EndImpl.class.getName(), "endRule");
		
		private final String clazz;

		private final String name;

		private CLAZZNAME(final String clazz, final String name) {
			this.clazz = clazz;

			this.name = name;
		}

		public String getClassName() {
			return this.clazz;
		}

		public String getTranslatedName() {
			return this.name;
		}
	}
	
	private StatementMethodNameCreator() {
	}

	/**
	 * Creates the method name of the given {@link Statement}.
	 * 
	 * @param statement
	 * @return
	 */
	public static String getNameFor(final Class<? extends Statement> statement) {
		final String className = statement.getName();
		// Linear scan of all entries; the first entry whose class name equals the given one
		// decides the result.
		for (final CLAZZNAME clazzName : CLAZZNAME.values()) {
			if (className.equals(clazzName.getClassName())) {
				return clazzName.getTranslatedName();
			}
		}
		return getNameForImplClass(statement);
	}
	
	public static String getNameForImplClass(final Class<?> implClass) {
		// Example: a class FooBarImpl becomes "foobarimpl" and then "foobar"; the whole short name
		// is lower-cased, so camel case is lost.
		String className= ClassUtils.getShortClassName(implClass).toLowerCase();
		className = StringUtils.removeEnd(className, "impl");
		return className;
	}

	/**
	 * The statement to check.
	 * 
	 * @param statement
	 * @return <code>true</code> if the given {@link Statement} is supported,
	 *         otherwise <code>false</code>
	 */
	public static boolean isTranslationSupported(final Class<? extends Statement> statement) {
		// Uses the same exact-name test as getNameFor, so true here means getNameFor returns a
		// table name rather than the fallback.
		final String className = statement.getName();
		for (final CLAZZNAME clazzName : CLAZZNAME.values()) {
			if (className.equals(clazzName.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
