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
 * Provides methods required to figure out the correct meta data path.
 */
enum MetaDataPathHelper {

    INSTANCE;

    /**
     * Caches the meta layout per archive path for two hours after last access, so each archive's
     * manifest is not read on every lookup.
     */
    private LoadingCache<String, RuleManifest.TypeMetaLayout> cache = Caffeine
            .newBuilder()
            .expireAfterAccess(Duration.ofHours(2))
            .build(RuleManifest::getTypeMetaLayout);

    /**
     * Create meta information file name.
     * <p>
     * If the rule model resource comes from an archive whose type meta layout is not
     * {@code IN_META_INF}, this method behaves as createLegacyFullPathMetaInfoFileName().
     * Otherwise the meta information location is created within META-INF/rules/types
     * and mimics the type name.
     * </p>
     *
     * @param vrClass class to create the meta information file name for
     * @param createClassName function to create class name
     * @return full path of meta information file name
     */
    public static String createFullPathMetaInfoFileName(VRClass vrClass, Function<VRClass, String> createClassName) {
        // Any step that yields nothing (no containing rule model, no resource, a non-archive URI)
        // falls back to the META-INF layout.
        return Optional
                .ofNullable(ModelNavigator.findContainingRuleModel(vrClass))  // find site of origin 'RuleModel'
                .map(EObject::eResource)                    // fetch corresponding 'Resource'
                .map(Resource::getURI)                      // fetch resource 'URI'
                .filter(URI::isArchive)                     // filter only archive URIs
                .map(uri -> {
                    // The authority of an archive URI ends with the archive separator, which is
                    // dropped to get the archive path used as the cache key.
                    final String authority = uri.authority();
                    return authority.substring(0, authority.length() - 1);   // drop the trailing archive separator
                })
                .map(INSTANCE.cache::get)                   // fetch meta layout of referenced archive
                .map(layout ->
                                RuleManifest.TypeMetaLayout.IN_META_INF.equals(layout) ?
                                        createNewFullPathMetaInfoFileName(vrClass) :
                                        createLegacyFullPathMetaInfoFileName(vrClass,
                                                                             createClassName))
                .orElseGet(() -> createNewFullPathMetaInfoFileName(vrClass));
    }

    /**
     * For example, a class name of "Order" gives "Order.vrmeta".
     */
    static String createMetaInfoFileName(VRClass vrClass, Function<VRClass, String> createClassName) {
        final StringBuilder sb = new StringBuilder();
        sb.append(createClassName.apply(vrClass));
        sb.append(".vrmeta");
        return sb.toString();
    }

    /**
     * The path mirrors the parent contexts joined by "/", followed by the file name from
     * createMetaInfoFileName.
     */
    static String createLegacyFullPathMetaInfoFileName(VRClass vrClass, Function<VRClass, String> createClassName) {
        final Context ctx = vrClass.getParentContext();
        final StringBuilder sb = new StringBuilder();
        sb.append(PathUtil.transformParentsToInternalPath(ctx, "/"));
        sb.append(MetaDataPathHelper.createMetaInfoFileName(vrClass, createClassName));
        return sb.toString();
    }

    /**
     * For example, a fully qualified name "a.b.Order" gives
     * "META-INF/rules/types/a.b.Order.vrmeta".
     */
    static String createNewFullPathMetaInfoFileName(VRClass vrClass) {
        return "META-INF/rules/types/" + SourceTransformUtil
                .getInstance()
                .createFullQualifiedClassName(vrClass) + ".vrmeta";
    }
}
