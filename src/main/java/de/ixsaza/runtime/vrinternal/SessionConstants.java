package de.ixsaza.runtime.vrinternal;

/** Constants for Sessions. */
public class SessionConstants {
	
	
	/** Meta Data Attribute for holding the Artifact Name. */
	public static final String META_DATA_ARTIFACT_NAME = "vr.artifact.name";
	
	/** Meta Data Attribute for holding the Artifact Group/Owner name. */
	public static final String META_DATA_ARTIFACT_GROUP = "vr.artifact.group";

	/** Meta Data Attribute for holding the Artifact Version. */
	public static final String META_DATA_ARTIFACT_VERSION = "vr.artifact.version";

	/** Meta Data Attribute for holding the RuleModel name. */
	public static final String META_DATA_ARTIFACT_MODELNAME = "vr.artifact.modelname";
	
	/**
	 * The private constructor keeps this holder of string keys from being instantiated.
	 */
	private SessionConstants() {
		// do not instantiate this helper class
	}
	/** Key for session user objects. */
	public static final String SESSION_USER_OBJECTS = "vr.session.userobject";
}
