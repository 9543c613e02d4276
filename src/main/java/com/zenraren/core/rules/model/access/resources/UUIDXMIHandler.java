/*
 * SAX handler for XMI loading that reports parse progress to a monitor and lets that monitor
 * cancel the load. The constructor takes the monitor from the load options, or a no-op one, then
 * begins a task sized from the file length. endElement reports work in blocks of a hundred
 * elements and checks for cancellation at each block. Header information is recorded at most once,
 * when the root element is processed.
 */
package com.zenraren.core.rules.model.access.resources;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.resources.VROperationCanceledException;

import java.io.File;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.SAXXMIHandler;

public class UUIDXMIHandler extends SAXXMIHandler {
	
	private IProgressMonitor monitor			= null;
	private int elementCounter					= 0;
	private static final int WORK				= 100;
	private boolean headerInformationProceed;

	public UUIDXMIHandler(final XMLResource xmiResource, final XMLHelper helper, final Map options) {
		super(xmiResource, helper, options);
		initMonitor(options);
		configureMonitor(xmiResource);
	}

	private void configureMonitor(final XMLResource xmiResource) {
		final ResourceSet set = xmiResource.getResourceSet();
		// Without a resource set no task is begun, yet endElement still reports work to the
		// monitor.
		if (set != null) {
			final URIConverter converter = set.getURIConverter();
			// The URI is normalized and turned into a file URI so the file length can be read; a
			// non-file URI yields a null file string and zero total work.
			URI uri = converter.normalize(resourceURI);
			uri = CoreURIUtils.toFileURI(uri);		
			final String fileString = uri.toFileString();
			int totalWork = 0;
			if (fileString != null) {
				final File file = new File(fileString);
				//the total work is estimated at roughly 210 bytes per element -> division by 210. 
				totalWork = (int) file.length() / 210;
			}
			monitor.beginTask("Parsing file " + fileString, totalWork);
		}
	}

	private void initMonitor(final Map options) {
		final Object object = options.get(UUIDResourceFactory.UUIDResource.OPTION_PROGRESS_MONITOR);
		if (object instanceof IProgressMonitor) {
			monitor = (IProgressMonitor) object;
		} else {
			monitor = new NullProgressMonitor();
		}
	}

	@Override
	public void endElement(final String uri, final String localName, final String name) {
		super.endElement(uri, localName, name);
		elementCounter++;
		// Example: at the 300th closing tag the counter is divisible by 100, so cancellation is
		// checked and 100 units are reported; a cancel throws and aborts the parse.
		if ((elementCounter % WORK) == 0) {
			if (monitor.isCanceled()) {
				throw new VROperationCanceledException();
			}
			monitor.worked(WORK);
		}		
	}

	@Override
	protected void processElement(final String name, final String prefix, final String localName) {
	    if (isRoot) {
	      recordHeaderInformation();
	    }
	    super.processElement(name, prefix, localName);
	}
	
	@Override
	protected void recordHeaderInformation() {
	    if (!headerInformationProceed) {
	      headerInformationProceed = true;
	      super.recordHeaderInformation();
	    }
	}
	
}
