package de.ixsaza.runtime.vrinternal.xml;

public final class VRXMLConstants {

	
	// synthetic tag to gather together the input parameters
	public static final String INPUT_TAG = "input";

	
	/**
	 * Configuration related tags.
	 */
	public static final String CONFIGURATION_TAG = "configuration";
	public static final String LEVEL_TAG = "level";
	public static final String SESSION_STATISTICS_TAG = "sessionStatistics";

	/**
	 * the optional tag at the beginning of the configuration tag to display the active binding
	 */
	public static final String BINDING_TAG = "binding";
	/**
	 * the optional tag at the beginning of the configuration tag to display the active configuration name
	 */
	public static final String ACTIVE_CONFIGURATION_NAME_TAG = "activeConfigurationName";

	/**
	 * Tag names for map entries and list elements written by RequestDataXmlProducer.
	 */
	public static final String MAP_VALUE_TAG = "value";
	public static final String MAP_ENTRY_TAG = "entry";
	public static final String MAP_KEY_TAG = "key";
	public static final String LIST_ELEMENT_TAG = "element";

	// synthetic tag to gather together the output parameters
	public static final String OUTPUT_TAG = "output";

	/**
	 * Used together with XSI_NAMESPACE to write xsi:nil="true" for null values.
	 */
	public static final String TRUE = "true";
	public static final String NIL = "nil";
	public static final String TYPE = "type";

	public static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Shares the value vr with VR_PREFIX.
	 */
	public static final String RECORD_PREFIX = "vr";
	public static final String RECORDS_TAG = "records";
	public static final String RECORD_TAG = "record";

	public static final String XSI_PREFIX = "xsi";

	public static final String VR_PREFIX = "vr";
	
	public static final String VR_NAMESPACE = "http://www.visual-rules.com";
	public static final String VR_SYNTHETIC_NAMESPACE = "http://www.visual-rules.com/synthetic";

	/**
	 * Metadata key under which action output in XML responses can be switched off.
	 */
	public static final String META_DATA_OMIT_ACTIONS_IN_XML_RESPONSE = "vrinternal.xmlresponse.omitactions";

	private VRXMLConstants() {
	}

}
