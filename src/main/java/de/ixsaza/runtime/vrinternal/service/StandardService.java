/*
 * A stateless service that does nothing; each call returns an empty, immutable map, so callers get
 * no outputs.
 */
package de.ixsaza.runtime.vrinternal.service;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IService;

import java.util.Collections;
import java.util.Map;

/**
 * The <code>StandardService</code> represents a standard java service which
 * performs no action.
 */
public final class StandardService implements IService {

	/**
	 * A single shared instance; the private constructor prevents others.
	 */
	public static final IService INSTANCE = new StandardService();

	private StandardService() {
	}

	@SuppressWarnings("rawtypes")
	public Map execute(IContextAwareRequestData requestData,
			Map serviceParameters, Map callParameters, Map expectedResultTypes) {
		return Collections.EMPTY_MAP;
	}
}
