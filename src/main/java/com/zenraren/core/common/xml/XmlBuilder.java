/*
 * Collects tags in an in-memory tree and writes them only when toWriter or toString is called.
 * startTag adds a child to the innermost open element and makes the child innermost, and endTag
 * closes it. A nameless root stays at the bottom of the open stack, so top-level tags become its
 * children.
 */
package com.zenraren.core.common.xml;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Builds a simple XML document of nested tags with text, written indented:
 * {@code XmlBuilder.create().startTag("a").startTag("b").text("x").endTag().endTag().toString()}.
 */
public final class XmlBuilder {

	private static final String INDENT = "  ";

	private final Element root = new Element(null);
	private final Deque<Element> open = new ArrayDeque<>();
	private String encoding;

	private XmlBuilder() {
		// The root stays on the stack for the builder's whole life, and endTag refuses to pop it.
		open.push(root);
	}

	public static XmlBuilder create() {
		return new XmlBuilder();
	}

	/**
	 * Starts the document with an XML declaration of the given encoding.
	 */
	public XmlBuilder startDocument(String encoding) {
		this.encoding = encoding;
		return this;
	}

	public XmlBuilder startTag(String name) {
		Element element = new Element(name);
		open.peek().children.add(element);
		open.push(element);
		return this;
	}

	public XmlBuilder text(String text) {
		// Replaces any text set earlier on the element; with no tag open it lands on the root,
		// which is never written.
		open.peek().text = text;
		return this;
	}

	/**
	 * Ends the tag started last.
	 */
	public XmlBuilder endTag() {
		if (open.size() == 1) {
			throw new IllegalStateException("No open tag to end");
		}
		open.pop();
		return this;
	}

	public void toWriter(Writer writer) throws IOException {
		if (encoding != null) {
			writer.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n");
		}
		// Tags still open are written as if ended. Example:
		// create().startTag("a").text("x&y").toString() gives "<a>x&amp;y</a>" and a newline.
		for (Element element : root.children) {
			write(writer, element, "");
		}
		writer.flush();
	}

	@Override
	public String toString() {
		StringWriter writer = new StringWriter();
		try {
			toWriter(writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return writer.toString();
	}

	private static void write(Writer writer, Element element, String indent) throws IOException {
		writer.write(indent + "<" + element.name + ">");
		// A leaf goes on one line with its text; an element with children spans indented lines and
		// its own text is dropped.
		if (element.children.isEmpty()) {
			writer.write(element.text != null ? escape(element.text) : "");
		} else {
			writer.write("\n");
			for (Element child : element.children) {
				write(writer, child, indent + INDENT);
			}
			writer.write(indent);
		}
		writer.write("</" + element.name + ">\n");
	}

	private static String escape(String text) {
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped twice.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static final class Element {
		private final String name;
		private final List<Element> children = new ArrayList<>();
		private String text;

		private Element(String name) {
			this.name = name;
		}
	}
}
