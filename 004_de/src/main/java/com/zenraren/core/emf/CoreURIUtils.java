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
 * Collection of static helper functions for URIs.
 */
public final class CoreURIUtils {

	public static final String SCHEME_PLATFORM = "platform";

	public static final String SCHEME_FILE = "file";

	public static final String SCHEME_BUNDLERESOURCE = "bundleresource";

	public static final String SCHEME_BUNDLEENTRY = "bundleentry";

	public static final String SCHEME_JAR = "jar";

	public static final String SCHEME_ZIP = "zip";

	public static final String SCHEME_ARCHIVE = "archive";

	private static final String FILE_WITH_AUTHORITY = "file://";

	/**
	 * isPhysical compares against these names case-sensitively, unlike the isXxxURI checks that
	 * ignore case.
	 */
	private static final Collection<String> SUPPORTED_SCHEMES = Stream
			.of("bundleresource", "bundleentry", "file", "jar", "platform", "zip", "archive")
			.collect(Collectors.toSet());

	private CoreURIUtils() {
		// do not instantiate utility class
	}

	/**
	 * Encodes a URI path segment by segment, with support for relative path segments.
	 *
	 * @param path
	 *            An absolute or relative, valid URI path
	 *
	 * @return the encoded path
	 */
	public static String encode(String path) {
		StringBuilder builder = new StringBuilder();
		// split drops trailing empty segments, so "a/b/" encodes as "a/b". A leading '/' yields an
		// empty first segment, so "/a b" becomes "/a%20b". Each segment is encoded on its own, so
		// the '/' separators stay unescaped.
		String[] segments = path.split("/");
		for (int i = 0; i < segments.length; ++i) {
			builder.append(URI.encodeSegment(segments[i], true));
			if (i < segments.length - 1) {
				builder.append('/');
			}
		}
		return builder.toString();
	}

	/**
	 * Create a URI representing a path relative to the workspace. The URI will have a platform resource scheme. This form of URI is typically used both inside the platform and
	 * outside the platform as plugin internal references.
	 *
	 * @param pathName
	 *            may be <code>null</code>, else the workspace relative path to be turned into a URI.
	 *
	 * @return a URI, or <code>null</code>
	 */
	public static URI createPlatformResourceURI(String pathName) {
		return createPlatformResourceURI(pathName, true);
	}

	/**
	 * Create a URI representing a path relative to the workspace. The URI will have a platform resource scheme. This form of URI is typically used both inside the platform and
	 * outside the platform as plugin internal references.
	 *
	 * @param pathName
	 *            may be <code>null</code>, else the workspace relative path to be turned into a URI.
	 * @param encode
	 *            indicates if the path should be encoded
	 * @return a URI, or <code>null</code>
	 */
	public static URI createPlatformResourceURI(String pathName, boolean encode) {
		return URI.createPlatformResourceURI(pathName, encode);
	}

	/**
	 * Returns whether this URI is a platform URI. This method is <code>true</code> if the scheme has segments, but no authority is specified and the scheme is <code>platform</code>.
	 *
	 * @return <code>true</code> if this URI is an platform uri
	 */
	public static boolean isPlatformURI(URI uri) {
		// This expects the form platform:/resource/project/file. Two segments are needed: the kind
		// ("resource" or "plugin") and at least one path segment.
		return uri.isHierarchical() && !uri.hasAuthority() && uri.segmentCount() >= 2 && (SCHEME_PLATFORM.equalsIgnoreCase(uri.scheme()));
	}

	public static boolean isPhysical(URI uri) {
		// A null uri returns false. "FILE" in upper case is not physical, because this check is
		// case-sensitive.
		return (uri != null) && SUPPORTED_SCHEMES.contains(uri.scheme());
	}

	/**
	 * Returns whether this uri is a platform plugin uri.
	 *
	 * @return <code>true</code> if this uri is platform plugin uri.
	 */
	public static boolean isPlatformPluginURI(URI uri) {
		return isPlatformURI(uri) && "plugin".equalsIgnoreCase(uri.segment(0));
	}

	/**
	 * Returns whether this uri is a platform resource uri.
	 *
	 * @return <code>true</code> if this uri is platform resource uri.
	 */
	public static boolean isPlatformResourceURI(URI uri) {
		return isPlatformURI(uri) && "resource".equalsIgnoreCase(uri.segment(0));
	}

	/**
	 * Returns whether this uri is a file uri.
	 *
	 * @return <code>true</code> if this uri is a file uri.
	 */
	public static boolean isFileURI(URI uri) {
		// The uri must not be null. A relative URI has no scheme, so it gives false.
		return SCHEME_FILE.equalsIgnoreCase(uri.scheme());
	}

	/**
	 * Returns whether this uri is a bundleresource uri.
	 *
	 * @param uri
	 *            the uri
	 *
	 * @return <code>true</code> if this uri is on bundleresource
	 */
	public static boolean isBundleresourceURI(URI uri) {
		return SCHEME_BUNDLERESOURCE.equals(uri.scheme());
	}

	/**
	 * Determines if the passed URI is a Jar URI
	 *
	 * @param uri
	 *            non-null uri for which to check
	 *
	 * @return true if this is a Jar file URL.
	 */
	public static boolean isJarURI(URI uri) {
		return SCHEME_JAR.equalsIgnoreCase(uri.scheme());
	}

	/**
	 * Determines if the passed URI is a Zip URI
	 *
	 * @param uri
	 *            non-null uri for which to check
	 *
	 * @return true if this is a Zip file URL.
	 */
	public static boolean isZipURI(URI uri) {
		return SCHEME_ZIP.equalsIgnoreCase(uri.scheme());
	}

	/**
	 * Extracts the file name <em>without extension</em> from this file, e.g. <code>test.txt -> test</code>, <code>ddd.txt.bak -> ddd.txt</code>
	 *
	 * @param f
	 *            Your file
	 *
	 * @return the string
	 */
	public static String getName(File f) {
		return getName(f.getName());
	}

	/**
	 * Extracts the file name <em>without extension</em> from the filename, e.g. <code>test.txt -> test</code>, <code>ddd.txt.bak -> ddd.txt</code>
	 * <p/>
	 * Files without file extension as well as directories will be handled by returning the name without change.
	 *
	 * @param fileName
	 *            Your filename
	 *
	 * @return the name provided
	 */
	public static String getName(String fileName) {
		// Only the last dot counts, so "a.tar.gz" gives "a.tar". A name starting with a dot, such
		// as ".project", gives "".
		final int idx = fileName.lastIndexOf('.');
		if (idx != -1) {
			return fileName.substring(0, idx);
		}
		return fileName;
	}

	/**
	 * Extracts the file extension from this file, e.g. <code>test.txt -> txt</code>, <code>ddd.txt.bak -> bak</code>
	 *
	 * @param f
	 *            your file
	 *
	 * @return file extension
	 */
	public static String getFileExtension(File f) {
		return getFileExtension(f.getName());
	}

	/**
	 * Extracts the file extension from this file, e.g. <code>test.txt -> txt</code>, <code>ddd.txt.bak -> bak</code>
	 *
	 * @param filePath
	 *            A non-null path representing a file path
	 *
	 * @return the file extension or null
	 */
	public static String getFileExtension(String filePath) {
		// Returns the text after the last dot, "" for "name.", and null when there is no dot.
		final int idx = filePath.lastIndexOf('.');
		if (idx != -1) {
			return filePath.substring(idx + 1);
		}
		return null;
	}

	public static String trimFileExtension(String filePath) {
		// Unlike getFileExtension, this returns the input unchanged when there is no dot.
		final int idx = filePath.lastIndexOf('.');
		if (idx != -1) {
			return filePath.substring(0, idx);
		}
		return filePath;
	}

	/**
	 * Decodes a {@link URI}.
	 *
	 * @param encoded
	 *            An URL encoded URI.
	 *
	 * @return The decoded URI.
	 */
	public static URI decode(URI encoded) {
		// The whole string is decoded, including query and fragment, before it is parsed again.
		return URI.createURI(URI.decode(encoded.toString()));
	}

	/**
	 * Returns the platform string representation of this URI, that is, the String without the first segment and with segments separated by the '/' character. The URI must be a
	 * platform path URI, otherwise <code>null</code> is returned.
	 *
	 * @param decode
	 *            <code>true</code> if decoded segments should be returned.
	 * @return the platform string representation or <code>null</code>.
	 * @see #isPlatformURI(URI)
	 */
	public static String toPlatformString(URI uri, boolean decode) {
		if (isPlatformURI(uri)) {
			StringBuilder result = new StringBuilder();

			final int len = uri.segmentCount();
			// Segment 0 (the kind) is skipped and each segment gets a leading '/':
			// platform:/resource/p/a.txt gives "/p/a.txt".
			for (int i = 1; i < len; i++) {
				result.append('/').append(decode ? URI.decode(uri.segment(i)) : uri.segment(i));
			}
			return result.toString();
		}
		return null;
	}

	public static File getFile(URI uri) {
		URI normalize = uri;
		// Resolution order: direct file URI, then archive URI, then platform resolution, then
		// generic resolution.
		if (normalize.isFile()) {
			return new File(normalize.toFileString());
		}
		if (normalize.isArchive()) {
			// Drops the final character of port() and decodes the rest as the archive file path.
			final String file = normalize.port();
			return new File(URI.decode(file.substring(0, file.length() - 1)));
		}

		if (isPlatformURI(normalize)) {
			URI local = toFileURI(normalize);
			if (local.isFile()) {
				return new File(local.toFileString());
			}
		} else {
			URI local = CommonPlugin.resolve(normalize);

			if (local.isFile()) {
				return new File(local.toFileString());
			}
			if (local.isArchive()) {
				// For a resolved archive URI, the File is built from the whole URI string without
				// its fragment.
				return new File(local.trimFragment().toString());
			}
		}

		// Null means no local file could be determined; fileExists treats that as not existing.
		return null;
	}

	/**
	 * Converts a platform-based URI to a file-based URI If the given URI is not one created based on a platform path or platform URL, then it's returned unchanged.
	 *
	 * @param uri
	 *            a platform based uri to resolve
	 *
	 * @return <code>uri</code> with platform scheme converted to file scheme if possible
	 */
	public static URI toFileURI(URI uri) {
		return CommonPlugin.resolve(uri);
	}

	/**
	 * Fixes UNC address warnings.
	 *
	 * @param uri
	 *            string, possibly with a file uri syntax problem
	 *
	 * @return a valid file URI
	 */
	public static String applyUncFix(String uri) {
		return applyUncFix(applyUncFix(uri, FILE_WITH_AUTHORITY), "file:///");
	}

	@SuppressWarnings("squid:S127")
	private static String applyUncFix(String uri, String prefix) {
		final int length = prefix.length();
		String uriString = uri;
		int idx = uriString.indexOf(prefix);
		// An occurrence needs at least two characters after the prefix. An occurrence already
		// followed by '/' is left as it is, and the search goes on with the later ones.
		while ((idx > -1) && (uriString.length() > idx + length + 1)) {
			if (uriString.charAt(idx + length) != '/') {
				uriString = uriString.substring(0, idx + length) + "/" + uriString.substring(idx + length);
			}
			// The search resumes after the prefix just handled, so each occurrence gets at most
			// one slash per pass.
			idx = uriString.indexOf(prefix, idx + length);
		}
		return uriString;
	}

	/**
	 * Checks whether a file of the {@link URI} argument does exist.
	 *
	 * Returns <code>true</code> if a file could be retrieved from the {@link URI} and this file exists.
	 *
	 * @param uri
	 *            An {@link URI} to test for a files existence.
	 *
	 * @return <code>true</code> if there is an existing file to this uri.
	 *
	 */
	public static boolean fileExists(URI uri) {
		final File file = getFile(uri);
		return (file != null) && file.exists();
	}

	public static URI getURI(EObject eObject) {
		return EcoreUtil.getURI(eObject);
	}

	public static String getUUID(EObject eo) {
		return getUUID(getURI(eo));
	}

	public static String getUUID(URI uri) {
		// The fragment serves as the UUID, with any '?' suffix cut off; the result is null when
		// there is no fragment.
		return trimFragmentQuery(uri).fragment();
	}

	public static URI trimFragmentQuery(URI uri) {
		URI result = uri;
		String fragment = result.fragment();
		if (fragment != null) {
			int idx = fragment.indexOf('?');
			if (idx > -1) {
				// "#id?x=1" becomes "#id"; appendFragment replaces the existing fragment.
				result = result.appendFragment(fragment.substring(0, idx));
			}
		}
		return result;
	}

	/**
	 * If the physical uri is possible, set the logical uri fragment on the given physical uri.
	 *
	 * @param logicalURI
	 *            the original logical uri
	 * @param resolvedPhysicalUri
	 *            the resolved physical uri
	 * @return the appended logical uri if the physical uri supported, otherwise <code>null</code>
	 */
	public static URI checkPhysicalAndAppendFragment(URI logicalURI, URI resolvedPhysicalUri) {
		if ((resolvedPhysicalUri != null) && CoreURIUtils.isPhysical(resolvedPhysicalUri)) {
			// The logical fragment is carried over to the physical URI; the result is null for
			// unsupported or null physical URIs.
			return resolvedPhysicalUri.appendFragment(logicalURI.fragment());
		}
		return null;
	}

}
