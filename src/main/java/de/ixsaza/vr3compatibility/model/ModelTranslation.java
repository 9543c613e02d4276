/*
 * Supplies translations for the model elements of the VR3 compatibility function and action
 * libraries, passing both library URIs and the "vr3libmessages" name to the inherited translation
 * support.
 */
package de.ixsaza.vr3compatibility.model;

import de.ixsaza.model.nl.AbstractModelTranslation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds translations for generated model elements of model "vr3libmessages".
 */
public class ModelTranslation extends AbstractModelTranslation {
    static final List<String> URIS_2 = new ArrayList<String>();
    static {
        URIS_2.add(Vr3CompatibilityFunctions.URIS.VR3COMPATIBILITY.getValue());
        URIS_2.add(Vr3CompatibilityActions.STANDARD_ACTIONS_URI);
    }

    public ModelTranslation() {
        super(URIS_2, "vr3libmessages");
    }

}
