/*
 * Works out where the .vrmeta metadata file of a rule class is stored. For rule models loaded from
 * an archive, it asks RuleManifest which layout that archive uses and caches the answer. It then
 * picks the META-INF layout or the legacy folder layout. Every other model gets the META-INF
 * layout.
 */
package de.ixsaza.java.language.helpers;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.util.ModelNavigator;
import de.ixsaza.runtime.vrinternal.RuleManifest;

import java.time.Duration;
import java.util.Optional;
import java.util.function.Function;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * 
 * Helper to generate the path/folder for storing the vrmeta json files for each type.
 *
 */
enum MetaDataPathHelper {
    INSTANCE;

    /**
     * Keyed by archive location. An entry expires two hours after its last read, after which
     * RuleManifest is asked again.
     */
    private LoadingCache<String, RuleManifest.TypeMetaLayout> cache = Caffeine.newBuilder().expireAfterAccess(Duration.ofHours(2))
            .build(typeName -> RuleManifest.getTypeMetaLayout(typeName));

    public static String createFullPathMetaInfoFileName(VRClass vrClass,
            Function<VRClass, String> createClassName) {
        // An empty step (no containing model, no resource, a non-archive URI) ends in the META-INF
        // path. Only the IN_META_INF layout selects that path explicitly; any other layout selects
        // the legacy path.
        return Optional.ofNullable(ModelNavigator.findContainingRuleModel(vrClass))
                .map(EObject::eResource)
                .map(Resource::getURI)
                .filter(URI::isArchive)
                .map(uri -> {
                    // Cuts the last character off the authority before the cache lookup, e.g.
                    // file:/lib/m.jar! becomes file:/lib/m.jar.
                    String authority = uri.authority();
                    return authority.substring(0, authority.length() - 1);
                })
                .map(INSTANCE.cache::get)
                .map(layout -> RuleManifest.TypeMetaLayout.IN_META_INF.equals(layout) ? createNewFullPathMetaInfoFileName(vrClass)
                        : createLegacyFullPathMetaInfoFileName(vrClass, createClassName))
                .orElseGet(() -> createNewFullPathMetaInfoFileName(vrClass));
    }

    static String createMetaInfoFileName(VRClass vrClass, Function<VRClass, String> createClassName) {
        StringBuilder sb = new StringBuilder();
        sb.append(createClassName.apply(vrClass));
        sb.append(".vrmeta");
        return sb.toString();
    }

    /**
     * The internal path already ends with the slash separator, so the file name is appended
     * directly.
     */
    static String createLegacyFullPathMetaInfoFileName(VRClass vrClass,
            Function<VRClass, String> createClassName) {
        Context ctx = vrClass.getParentContext();
        StringBuilder sb = new StringBuilder();
        sb.append(PathUtil.transformParentsToInternalPath(ctx, "/"));
        sb.append(createMetaInfoFileName(vrClass, createClassName));
        return sb.toString();
    }

    /**
     * The qualified class name is inserted exactly as returned, between the fixed folder and the
     * suffix.
     */
    static String createNewFullPathMetaInfoFileName(VRClass vrClass) {
        return "META-INF/rules/types/"
                + SourceTransformUtil.getInstance().createFullQualifiedClassName(vrClass)
                + ".vrmeta";
    }
}
