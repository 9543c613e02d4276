package com.zenraren.core.rules.model.layout.internal.messages;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

/**
 * Message texts of the state flow layout, filled from the bundle named by BUNDLE_NAME.
 */
public class Messages extends AbstractMessages {

	private static final String BUNDLE_NAME = "com.zenraren.core.rules.model.layout.internal.messages.messages"; //$NON-NLS-1$

	public static String StateFlowUtil_Start_Name;

	static {
		// Runs once when the class loads, so the fields are set before any of them is read.
		initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
