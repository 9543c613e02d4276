/*
 * A SAX callback handler that collects the text of nature elements from a project description into
 * a list, which the caller reads after parsing.
 */
package com.zenraren.core.common.migration.internal;

import com.zenraren.core.common.xml.AbstractSaxHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;

public class LegacyModelProjectTypeSaxHandler extends AbstractSaxHandler<Object> {

	private static final String TAG_NATURES = "natures";
	private static final String TAG_NATURE = "nature";
	/**
	 * Duplicates and order of appearance are kept; the getter returns this list itself, not a
	 * copy.
	 */
	private Collection<String> projectNatures = new ArrayList<>();

	public Collection<String> getProjectNatures() {
		return this.projectNatures;
	}

	@Override
	public void startElement(Deque<Object> stack, String currentTag) {
		// no op

	}

	@Override
	public void endElement(Deque<Object> stack, String currentTag, String tagContent) {
		// The tag name is matched case-insensitively and the parent tag is not checked, unlike in
		// isCharacterTag.
		if (TAG_NATURE.equalsIgnoreCase(currentTag)) {
			projectNatures.add(tagContent);
		}

	}

	@Override
	public boolean isCharacterTag(String parentTag, String currentTag) {
		// Returns true only for a nature element directly inside natures, matched with exact case.
		return TAG_NATURES.equals(parentTag) && TAG_NATURE.equals(currentTag);
	}

}
