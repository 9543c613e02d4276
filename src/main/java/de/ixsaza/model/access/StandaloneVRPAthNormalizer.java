/*
 * Resolves vrpath URIs to physical URIs through a map built once, at construction, by scanning the
 * given paths with RuleModelResourceCollector.
 */
package de.ixsaza.model.access;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPath;
import de.ixsaza.model.resources.IVRPathNormalizer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class StandaloneVRPAthNormalizer implements IVRPathNormalizer {

  private final Map<IModelPath, URI> map = new HashMap<>();

  public StandaloneVRPAthNormalizer(List<String> paths) {
    RuleModelResourceCollector.collect(paths).entrySet().forEach(m -> {
      URI uri = map.putIfAbsent(m.getKey(), m.getValue());
    });
  }

  @Override
  public URI normalize(URI context, URI vrpath) {
    // Lookup uses only the decoded path; a physical match gets the vrpath's fragment appended, and
    // otherwise the vrpath is returned unchanged.
    URI normalized = map.get(new ModelPath(URI.decode(vrpath.path())));
    return CoreURIUtils.isPhysical(normalized) ? normalized.appendFragment(vrpath.fragment())
        : vrpath;
  }
  
}
