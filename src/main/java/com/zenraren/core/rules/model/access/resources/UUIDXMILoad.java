/*
 * XMI loader that swaps in UUIDXMIHandler, so parsing reports progress and can be cancelled.
 */
package com.zenraren.core.rules.model.access.resources;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMILoadImpl;
import org.xml.sax.helpers.DefaultHandler;

class  UUIDXMILoad extends XMILoadImpl {

	public UUIDXMILoad(final XMLHelper helper) {
		super(helper);
	}

	@Override
	protected DefaultHandler makeDefaultHandler() {
		return new UUIDXMIHandler(resource, helper, options);
	}

}
