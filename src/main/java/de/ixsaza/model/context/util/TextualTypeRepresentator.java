/*
 * Holds a type's display text as an ordered array of segments. Each segment has its text and,
 * optionally, the model object that text stands for. The array is stored and returned as given.
 */
package de.ixsaza.model.context.util;

import org.eclipse.emf.ecore.EObject;

public class TextualTypeRepresentator {

	public static class Segment {
		private String text;
		private EObject presenter;

		public final String getText() {
			return text;
		}

		public final void setText(String text) {
			this.text = text;
		}

		public final EObject getPresenter() {
			return presenter;
		}

		public final void setPresenter(EObject presenter) {
			this.presenter = presenter;
		}
	}

	private Segment[] segments;

	public TextualTypeRepresentator(Segment[] segments) {
		this.segments = segments;
	}

	public final Segment[] getSegments() {
		return segments;
	}

}
