/*
 * Exposes message texts as public static String fields; the static block passes the bundle name
 * and this class to the inherited initializeMessages, which runs once when the class is first
 * loaded.
 */
package de.ixsaza.model.internal.messages;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

public class Messages extends AbstractMessages {

	//---------- static initialisation
	private static final String BUNDLE_NAME = "de.ixsaza.model.internal.messages.messages"; //$NON-NLS-1$

	static {
		// initialize resource bundle
		initializeMessages(BUNDLE_NAME, Messages.class);
	}
	//------------------------------

	private Messages() {
	}
	
	/**
	 * No value is assigned to these fields in this class, so their content comes only from the
	 * initializeMessages call.
	 */
	public static String callUtilRulecallContentPrefix;
	
	public static String callUtilTablecallContentPrefix;

	public static String callUtilActioncallContentPrefix;

	public static String callUtilServicecallContentPrefix;
	
	public static String MetaDataEntry_DefaultKey;
	
    public static String simpleRulesXmlParserException1;
    
    public static String simpleRulesXmlParserException2;
    
    public static String simpleRulesXmlParserException3;
    
    public static String simpleRulesXmlPrepException;
    
    public static String simpleRulesXmlSchemaException;

}
