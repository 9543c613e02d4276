/*
 * Collects the URIs of every standard model in this package and passes them, together with the
 * message bundle name, to AbstractModelTranslation. The URI list is filled once, when the class is
 * initialized.
 */
package de.ixsaza.model.standard;

import de.ixsaza.model.nl.AbstractModelTranslation;

import java.util.ArrayList;
import java.util.List;

/**
 * Translations of all model elements of the model classes location in the package de.ixsaza.model.standard.
 */
public class ModelTranslation extends AbstractModelTranslation {
  final static List<String> URIS = new ArrayList<>();
  
  static {
    for (StandardFunctions.URIS uri : StandardFunctions.URIS.values()) {
      URIS.add(uri.getValue());
    }
    URIS.add(StandardActionTypes.STANDARD_ACTIONS_URI);
    URIS.add(StandardDataSourceTypes.STANDARD_DATASOURCES_URI);
    URIS.add(StandardServiceTypes.STANDARD_SERVICES_URI);
    URIS.add(DMNExtension.DMN_EXTENSION_URI);
  }

  public ModelTranslation() {
    super(URIS, "vrlibmessages");
  }
}
