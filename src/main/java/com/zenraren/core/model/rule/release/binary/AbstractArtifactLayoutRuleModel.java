package com.zenraren.core.model.rule.release.binary;

/**
 * <p>
 * Common folder structure of the rule model layouts: all Visual Rules content is located below
 * <tt>META-INF/ixsaza</tt>, the models below its <tt>models</tt> folder.
 *
 * @see {@link IArtifactLayout}
 */
public abstract class AbstractArtifactLayoutRuleModel implements IArtifactLayout {

	/**
	 * Shared by the path helpers below; an empty or null sub path yields this folder itself.
	 */
	public static final String META_INF = "META-INF";

	/** The {@link #vrMetaFolderName} is a folder for your content managed by Visual Rules */
	protected final String vrMetaFolderName = pathOfMetaResource("ixsaza");

	/** All models of you artifacts are located within the {@link #vrMetaFolderName}*/
	protected final String vrMetaModelFolderName = pathOfVRMetaResource("models");

	private static final String WEBSERVICE_FOLDER = "webservice";

	/**
	 * Resolved once at construction, so pathOfWebserviceFolder always returns
	 * META-INF/ixsaza/webservice.
	 */
	private final String webserviceFolderPath = pathOfVRMetaResource(WEBSERVICE_FOLDER);

	/**
	 * Joins with '/' as in jar entry names, whatever the platform separator.
	 */
	@Override
	public String pathOfMetaResource(String path) {
		if (path == null || path.length() == 0) {
			return META_INF;
		}
		return META_INF + '/' + path;
	}

	@Override
	public String pathOfVRMetaResource(String path) {
		if (path == null || path.length() == 0) {
			return vrMetaFolderName;
		}
		return vrMetaFolderName + '/' + path;
	}

	/**
	 * Example: "a/b.vr" becomes META-INF/ixsaza/models/a/b.vr.
	 */
	@Override
	public String pathOfModelResource(String path) {
		if (path == null || path.length() == 0) {
			return vrMetaModelFolderName;
		}
		return vrMetaModelFolderName + '/' + path;
	}

	@Override
	public final String pathOfWebserviceFolder() {
		return webserviceFolderPath;
	}

}
