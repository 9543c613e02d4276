/*
 * Maps each kind of model project to a vendor mime type string. Each constant passes its string to
 * the private constructor, and getMimeType returns that string unchanged.
 */
package com.zenraren.core.model.domain.api;

/**
 * Default implementation for a mimetype.
 */
public enum DefaultModelProjectMimeType {
	MT_RULES("application/vnd.modelproject.rules"),
	MT_WORKPLACE("application/vnd.modelproject.workplace+rules"),
	MT_DMN("application/vnd.modelproject.dmn"),
	MT_MACHINE_LEARNING("application/vnd.modelproject.machine-learning+h2o"),
	MT_EXTENSION("application/vnd.modelproject.extension+java"),
	MT_RESOURCE("application/vnd.modelproject.resource"),
	MT_REPORT("application/vnd.modelproject.resource.workplace-report+birt"),
	MT_PRINTOUT("application/vnd.modelproject.resource.workplace-printout+birt");

	/**
	 * Only the constructor assigns this field, so each constant keeps one fixed value.
	 */
	private String mimeType;

	private DefaultModelProjectMimeType(final String mimeType) {
		this.mimeType = mimeType;
	}

	public String getMimeType() {
		return mimeType;
	}
}
