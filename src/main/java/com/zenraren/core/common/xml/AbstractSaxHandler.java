package com.zenraren.core.common.xml;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that keeps the stack of open tags and collects the text of the tags that
 * {@link #isCharacterTag(String, String)} selects. Subclasses build their result on an element stack
 * of their own.
 *
 * @param <T> the type of the elements on the element stack
 */
public abstract class AbstractSaxHandler<T> extends DefaultHandler {

	/**
	 * Qualified names of the open tags, root at index 0, innermost last.
	 */
	private final List<String> tagStack = new ArrayList<>();
	private final Deque<T> elementStack = new ArrayDeque<>();
	/**
	 * Text of the current tag. It is reset at every start and end tag, so with mixed content only
	 * the text after the last child is kept: <a>x<b/>y</a> gives a the text "y".
	 */
	private StringBuilder chars;

	public abstract void startElement(Deque<T> elementStack, String tagName);

	/**
	 * @param text the trimmed text of the element, or null if it has none
	 */
	public abstract void endElement(Deque<T> elementStack, String tagName, String text);

	/**
	 * @param parentTag the parent of the current tag, or null for the root
	 * @return whether the text of the current tag is collected
	 */
	public abstract boolean isCharacterTag(String parentTag, String currentTag);

	/**
	 * Checks that the current tag is at most {@code depth} levels below the root (the root being
	 * level 0) and that the open tags start with the given ones (ignoring case).
	 */
	protected boolean isCurrentHierarchy(int depth, String... tags) {
		// With open tags [r, a, b], depth 1 fails (2 > 1), while depth 2 with tags ("r", "a")
		// passes.
		if (tagStack.size() - 1 > depth || tagStack.size() < tags.length) {
			return false;
		}
		for (int i = 0; i < tags.length; i++) {
			if (!tagStack.get(i).equalsIgnoreCase(tags[i])) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		tagStack.add(qName);
		chars = null;
		// The tag is pushed first, so the subclass already sees it in isCurrentHierarchy.
		startElement(elementStack, qName);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		int size = tagStack.size();
		String parentTag = size > 1 ? tagStack.get(size - 2) : null;
		if (size > 0 && isCharacterTag(parentTag, tagStack.get(size - 1))) {
			if (chars == null) {
				chars = new StringBuilder();
			}
			// A parser may split one text into several characters calls, so the pieces are
			// appended.
			chars.append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// Whitespace-only text gives "" rather than null, since the length check comes before
		// trim.
		String text = chars != null && chars.length() > 0 ? chars.toString().trim() : null;
		chars = null;
		endElement(elementStack, qName, text);
		// Popped after the callback, so the closing tag is still the current one inside
		// endElement.
		tagStack.remove(tagStack.size() - 1);
	}
}
