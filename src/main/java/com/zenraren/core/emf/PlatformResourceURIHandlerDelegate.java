/*
 * Opens platform resource URIs by mapping them to the local file behind the workspace file, then
 * reading that file through the URI converter from the options. Without a workspace root, the
 * inherited platform handling is used instead.
 */
package com.zenraren.core.emf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.PlatformResourceURIHandlerImpl;

/**
 * URI handler reading platform resources through the location of the workspace file.
 *
 */
public class PlatformResourceURIHandlerDelegate extends PlatformResourceURIHandlerImpl {

	@Override
	public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException {
		final String platformResourcePath = uri.toPlatformString(true);

		if (workspaceRoot != null) {

			// Each step may drop out: an unmapped location or a missing file ends in an
			// IOException naming the path. For example, platform:/resource/p/a.xmi is looked up as
			// /p/a.xmi in the workspace.
			final URI fileUri = Optional.ofNullable(new Path(platformResourcePath))
					.map(((IContainer) workspaceRoot)::getFile)
					.filter(Objects::nonNull)
					.map(IResource::getLocation)
					.filter(Objects::nonNull)
					.map(IPath::toFile)
					.filter(Objects::nonNull)
					.map(File::getAbsoluteFile)
					.filter(Objects::nonNull)
					.filter(File::exists)
					.map(File::getAbsolutePath)
					.map(URI::createFileURI)
					.orElseThrow(() -> new IOException("The file " + platformResourcePath + " does not exist."));

			return getURIConverter(options).createInputStream(fileUri, options);
		} else {
			return super.createInputStream(uri, options);
		}
	}
}
