package com.zenraren.core.emf;

import java.io.File;
import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static helpers for URIs and file names; the class holds no state and cannot be instantiated.
 */
public final class CoreURIUtils {

	/**
	 * Scheme names are lowercase. isPhysical compares them exactly, while isPlatformURI,
	 * isFileURI, isJarURI and isZipURI ignore case.
	 */
	public static final String SCHEME_PLATFORM = "platform";
	public static final String SCHEME_FILE = "file";
	public static final String SCHEME_BUNDLERESOURCE = "bundleresource";
	public static final String SCHEME_BUNDLEENTRY = "bundleentry";
	public static final String SCHEME_JAR = "jar";
	public static final String SCHEME_ZIP = "zip";
	public static final String SCHEME_ARCHIVE = "archive";

	private static final String FILE_WITH_AUTHORITY = "file://";

	/** Schemes of URIs that are treated as physical, see {@link #isPhysical(URI)} */
	private static final Collection<String> SUPPORTED_SCHEMES = Stream.of(SCHEME_BUNDLERESOURCE, SCHEME_BUNDLEENTRY,
			SCHEME_FILE, SCHEME_JAR, SCHEME_PLATFORM, SCHEME_ZIP, SCHEME_ARCHIVE).collect(Collectors.toSet());

	/**
	 * Private constructor to prevent instance creation
	 */
	private CoreURIUtils() {
		// NOOP
	}

	/**
	 * Encode every segment of the passed URI including all reserved characters.
	 *
	 * @see #createPlatformResourceURI(String)
	 */
	public static String encode(String path) {
		// Each '/'-separated segment is encoded on its own so the separators survive. With true as
		// second argument, existing escapes are kept, so "a b/c%20d" becomes "a%20b/c%20d".
		StringBuilder builder = new StringBuilder();
		// String.split keeps a leading empty segment, so "/p/a" keeps its leading '/'. It drops
		// trailing empty segments, so "p/a/" comes back as "p/a". A null path throws.
		String[] segments = path.split("/");
		for (int i = 0; i < segments.length; i++) {
			builder.append(URI.encodeSegment(segments[i], true));
			if (i < segments.length - 1) {
				builder.append('/');
			}
		}

		return builder.toString();
	}

	/**
	 * Create an URI that refers to something in the platform resource. The path name relative to the project and
	 * should start with '/'.<br/>
	 * NOTE: this implementation will encode all segments of the passed URI as they will automatically be decoded when using the
	 * potentially returned URI by {@link URI#encodeSegment(String, boolean)} with true as second argument.<br/>
	 * See {@link URI#encodeSegment(String, boolean)} and {@link URI#encode(String, boolean)}
	 *
	 * @param pathName where relative to the current workspace to create the URI
	 *
	 * @return the URI that refers to the element in this Platform workspace
	 * @see #isPlatformResourceURI(URI)
	 */
	public static URI createPlatformResourceURI(String pathName) {
		return createPlatformResourceURI(pathName, true);
	}

	/**
	 * Create an URI that refers to something in the platform resource. The path name relative to the project and
	 * should start with '/'.<br/>
	 *
	 * @param path where relative to the current workspace to create the URI
	 * @param encode will encode the segments, if true. When false, the given path is supposed to be encoded already.
	 *
	 * @return the URI that refers to the element in this Platform workspace
	 * @see #isPlatformResourceURI(URI)
	 */
	public static URI createPlatformResourceURI(String path, boolean encode) {
		return URI.createPlatformResourceURI(path, encode);
	}

	/**
	 * Returns true if URI is a platform URI, that is a URI with the scheme "platform:", no authority string and at least
	 * two segments.
	 * <p></p>
	 * {@link URI#isPlatform()}
	 *
	 * @param uri the platform resource URI to check
	 * @see #createPlatformResourceURI(String)
	 */
	public static boolean isPlatformURI(URI uri) {
		// At least two segments are required: "platform:/resource/p" passes, "platform:/resource"
		// does not. The scheme is compared ignoring case, and a URI with an authority is rejected.
		return uri.isHierarchical() && !uri.hasAuthority()
				&& uri.segmentCount() >= 2 && CoreURIUtils.SCHEME_PLATFORM.equalsIgnoreCase(uri.scheme());
	}

	/**
	 * @returns {@code true} if a resource addressed by the URI could be potentially resolvable on a target system f.e.
	 * in form of a physical file.
	 */
	public static boolean isPhysical(URI uri) {
		// A null URI is not physical. The scheme must equal one of the lowercase names exactly, so
		// "FILE:/x" fails here although isFileURI accepts it.
		return uri != null && SUPPORTED_SCHEMES.contains(uri.scheme());
	}

	/**
	 * Returns true if URI is a platform plugin URI, that is a URI with the scheme "platform:", the first segment
	 * "/plugin/" and at least two segments.
	 *
	 * @param uri the platform resource URI to check
	 * @see #isPlatformURI(URI)
	 */
	public static boolean isPlatformPluginURI(URI uri) {
		return isPlatformURI(uri) && "plugin".equalsIgnoreCase(uri.segment(0));
	}

	/**
	 * Returns true if URI is a platform resource URI, that is a URI with the scheme "platform:", the first segment
	 * "/resource/" and at least two segments.
	 *
	 * @param uri the platform resource URI to check
	 * @see #isPlatformURI(URI)
	 */
	public static boolean isPlatformResourceURI(URI uri) {
		return isPlatformURI(uri) && "resource".equalsIgnoreCase(uri.segment(0));
	}

	/**
	 * Returns true if URI is a file URI, that is a URI with the scheme "file:". TEst is case insensitive.
	 *
	 * @param uri the file system URI to check
	 * @see URI#isFile()
	 */
	public static boolean isFileURI(URI uri) {
		return SCHEME_FILE.equalsIgnoreCase(uri.scheme());
	}

	public static boolean isBundleresourceURI(URI uri) {
		return CoreURIUtils.SCHEME_BUNDLERESOURCE.equals(uri.scheme());
	}

	/**
	 * Returns true if URI is a JAR archive URI, that is a URI with the scheme "jar:". TEst is case insensitive.
	 *
	 * @param uri the file system URI to check
	 * @see URI#isFile()
	 */
	public static boolean isJarURI(URI uri) {
		return SCHEME_JAR.equalsIgnoreCase(uri.scheme());
	}

	/**
	 * Returns true if URI is a ZIP archive URI, that is a URI with the scheme "zip:". TEst is case insensitive.
	 *
	 * @param uri the file system URI to check
	 * @see URI#isFile()
	 */
	public static boolean isZipURI(URI uri) {
		return SCHEME_ZIP.equalsIgnoreCase(uri.scheme());
	}

	/**
	 * Return the base file name for this file.
	 */
	public static String getName(File f) {
		return getName(f.getName());
	}

	/**
	 * Return the base file name for this file name.
	 *
	 * @param fileName file name to return portion out of
	 */
	public static String getName(String fileName) {
		// Only the last dot counts: "model.v2.aml" gives "model.v2" and ".project" gives an empty
		// name. A name without a dot is returned unchanged.
		int idx = fileName.lastIndexOf('.');
		if (idx != -1) {
			return fileName.substring(0, idx);
		}
		return fileName;
	}

	/**
	 * Return the file extension of the given file without the leading dot.
	 *
	 * @param f the file to return the extension of
	 */
	public static String getFileExtension(File f) {
		return getFileExtension(f.getName());
	}

	/**
	 * Return the file extension of the given file path without the leading dot.
	 *
	 * @param filePath the file path to return the extension of
	 */
	public static String getFileExtension(String filePath) {
		// "a.tar.gz" gives "gz" and "name." gives an empty string. A path without any dot gives
		// null rather than "".
		int idx = filePath.lastIndexOf('.');
		if (idx != -1) {
			return filePath.substring(idx + 1);
		}
		return null;
	}

	/**
	 * Cut a file extension, if present.
	 *
	 * @param filePath the file path
	 */
	public static String trimFileExtension(String filePath) {
		int idx = filePath.lastIndexOf('.');
		if (idx != -1) {
			return filePath.substring(0, idx);
		}
		return filePath;
	}

	/**
	 * Decodes every segment, query and fragment of the passed URI.
	 *
	 * @see URI#decode(String)
	 */
	public static URI decode(URI encoded) {
		// The whole string is decoded at once and then parsed again, so segments, query and
		// fragment are all decoded.
		return URI.createURI(URI.decode(encoded.toString()));
	}

	/**
	 * Returns the concatenation of the URI's segments after the first one, each prefixed by <code>'/'</code>. The method
	 * accepts URIs that use the platform scheme. If the given URI is no platform URI, <code>null</code> is returned.
	 *
	 * @param uri URI to return as '/' separated String
	 * @param decoded true will assume the given uri segments to be encoded already and decodes them. False will not apply any
	 * decoding.
	 */
	public static String toPlatformString(URI uri, boolean decoded) {
		if (isPlatformURI(uri)) {
			StringBuilder result = new StringBuilder();
			// Starts at 1 to skip the first segment. "platform:/resource/p/a%20b" yields "/p/a b"
			// when decoded is true and "/p/a%20b" otherwise. Non-platform URIs give null.
			for (int i = 1, len = uri.segmentCount(); i < len; i++) {
				result.append('/').append(decoded
						? URI.decode(uri.segment(i))
						: uri.segment(i));
			}
			return result.toString();
		}
		return null;
	}

	/**
	 * Returns a concrete physical {@link File file handle}, either for status direct file URI or indirectly referenced locations
	 * like platform resource URIs or archive URIs via the contained bundle or jar URI to the containing file. <br>
	 * NOTE: uris having only a local section like positionmappings will return a {@code null} as well.
	 * 
	 * @param uri the uri
	 */
	public static File getFile(URI uri) {

		// 1: Simple case, direct file uri:
		URI normalize = uri;
		// Direct file URIs need no resolution and archive URIs are read as they are. Only the
		// remaining URIs go through CommonPlugin.resolve.
		if (normalize.isFile()) {
			return new File(normalize.toFileString());
		}

		// 2: archive uri: take file portion from uri:
		if (normalize.isArchive()) {
			// The last character of the port part is dropped before decoding. The rest is the path
			// of the archive file itself, not of an entry inside it.
			String file = normalize.port();
			// Remove archive URI scheme suffix
			file = file.substring(0, file.length() - 1);
			return new File(URI.decode(file));
		}

		// 3: resolvable uri like platform resource:
		if (isPlatformURI(normalize)) {
			// A platform URI that does not resolve to a file URI falls through to null.
			URI local = toFileURI(normalize);
			if (local.isFile()) {
				return new File(local.toFileString());
			}
		} else {
			URI local = CommonPlugin.resolve(normalize);
			if (local.isFile()) {
				return new File(local.toFileString());
			} else if (local.isArchive()) {
				// For a resolved archive URI, the whole string without its fragment becomes the
				// file name.
				return new File(local.trimFragment().toString()); // Keep fragment out of file creation
			}
		}
		// Reached for every URI that resolves neither to a file nor to an archive, including
		// fragment-only URIs.
		return null;

	}

	/**
	 * Resolves platform uris to file uris.
	 *
	 * @param uri an uri to resolve.
	 * @return a resolved uri or the given one
	 */
	public static URI toFileURI(URI uri) {
		return CommonPlugin.resolve(uri);
	}

	/**
	 * Inserts a missing slash after every "file://" and afterwards after every "file:///" occurrence, also within
	 * concatenated file URIs like "file://path/to/1file://path/to/2file".
	 *
	 * @param fileUri a URI string, potentially a concatenated one containing two file URIs.
	 */
	public static String applyUncFix(final String fileUri) {
		return applyUncFix(applyUncFix(fileUri, FILE_WITH_AUTHORITY), "file:///");
	}

	private static String applyUncFix(final String uri, final String searchString) {
		String uriString = uri;
		final int ssLength = searchString.length();
		// An occurrence is only patched when at least two characters follow it and the next one is
		// not already '/'.
		for (int idx = uriString.indexOf(searchString); idx > -1;
				idx = uriString.indexOf(searchString, idx + ssLength)) {
			if (uriString.length() > idx + ssLength + 1
					&& uriString.charAt(idx + searchString.length()) != '/') {
				// The next search starts at the inserted slash, so the same occurrence is not patched
				// twice.
				uriString = uriString.substring(0, idx + ssLength) + "/"
						+ uriString.substring(idx + ssLength);
			}
		}
		return uriString;
	}

	/**
	 * Returns true, if a file exists for the given {@link URI}. See {@link #getFile(URI)} for further reference.
	 */
	public static boolean fileExists(URI uri) {
		File file = CoreURIUtils.getFile(uri);
		// getFile returns null for URIs it cannot map to a file; these count as not existing.
		return file != null && file.exists();
	}

	/**
	 * Receives the {@link URI} of the passed {@link EObject}.
	 */
	public static URI getURI(EObject eObject) {
		return EcoreUtil.getURI(eObject);
	}

	/**
	 * Calculates an UUID based on an EObject's {@link URI}.
	 */
	public static String getUUID(EObject eo) {
		return getUUID(getURI(eo));
	}

	/**
	 * Resolves the UUID from an EMF {@link URI}: The UUID is put into fragment part of the URI. 
	 * Here we support <code>instance.aml#UniqueXID?123456</code> and
	 * <code>instance.aml#UniqueXID</code> for querying the UUID.
	 */
	public static String getUUID(URI uri) {
		// Both "instance.aml#UniqueXID?123456" and "instance.aml#UniqueXID" give "UniqueXID". A
		// URI without a fragment gives null.
		return CoreURIUtils.trimFragmentQuery(uri).fragment();
	}

	/**
	 * Accesses the candidate uri's fragment part and removes the query portion within when an EMF ? is present.
	 *
	 * @param uri the uri to trim
	 */
	public static URI trimFragmentQuery(URI uri) {
		URI result = uri;
		String fragment = result.fragment();
		if (fragment != null) {
			// Only the first '?' counts. A fragment without '?' leaves the URI as it is.
			int idx = fragment.indexOf('?');
			if (idx > -1) {
				result = result.appendFragment(fragment.substring(0, idx));
			}
		}
		return result;
	}

	/**
	 * Checks given {@code resolvedPhysicalUri} for {@link CoreURIUtils#isPhysical(URI) physicality} and returns that uri
	 * with appended fragment of {@code logicalURI} when physical uri, otherwise it returns null.
	 * 
	 * @param logicalURI URI to reference source of the passed resolvedPhysicalUri. Based on that uri its fragment part shall be
	 * appended to final result.
	 * @param resolvedPhysicalUri URI that shall be physical or {@code null} is returned if it is not
	 */
	public static URI checkPhysicalAndAppendFragment(URI logicalURI, URI resolvedPhysicalUri) {
		if (resolvedPhysicalUri != null && CoreURIUtils.isPhysical(resolvedPhysicalUri)) {
			// The fragment comes from logicalURI, not from the resolved URI.
			return resolvedPhysicalUri.appendFragment(logicalURI.fragment());
		}
		return null;
	}
}
