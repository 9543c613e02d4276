/*
 * Holder of marshaller option constants that cannot be instantiated. The map representation option
 * is keyed by a single option name and is given ARRAY as its default.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.util.EnumOption;

public final class MarshallerOptions {

  public static final String MAP_REPRESENTATION_NAME = "vr.bind.map.representation";

  public static final EnumOption<MapRepresentation> MAP_REPRESENTATION = new EnumOption<>(MapRepresentation.class,
      new String[] { MAP_REPRESENTATION_NAME }, MapRepresentation.ARRAY);

  private MarshallerOptions() {
  }
}
