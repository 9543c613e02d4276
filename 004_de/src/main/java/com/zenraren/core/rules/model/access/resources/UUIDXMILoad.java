/*
 * Replaces the default XMI SAX handler with UUIDXMIHandler, built from the resource, helper and
 * options of the current load.
 */
package com.zenraren.core.rules.model.access.resources;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMILoadImpl;
import org.xml.sax.helpers.DefaultHandler;

class UUIDXMILoad extends XMILoadImpl {
  
  public UUIDXMILoad(XMLHelper helper)
  {
    super(helper);
  }

  @Override
  protected DefaultHandler makeDefaultHandler()
  {
    return new UUIDXMIHandler(resource, helper, options);
  }
}
