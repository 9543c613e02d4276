/*
 * Turns a stream or a Manifest into a versioned IModelProjectManifest, choosing the implementation
 * from the version value in the main attributes.
 */
package com.zenraren.core.model.domain.manifest;

import java.io.InputStream;
import java.util.jar.Manifest;

public class ModelProjectManifests {

    static final String MODEL_PROJECT_MANIFEST_VERSION = "ModelProject-ManifestVersion";

    private ModelProjectManifests() {

    }

    public static IModelProjectManifest readManifest(InputStream stream) {
        Manifest mf = ManifestUtil.readFromInputStream(stream);
        return ofManifest(mf);
    }

    public static IModelProjectManifest ofManifest(Manifest mf) {
        // A missing manifest or a missing version attribute yields null rather than an error; only
        // version "1.0" is understood, and any other value throws.
        if (mf == null) {
            return null;
        }
        String version = mf.getMainAttributes().getValue(ModelProjectManifests.MODEL_PROJECT_MANIFEST_VERSION);
        if (version == null) {
            return null;
        }
        if (version.equals("1.0")) {
            return ModelProjectManifestV1.of(mf);
        } else {
            throw new IllegalArgumentException("The given manifest version is not supported: " + version);
        }
    }

}
