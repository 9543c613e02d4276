/*
 * Resolves type names through a context, renders a typed element's type as display segments, and
 * copies type settings between two typed initializables. getTextualTypeRepresentator builds a list
 * of segments and hands it to TextualTypeRepresentator as an array. Only segments that show a type
 * name carry a presenter; the keyword and arrow segments leave it null.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInitializable;

import java.util.LinkedList;
import java.util.List;

public class TypedUtil {

	private static final TypedUtil instance = new TypedUtil();

	public static TypedUtil getInstance() {
		return instance;
	}

	public static final String SET = "Set";
	public static final String LIST = "List";
	public static final String COLLECTION = "Collection";
	public static final String MAP = "Map";

	private TypedUtil() {
		// to avoid instantiation
	}

	/**
	 * Resolves in the owner's parent context; an owner without one makes the delegate throw
	 * NullPointerException.
	 */
	public Type resolveType(String typeString, ContextInhabitant owner){
		return resolveType(typeString, owner.getParentContext());
	}
	
	public Type resolveType(String typeString, Context owner){
		return owner.resolveType(typeString);
	}

	public TextualTypeRepresentator getTextualTypeRepresentator(Typed typed) {
		List<TextualTypeRepresentator.Segment> segments = new LinkedList<TextualTypeRepresentator.Segment>();
		TextualTypeRepresentator.Segment segment;
		// Iterability is checked before the map flag, so an element that is both iterable and a
		// map renders as a collection. Ordered wins over unique, so an ordered unique element
		// shows as List, not Set.
		if (typed.isIterable()) {
			if (typed.isOrdered()) {
				segment = new TextualTypeRepresentator.Segment();
				segment.setText(typed.getTypeName());
				segment.setPresenter(typed.getType());
				segments.add(segment);
				segment = new TextualTypeRepresentator.Segment();
				segment.setText(" " + LIST);
				segments.add(segment);

			} else {
				if (typed.isUnique()) {
					segment = new TextualTypeRepresentator.Segment();
					segment.setText(typed.getTypeName());
					segment.setPresenter(typed.getType());
					segments.add(segment);
					segment = new TextualTypeRepresentator.Segment();
					segment.setText(" " + SET);
					segments.add(segment);

				} else {
					segment = new TextualTypeRepresentator.Segment();
					segment.setText(typed.getTypeName());
					segment.setPresenter(typed.getType());
					segments.add(segment);
					segment = new TextualTypeRepresentator.Segment();
					segment.setText(" " + COLLECTION);
					segments.add(segment);
				}

			}

		} else {
			// Example: key type name String and type name Integer give the segments String, " ->
			// ", Integer and " Map". Together they read as String -> Integer Map.
			if (typed.isMap()) {
				segment = new TextualTypeRepresentator.Segment();
				// Appending the empty string makes a null key type name show as the text null.
				segment.setText(typed.getKeyTypeName() + "");
				segment.setPresenter(typed.getKeyType());
				segments.add(segment);
				segment = new TextualTypeRepresentator.Segment();
				segment.setText(" -> ");
				segments.add(segment);
				segment = new TextualTypeRepresentator.Segment();
				segment.setText(typed.getTypeName());
				segment.setPresenter(typed.getType());
				segments.add(segment);
				segment = new TextualTypeRepresentator.Segment();
				segment.setText(" " + MAP);
				segments.add(segment);
			} else {
				segment = new TextualTypeRepresentator.Segment();
				segment.setText(typed.getTypeName());
				segment.setPresenter(typed.getType());
				segments.add(segment);
			}
		}

		return new TextualTypeRepresentator(segments.toArray(new TextualTypeRepresentator.Segment[segments.size()]));
	}

	public void copySettings(TypedInitializable oldTypedInitializable, TypedInitializable newTypedInitializable) {

		// The names of the type and key type are copied, not the resolved Type objects, and the
		// type and key type info are copied at the end.
		newTypedInitializable.setTypeName(oldTypedInitializable.getTypeName());
		newTypedInitializable.setMap(oldTypedInitializable.isMap());
		newTypedInitializable.setKeyTypeName(oldTypedInitializable.getKeyTypeName());
		newTypedInitializable.setDefaultValue(oldTypedInitializable.getDefaultValue());
		newTypedInitializable.setMagic(oldTypedInitializable.isMagic());
		newTypedInitializable.setName(oldTypedInitializable.getName());
		// The informations are appended to the new element's list, which keeps whatever it already
		// held.
		newTypedInitializable.getInformations().addAll(oldTypedInitializable.getInformations());
		newTypedInitializable.setIterable(oldTypedInitializable.isIterable());
		newTypedInitializable.setUnique(oldTypedInitializable.isUnique());
		newTypedInitializable.setOrdered(oldTypedInitializable.isOrdered());
		newTypedInitializable.setKeyTypeInfo(oldTypedInitializable.getKeyTypeInfo());
		newTypedInitializable.setTypeInfo(oldTypedInitializable.getTypeInfo());

	}
}
