package de.ixsaza.model.resources;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.StandardModel;
import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPath;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;

/**
 * Handling of URIs to open vrmodel files from the system without project
 * association.
 * 
 */
public final class URIUtils {

    /**
     * The {@link URI} scheme of logical paths: {@value #VRPATH_SCHEME}.
     */
    public static final String VRPATH_SCHEME = "vrpath";

    /**
     * The {@link URI} protocol of logical path URIs: {@value #VRPATH_PROTOCOL}.
     */
    public static final String VRPATH_PROTOCOL = VRPATH_SCHEME + ":";

    /**
     * The character separating logical path segments {@value #VRPATH_SEPARATOR}.
     */
    public static final char VRPATH_SEPARATOR = '/';

    /**
     * The query name in the fragment query for the physical condition context : {@value #CONTEXT_QUERY_NAME}.
     */
    public static final String CONTEXT_QUERY_NAME = "context";
    
    /**
     * The de-normalizer used to convert the physical URIs to logical ones.
     */
    public static final StaticURIDeNormalizer deNormalizer = new StaticURIDeNormalizer();
    
    private static final String ENCODING = "UTF-8";
    private static final String QUERY_PAIR_SEPARATOR = "&"; //$NON-NLS-1$
    private static final String QUERY_KEY_VALUE_SEPARATOR = "="; //$NON-NLS-1$
    
    //[<module-id>][<project-id>]
    private static final Pattern MODULE_PROJECT_PATTERN = Pattern
    		.compile("\\[(.+)\\]\\[(.+)\\]");
    
    private URIUtils() {
        // prevent instantiation
    }

    /**
     * Converts a physical (platform or file) {@link URI} into a normalized
     * logical {@link URI}. If the physical {@link URI} doesn't have the
     * 'vrmodel'-extension, it is nested under a logical node with its high level
     * modeling equivalent name (package, table etc.).
     * 
     * @param uri the physical {@link URI}
     * @return the logical {@link URI}, the given {@link URI} if no conversion possible
     */
    public static URI convertToVRPathURI(final URI uri) {
        // A vrpath URI is returned unchanged, which keeps it from being converted again.
        if (isVRPathURI(uri)) {
            // avoid recursions
            return uri;
        } else if (!needsConversion(uri) || !isApplicablePlatformResourceUri(uri)) {
            // The URI is not a resource or the extension is unknown, it is safer to return the original URI
            return uri;
        } else {
            final File f = CoreURIUtils.getFile(uri);
            if (f != null && f.exists()) {
                final URI converted = convertToVRPathURI(f);
                if (converted != null) {
                    // The fragment of the physical URI is carried over to the logical one.
                    return uri.fragment() == null ? converted : converted.appendFragment(uri.fragment());
                }
            }
        }

        return uri;
    }

    /**
     * Converts an {@link File} to a logical {@link URI}. If the physical
     * {@link URI} doesn't have the 'vrmodel'-extension, it is nested under a
     * logical node with its high level modeling name (package, table etc.).
     * 
     * @param f the {@link File}
     * @return the logical {@link URI} or <code>null</code> if the
     *         conversion is not possible
     */
    public static URI convertToVRPathURI(final File f) {
        final StringBuilder builder = new StringBuilder();

        // A .vrmodel file maps directly to "/<name>", with no parent search.
        if (CoreURIUtils.getFileExtension(f) != null && CoreURIUtils.getFileExtension(f).equals(FileNameExtensions.MODEL)) {
            // this is the rule model file
            builder.append(VRPATH_SEPARATOR);
            builder.append(CoreURIUtils.getName(f));
        } else if (!f.exists()
                || !createPath(builder, f.getParentFile(), CoreURIUtils.trimFileExtension(f.getName()))) {
            return null;
        } else {
            builder.append(CoreURIUtils.getName(f));
        }

        return internalCreateURI(builder);
    }

    /**
     * Creates a new logical URI from a model path.
     * 
     * @param modelPath the model path
     * @return the logical {@link URI}
     */
    public static URI createVRPathURI(final IModelPath modelPath) {
        return createVRPathURI(CoreURIUtils.encode(modelPath.toString()));
    }

    
    
    /**
     * Creates a new logical URI from a logical path. If the given path has the
     * 'vrpath:/'-prefix then it isn't added.
     * 
     * @param path the logical path
     * @return the logical {@link URI}
     */
    public static URI createVRPathURI(final String path) {
        // The startsWith check is against "vrpath", not "vrpath:", so any path beginning with
        // those letters is taken as already carrying the scheme.
        return URI.createURI(path.startsWith(VRPATH_SCHEME) ? path : VRPATH_PROTOCOL + addLeadingSlash(path), true);
    }

    

    /**
     * Checks if the given {@link URI} is {@value #VRPATH_SCHEME}.
     * 
     * @param uri the {@link URI} to check
     * @return <code>true</code> if scheme is {@value #VRPATH_SCHEME}
     */
    public static boolean isVRPathURI(final URI uri) {
        return VRPATH_SCHEME.equals(uri.scheme());
    }
    
    public static boolean isIxsaZaURI(URI uri) {
    	
    	return ("ixsaza".equals(uri.scheme()));
    		
    }

    /**
     * Extracts the path from a logical URI, a resource URI or convert from a physical platform URI.
     * 
     * @param uri the logical URI
     * @return the path or <code>null</code> if the URI scheme is unknown
     */
    public static IModelPath getModelPath(final URI uri) {
        if (isVRPathURI(uri)) {
            // The file extension is dropped before the path is taken.
            return new ModelPath(CoreURIUtils.decode(uri.trimFileExtension()).path());
        } else if (isVRResourceURI(uri)) {
            return new ModelPath(CoreURIUtils.decode(uri).path());
        } else if (CoreURIUtils.isPhysical(uri)) {
            final URI vrpath = convertToVRPathURI(uri);
            // Conversion may return the input unchanged, so the scheme is checked again here.
            if (isVRPathURI(vrpath)) {
                return new ModelPath(CoreURIUtils.decode(vrpath).path());
            }
        }

        return null;
    }

    /**
     * Checks if the given physical or logical {@link URI}s denote the same
     * resource. Query and fragment of the {@link URI}s are ignored, only
     * scheme+authority+path are considered.
     * 
     * @param uri the physical or logical {@link URI}
     * @param other the physical or logical {@link URI}
     * @return <code>true</code> if the {@link URI}s denote the same resource
     */
    public static boolean equalsURI(final URI uri, final URI other) {
        // This relies on the shared StandardModel resource set's converter to map vrpath URIs to
        // platform URIs.
        final URIConverter converter = StandardModel.getResourceSet().getURIConverter();
        URI thisURI = CoreURIUtils.trimFragmentQuery(uri);
        URI otherURI = CoreURIUtils.trimFragmentQuery(other);

        // Only the mixed platform/vrpath case is normalized. Any other pair of schemes is compared
        // as-is.
        if (CoreURIUtils.isPlatformResourceURI(thisURI) && isVRPathURI(otherURI)) {
            otherURI = converter.normalize(otherURI);
        } else if (isVRPathURI(thisURI) && CoreURIUtils.isPlatformResourceURI(otherURI)) {
            thisURI = converter.normalize(thisURI);
        }
        return thisURI.equals(otherURI);
    }

    /**
     * Checks whether the {@link URI} is/has a file extension that must lead to a
     * {@link URI} without scheme.
     * 
     * @param uriWithFileExtension the {@link URI} with file extension
     * @return <code>true</code> if the {@link URI} must be without scheme
     */
    public static boolean shouldBeVRResourceURI(final URI uriWithFileExtension) {
        return isVRResourceFileExtension(uriWithFileExtension.fileExtension());
    }

    /**
     * Checks whether the {@link URI} is an internal resource URI, i.e. its
     * scheme is {@code null} and it has an absolute path.
     * 
     * @param uri the URI
     * @return <code>true</code> if is an internal resource URI
     */
    public static boolean isVRResourceURI(final URI uri) {
        return uri.scheme() == null && uri.hasAbsolutePath();
    }

    /**
     * Checks whether the {@link URI} is a logical URI, i.e. it uses the
     * {@link URIUtils#VRPATH_SCHEME} scheme or the scheme is {@code null} and
     * it has an absolute path.
     * 
     * @param uri the URI
     * @return <code>true</code> if is a logical URI
     */
    public static boolean isLogicalURI(final URI uri) {
        return isVRPathURI(uri) || isVRResourceURI(uri);
    }

    /**
     * Convert a logical resource URI into a uri relative to the module root.
     * 
     * @param uri platform, internal, or logical uri
     * @return converted uri 
     */
    public static URI convertToLogicalResourceUriRelativeToModule(final URI uri) {
        return "platform".equals(uri.scheme()) || URIUtils.isVRResourceURI(uri) ? URI.createHierarchicalURI(null, uri.authority(), uri.device(), segmentsRelativizedToModule(uri), uri.query(), uri.fragment()) : deNormalizer.denormalize(uri);
    }
    
    /**
     * Find the root package for the URI and return segments of the URI relativized to this root package.
     * 
     * @param uri platform, internal, or logical URI
     * @return segments relativized to model package
     */
    public static String[] segmentsRelativizedToModule(final URI uri) {
        // A leading "resource" segment of platform URIs is dropped. An empty segment array makes
        // index 0 throw.
        final String[] segmentsWithoutLeadingResource = "platform".equals(uri.scheme()) && uri.segmentCount() > 0 && "resource".equals(uri.segment(0)) ? uri.segmentsList().stream().skip(1).toArray(String[]::new) : uri.segments();
        final String[] moduleIdProjectId = decomposeModuleIdProjectId(URI.decode(segmentsWithoutLeadingResource[0]));
        // "[mod][proj]" is replaced by "proj". Any other first segment is kept.
        segmentsWithoutLeadingResource[0] = moduleIdProjectId.length > 1 ? URI.encodeSegment(moduleIdProjectId[1], true) : segmentsWithoutLeadingResource[0];
        return segmentsWithoutLeadingResource;
    }

    /**
     * @param moduleIdProjectId the name of the module root in an URI
     * @return an array containing the decomposed elements, with element 0
     * being the module ID, and element 1 the project ID. If the given string
     * cannot be decomposed, an empty array will be returned.
     */
    public static String[] decomposeModuleIdProjectId(final String moduleIdProjectId) {
    	final Matcher matcher = MODULE_PROJECT_PATTERN.matcher(moduleIdProjectId);
		// The pattern is greedy, so with extra brackets group 1 takes as much as it can. For
		// example, "[a][b][c]" gives "a][b" and "c".
		return matcher.matches() ? new String[] {matcher.group(1), matcher.group(2)} : new String[0];
	}

    /**
     * @param moduleIdProjectId the name of the module root in an URI
     * @return project id or the empty optional
     */
   public static Optional<String> projectId(final String moduleIdProjectId) {
	   final String[] decomposed = decomposeModuleIdProjectId(moduleIdProjectId);
	   switch (decomposed.length) {
		   // An undecomposable name is itself treated as the project id, so this branch never
		   // yields empty in practice.
		   case 0: return Optional.of(moduleIdProjectId);
		   case 2: return Optional.of(decomposed[1]);
		   default: return Optional.empty();
	   }
	}
   
   /**
     * Creates the vrresource URI from modelProject-relative segments.
     * 
     * @param uriSegments a collection of package segments and a file name segment
     * @return a resource URI without scheme
     */
    public static URI createVRResourceURI(final String[] uriSegments) {
    	// This mutates the caller's array in place. An empty array throws.
    	uriSegments[0] = projectId(URI.decode(uriSegments[0]))
    			.map(id -> URI.encodeSegment(id, false))
    			.orElse(uriSegments[0]);
    	return URI.createHierarchicalURI(null, null, null, uriSegments, null, null);
    }

    /**
     * Returns a {@link Stream} of query key value pairs from the given string by
     * splitting it at the separators, dropping the equals sign and URL-decoding
     * the keys and values.
     * 
     * @param query the encoded query string
     * @return a {@link Stream} of entries with keys and values from the query
     */
    public static Stream<Map.Entry<String, String>> toMap(final String query) {
        // Pairs without exactly one "=" are dropped. For example, "a=1&b&c=2=3" gives only a→1.
        return Stream.of(query.split(QUERY_PAIR_SEPARATOR)).map(p -> p.split(QUERY_KEY_VALUE_SEPARATOR)).filter(p -> p.length == 2).map(p -> new AbstractMap.SimpleEntry<>(safeDecode(p[0]), safeDecode(p[1])));
    }

    /////////////////////////////
    // Private Static Methods //
    /////////////////////////////

    private static URI internalCreateURI(final StringBuilder builder) {
        // This ensures a single leading separator and removes one trailing separator.
        if (builder.indexOf(Character.toString(VRPATH_SEPARATOR)) != 0) {
            builder.insert(0, VRPATH_SEPARATOR);
        }
        // On an empty builder, lastIndexOf is -1 and length-1 is -1, so deleteCharAt would run on
        // an empty builder. A leading separator is inserted first, so the builder is never empty
        // here.
        if (builder.lastIndexOf(Character.toString(VRPATH_SEPARATOR)) == builder.length() - 1) {
            builder.deleteCharAt(builder.length() - 1);
        }

        return createVRPathURI(builder.toString());
    }

    private static boolean needsConversion(final URI uri) {
        return VRPATH_SCHEME.equals(uri.scheme()) || "platform".equals(uri.scheme()) || "file".equals(uri.scheme());
    }
    
    private static boolean isApplicablePlatformResourceUri(final URI uri) {
        return uri != null && (FileNameExtensions.MODEL.equals(uri.fileExtension()) || FileNameExtensions.CONTAINMENT_EXTENSIONS.contains(uri.fileExtension()));
    }

    private static boolean createPath(final StringBuilder builder, final File parentFolder, final String currentSegment) {
        boolean result = true;
        final String name = parentFolder.getName();

        if (!new File(parentFolder, currentSegment + "." + FileNameExtensions.MODEL).exists()) {
            final File parentOfParent = parentFolder.getParentFile();
            if (parentOfParent == null) {
                return false;
            }
            result = createPath(builder, parentOfParent, parentFolder.getName());
            // Folder names are appended after the recursive call, so ancestors come before
            // descendants, for example "pkg/sub/".
            builder.append(name);
            builder.append(VRPATH_SEPARATOR);
        }

        return result;
    }

    private static String addLeadingSlash(final String vrpathString) {
        // An empty string is returned unchanged.
        return vrpathString.length() > 0 && vrpathString.charAt(0) != VRPATH_SEPARATOR ? VRPATH_SEPARATOR + vrpathString
                : vrpathString;
    }

    private static boolean isVRResourceFileExtension(final String fileExtension) {
        return (FileNameExtensions.TEST.equals(fileExtension) || FileNameExtensions.TESTSUITE.equals(fileExtension));
    }

    private static String safeDecode(final String encoded) {
        try {
            return URLDecoder.decode(encoded, ENCODING);
        } catch (final UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this branch is not reached in
            // practice.
            return "";
        }
    }

}
