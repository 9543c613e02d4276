package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRRuntimeException;

import java.lang.reflect.Field;

public final class RequestDataCopyUtil {

    private RequestDataCopyUtil() {
    }

    // helper for copying all contexts from source to destination (both request data),
    // needed for example if source and destination have the same code
    public static void copyAllContexts(IRequestData source,
	    IRequestData destination) {
	// getFields returns only public fields, inherited ones included, so only public fields named
	// with the "context" prefix are copied.
	Field[] sourceFields = source.getClass().getFields();
	for (int i = 0; i < sourceFields.length; i++) {
	    Field sourceField = sourceFields[i];
	    if (sourceField.getName().startsWith("context")) {
		// get destination field with same name, skipping it if the
		// name can't be found
		Field destinationField = null;
		try {
		    destinationField = destination.getClass().getField(
			    sourceField.getName());
		}
		catch (Exception ignore) {
		    // A destination without a same named public field is skipped silently.
		    continue;
		}
		// only copy if type matches (context declarations with the
		// same name and different type of two vr programs are
		// allowed
		if (sourceField.getType() == destinationField.getType()) {
		    try {
			// Copies the reference, so both request data objects then share the same context
			// objects.
			destinationField.set(destination, sourceField
				.get(source));
		    }
		    catch (Exception e) {
			throw new VRRuntimeException(e);
		    }
		}
	    }
	}
    }
}
