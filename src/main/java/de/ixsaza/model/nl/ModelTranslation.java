package de.ixsaza.model.nl;

import java.util.ArrayList;
import java.util.List;

/**
 * The translator for the vr.base model.
 * 
 */
public class ModelTranslation extends AbstractModelTranslation {

  /**
   * All URIs which should be translated.
   */
  static final List<String> URIS = new ArrayList<String>();
  static {
    // Must equal the resource URI string exactly, including the trailing slash, for postLoad to
    // translate it.
    URIS.add("ixsaza:/base/");
  }

  /**
   * Default ctor.
   */
  public ModelTranslation() {
    // "messages" is resolved as a bundle base name through this class's class loader.
    super(URIS, "messages");
  }

}
