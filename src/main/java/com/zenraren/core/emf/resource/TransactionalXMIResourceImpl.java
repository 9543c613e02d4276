package com.zenraren.core.emf.resource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * XMI resource whose loading runs in the read executor of its resource set (see
 * {@link ModelExecutor}).
 */
public class TransactionalXMIResourceImpl extends XMIResourceImpl {

	public TransactionalXMIResourceImpl(URI uri) {
		super(uri);
	}

	/**
	 * Loads the resource from the stream in the read executor of its resource set. An
	 * {@link IOException} of the load is thrown as it is.
	 */
	public static void safeLoad(Resource resource, InputStream inputStream, Map<Object, Object> options) throws IOException {
		try {
			// The error handler wraps the failure in a RuntimeException, so the IOException can be
			// unwrapped below and rethrown with its own type.
			ModelExecutor.getReadExecutor(resource.getResourceSet()).read(() -> resource.load(inputStream, options), e -> {
				throw new RuntimeException(e);
			});
		} catch (RuntimeException e) {
			if (e.getCause() instanceof IOException) {
				throw (IOException) e.getCause();
			}
			// Other runtime failures, including wrapped ones whose cause is not an IOException,
			// propagate unchanged.
			throw e;
		}
	}
}
