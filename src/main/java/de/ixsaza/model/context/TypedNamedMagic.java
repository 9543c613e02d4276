package de.ixsaza.model.context;

/**
 * Combines {@link NamedMagic} and {@link Typed} in a single type.
 */
public interface TypedNamedMagic extends NamedMagic, Typed {
}
