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
 * <p>
 * Utility class for the IxsaZa resource URIs.
 * </p>
 * <p>
 * Class is immutable.
 * </p>
 *
 */
public final class URIUtils {

  public static final String VRPATH_SCHEME = "vrpath";
  public static final String VRPATH_PROTOCOL = VRPATH_SCHEME + ":";
  public static final char VRPATH_SEPARATOR = '/';
  public static final String CONTEXT_QUERY_NAME = "context";
  public static final StaticURIDeNormalizer deNormalizer = new StaticURIDeNormalizer();

  private static final String ENCODING = "UTF-8";
  private static final String QUERY_PAIR_SEPARATOR = "&";
  private static final String QUERY_KEY_VALUE_SEPARATOR = "=";
  private static final Pattern MODULE_PROJECT_PATTERN =  Pattern.compile( "\\[(.+)\\]\\[(.+)\\]" );

  private URIUtils() {
    // private constructor to avoid instantiation
  }

  /**
   * Converts the given <code>uri</code> into a IxsaZa relative path URI.
   *
   * @param uri
   * @return IxsaZa path URI
   */
  public static URI convertToVRPathURI(final URI uri) {
    if (isVRPathURI(uri)) {
      return uri;
    } else if (needsConversion(uri) && isApplicablePlatformResourceUri(uri)) {
      final File f = CoreURIUtils.getFile(uri);
      if (f != null && f.exists()) {
        final URI converted = convertToVRPathURI(f);
        if( converted != null ) {
          return (uri.fragment() == null) ? converted : converted.appendFragment( uri.fragment() );
        }
      }
    }

    return uri;
  }

  public static URI convertToVRPathURI(final File f) {
    final StringBuilder builder = new StringBuilder();
    // A vrmodel file maps straight to "/<name>" without any parent folders; other files are
    // resolved against the nearest enclosing vrmodel.
    if (CoreURIUtils.getFileExtension(f) != null && CoreURIUtils.getFileExtension(f).equals("vrmodel")) {
      builder.append(VRPATH_SEPARATOR);
      builder.append(CoreURIUtils.getName(f));
    } else {
      // Returns null if the file is missing or no ancestor folder contains a matching vrmodel
      // file.
      if (!f.exists() || !createPath(builder, f.getParentFile(), CoreURIUtils.trimFileExtension(f.getName()))) {
        return null;
      }
      builder.append(CoreURIUtils.getName(f));
    }
    return internalCreateURI(builder);
  }

  /**
   * Creates a IxsaZa model URI from the provided String.
   *
   * @param modelPath
   *          the IxsaZa model path
   * @return IxsaZa model URI
   */
  public static URI createVRPathURI(final IModelPath modelPath) {
    return createVRPathURI(CoreURIUtils.encode( modelPath.toString()));
  }

  /**
   * Creates a IxsaZa model URI from the provided String.
   *
   * @param vrpathString
   *          the string representation of a IxsaZa model URI
   * @return <code>URI</code> representing the provided string
   */
  public static URI createVRPathURI(final String vrpathString) {
    // A string already starting with the scheme is parsed as it is; otherwise the protocol and a
    // leading slash are added, so "a/b" becomes "vrpath:/a/b".
    return URI.createURI(vrpathString.startsWith(VRPATH_SCHEME) ? vrpathString : VRPATH_PROTOCOL + addLeadingSlash(vrpathString), true);
  }

  public static boolean isVRPathURI(final URI uri) {
    return VRPATH_SCHEME.equals(uri.scheme());
  }

  public static boolean isIxsaZaURI(final URI uri) {
    return "ixsaza".equals(uri.scheme());
  }

  /**
   * Method to extract a {@link IModelPath} out of an URI depending on the scheme.
   * <ul>
   * <li>For <code>vrpath</code> scheme the path is converted to an {@link IModelPath}</li>
   * <li>For all other schemes the path is converted into an {@link IModelPath} (if it really represents an existing
   * model path)</li>
   * </ul>
   *
   * @param uri
   * @return {@link IModelPath} or null
   */
  public static IModelPath getModelPath(final URI uri) {
    if (URIUtils.isVRPathURI(uri)) {
      // For vrpath URIs the file extension is trimmed before the model path is built; resource
      // URIs keep theirs.
      return new ModelPath(CoreURIUtils.decode(uri.trimFileExtension()).path());
    }
    if( URIUtils.isVRResourceURI( uri ) ) {
    	  return new ModelPath(CoreURIUtils.decode(uri).path());
    }
    if (CoreURIUtils.isPhysical(uri)) {
      final URI vrpath = convertToVRPathURI(uri);
      if (URIUtils.isVRPathURI(vrpath)) {
        return new ModelPath(CoreURIUtils.decode(vrpath).path());
      }
    }
    return null;
  }

  /**
   * This method compares two URIs ignoring fragments and query part.
   *
   * @param uri
   *          the first URI
   * @param other
   *          the second URI
   * @return true if the URIs are equals, false otherwise.
   */
  public static boolean equalsURI(URI uri, URI other) {
    final URIConverter converter = StandardModel.getResourceSet().getURIConverter();
    uri = CoreURIUtils.trimFragmentQuery(uri);
    other = CoreURIUtils.trimFragmentQuery(other);
    // Only mixed platform-resource and vrpath pairs are normalized before comparison; any other
    // pair of schemes is compared literally.
    if (CoreURIUtils.isPlatformResourceURI(uri) && isVRPathURI(other)) {
      other = converter.normalize(other);
    } else if (isVRPathURI(uri) && CoreURIUtils.isPlatformResourceURI(other)) {
      uri = converter.normalize(uri);
    }
    return uri.equals(other);
  }

  /**
   * Determines if the given URI with file extension represents a IxsaZa resource.
   *
   * @param uriWithFileExtension
   *          resource URI which has a valid file extension
   * @return <code>true</code> if the given URI represents a IxsaZa resource
   */
  public static boolean shouldBeVRResourceURI(final URI uriWithFileExtension) {
    return isVRResourceFileExtension(uriWithFileExtension.fileExtension());
  }

  /**
   * Method for determining, if the given <code>uri</code> is in CASE4TS resource format (namely: a relative URI without
   * scheme and just path). CASE4TS resources may also have fragments (segment and query fragments are ignored).
   *
   * @param uri
   * @return <code>true</code> if the uri looks like a resource URI of a CASE4TS resource
   */
  public static boolean isVRResourceURI(final URI uri) {
    // A resource URI has no scheme but an absolute path, for example "/project/rules/x.vrmodel".
    return (uri.scheme() == null) && uri.hasAbsolutePath();
  }

  /**
   * Determines a logical resource URI. A logical URI - as the name says - is the URI the user would use to bring a
   * resource in the resource set/on the screen. I.e. in IxsaZa this may either an zenraren URI or a CASE4TS resource
   * URI.
   */
  public static boolean isLogicalURI(final URI uri) {
    return (isVRPathURI(uri) || isVRResourceURI(uri));
  }

  /**
   * Creates a URI denoting the same resource as the <code>uri</code> but relativized to the module/project.
   * <ul>
   * <li>CASE4TS resource URIs will not be changed, just the project name relativized to the module</li>
   * <li>any other non-VR resource URI will be de-normalized by the {@link URIUtils#deNormalizer}
   * </ul>
   *
   * @param uri
   *          the URI pointing to any resource. This may either be an arbitrary <code>file</code> URI or a VR resource
   *          URI
   * @return the de-normalized URI or <code>null</code> if the URI could not be de-normalized
   */
  public static URI convertToLogicalResourceUriRelativeToModule(final URI uri) {
    // Platform and resource URIs only have their first segment reduced to the project name; any
    // other URI goes through the file-system denormalizer and may yield null.
    return (!"platform".equals(uri.scheme()) && !URIUtils.isVRResourceURI(uri)) ? deNormalizer.denormalize(uri)
        : URI.createHierarchicalURI( null, uri.authority(), uri.device(), segmentsRelativizedToModule(uri), uri.query(), uri.fragment());
  }
  
  public static String[] segmentsRelativizedToModule(URI uri) {
    // the uri is a platform URI --> directly relativize by ignoring the first segment
    String[] segmentsWithoutLeadingResource = !"platform".equals(uri.scheme()) || uri.segmentCount() <= 0 || !"resource".equals(uri.segment(0)) ?
        uri.segments() :
          uri.segmentsList().stream().skip(1).toArray(String[]::new);

        // Reads index 0 without a length check, so the URI needs at least one segment.
        String[] moduleIdProjectId = decomposeModuleIdProjectId(URI.decode(segmentsWithoutLeadingResource[0]));
        // "[m][p]" is reduced to "p"; names without the bracket pattern are kept unchanged.
        segmentsWithoutLeadingResource[0] = (moduleIdProjectId.length > 1) ? URI.encodeSegment(moduleIdProjectId[1], true)
            : segmentsWithoutLeadingResource[0];

            return segmentsWithoutLeadingResource;
  }

  public static String[] decomposeModuleIdProjectId(String moduleIdProjectId) {
    Matcher matcher = MODULE_PROJECT_PATTERN.matcher(moduleIdProjectId);
    // look for pattern: [<module_id>][<project_name>]
    // if pattern matches: split into module-id and project, return array of size 2
    // otherwise: return an empty array
    return (matcher.matches()) ? new String[] { matcher.group(1), matcher.group(2) } : new String[] {  };
  }

  public static Optional<String> projectId(String moduleIdProjectId){
    final String[] decomposed = decomposeModuleIdProjectId(moduleIdProjectId);
    // A plain name with no bracket pattern is already a project id; decompose only ever returns
    // zero or two elements.
    switch (decomposed.length) {
    case 0:
      return Optional.of(moduleIdProjectId);
    case 2:
      return Optional.of(decomposed[1]);
    default:
      return Optional.empty();
    }
  }


  /**
   * Constructs a relative VR-resource URI for the list of supplied segments using
   * {@link URI#createHierarchicalURI(String, String, String, String[], String, String)}. The first segment is reduced
   * to the project id.
   *
   * @param uriSegments
   *          the segments of the URI
   * @return the resulting URI
   */
  public static URI createVRResourceURI(final String[] uriSegments) {
    // The caller's array is changed in place; its first element is reduced to the project id and
    // re-encoded.
    uriSegments[0] = URIUtils.projectId(URI.decode(uriSegments[0])).map(seg -> URI.encodeSegment(seg, false)).orElse(uriSegments[0]);
    return URI.createHierarchicalURI( null, null, null, uriSegments, null, null);
  }

  public static Stream<Map.Entry<String, String>> toMap(final String query) {
    // Pairs without exactly one "=" are dropped; for example "a=1&b&c=2=3" yields only a→1.
    return Stream.of(query.split(QUERY_PAIR_SEPARATOR)) //
        .map(p -> p.split(QUERY_KEY_VALUE_SEPARATOR)) //
        .filter(array -> array.length == 2) //
        .map(array -> new AbstractMap.SimpleEntry<>(safeDecode(array[0]), safeDecode(array[1])));
  }

  private static URI internalCreateURI(final StringBuilder builder) {
    // Ensures exactly one leading separator and removes a single trailing one, so "a/b/" becomes
    // "/a/b".
    if (builder.indexOf(Character.toString(VRPATH_SEPARATOR)) != 0) {
      builder.insert(0, VRPATH_SEPARATOR);
    }
    if (builder.lastIndexOf(Character.toString(VRPATH_SEPARATOR)) == builder.length() - 1) {
      builder.deleteCharAt(builder.length() - 1);
    }
    return createVRPathURI(builder.toString());
  }

  private static boolean needsConversion(final URI uri) {
    return VRPATH_SCHEME.equals(uri.scheme()) || "platform".equals(uri.scheme()) || "file".equals(uri.scheme());
  }

  private static boolean isApplicablePlatformResourceUri(final URI uri) {
    return uri != null && ("vrmodel".equals(uri.fileExtension())
        || FileNameExtensions.CONTAINMENT_EXTENSIONS.contains(uri.fileExtension()));
  }

  private static boolean createPath(final StringBuilder builder, final File parentFolder,
      final String currentSegment) {
    // Recurses upward until a folder holds "<segment>.vrmodel", then appends each folder below it
    // on the way back; for example "root/m.vrmodel" with file "root/m/x.y" gives "m/" and then
    // "x.y".
    boolean result = true;
    final String name = parentFolder.getName();
    if (!(new File(parentFolder, currentSegment + "." + "vrmodel")).exists()) {
      final File parentOfParent = parentFolder.getParentFile();
      // Reaching the file-system root without a matching vrmodel means the file belongs to no
      // model.
      if (parentOfParent == null) {
        return false;
      }
      result = createPath(builder, parentOfParent, parentFolder.getName());

      // append the parent name after the path of its ancestors
      builder.append(name);
      builder.append(VRPATH_SEPARATOR);
    }
    return result;
  }

  private static String addLeadingSlash(final String vrpathString) {
    if ((vrpathString.length() > 0) && (vrpathString.charAt(0) != '/')) {
      return '/' + vrpathString;
    } else {
      return vrpathString;
    }
  }

  /**
   * Returns <code>true</code> if the provided <code>fileExtension</code> identifies IxsaZa tests and test suites.
   *
   * @param fileExtension
   * @return <code>true</code> if the provided <code>fileExtension</code> identifies IxsaZa tests and test suites
   */
  private static boolean isVRResourceFileExtension(final String fileExtension) {
    return "vrtest".equals(fileExtension)
        || "vrtestsuite".equals(fileExtension);
  }

  private static String safeDecode(final String encoded) {
    try {
      // UTF-8 is always supported, so the empty-string fallback cannot be reached in practice.
      return URLDecoder.decode(encoded, ENCODING);
    } catch (final UnsupportedEncodingException e) {
      return "";
    }
  }

}
