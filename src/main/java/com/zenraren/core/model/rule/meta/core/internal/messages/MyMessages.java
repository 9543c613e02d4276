/*
 * Holds the localized texts that the name validators report, as public static String fields, one
 * per message key. None of the fields is assigned in this class. The static initializer passes the
 * bundle base name and this class to initializeMessages, so the values come from that call when
 * the class first loads. The validators use modelConventions_invalidElementName with code 13 and
 * modelConventions_reservedWord with code 14, the latter filled in with the rejected name through
 * AbstractMessages.bind.
 */
package com.zenraren.core.model.rule.meta.core.internal.messages;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

public class MyMessages extends AbstractMessages {
	/**
	 * Fully qualified base name of the properties bundle; the NON-NLS marker tells Eclipse tooling
	 * that this literal is not a text to translate.
	 */
	private static final String BUNDLE_NAME = "com.zenraren.core.model.rule.meta.core.internal.messages.messages"; //$NON-NLS-1$

	public static String modelConventions_duplicateTestNameForRule;

	public static String errorRegisteringMessageTranslator;

	public static String modelConventions_invalidElementName;

	public static String modelConventions_invalidElementNameWhiteSpace;

	public static String modelConventions_invalidCharAt;

	public static String modelConventions_nameAlreadyExists;

	public static String modelConventions_nameAlreadyExistsWithDifferentCase;

	public static String modelConventions_reservedWord;

	public static String StateFlowGateDefaultName;

	public static String StateDefaultName;

	public static String StateFlowDefaultName;

	public static String ServiceName;

	public static String ServiceTypeName;

	public static String Resource;

	public static String DataSource;

	public static String RuleName;

	public static String TableName;

	public static String TemplateName;

	public static String PackageName;

	public static String DataTypeName;

	public static String FunctionName;

	public static String LibraryName;

	public static String EnumerationName;

	public static String VariableName;

	public static String ParameterName;

	public static String GroupName;

	public static String ConstantName;

	public static String LiteralName;

	public static String AttributeName;

	public static String FlowTypeName;

	public static String ActionTypeName;

	public static String ActionName;

	public static String FunctorName;

	public static String VRClassName;

	public static String ErrorName;

	static {
		// initialize resource bundle
		initializeMessages(BUNDLE_NAME, MyMessages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private MyMessages() {
	}
}
