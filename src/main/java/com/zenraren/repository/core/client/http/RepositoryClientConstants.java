/*
 * Holds the request paths, placeholder names, multipart part names and header names for the
 * repository HTTP client. Templates mark variables as {name}, and most URI_VARIABLE_ constants
 * spell exactly those names, so a variable map keyed by them fills the templates. Only constants
 * are stored here, and no instances can be made.
 */
package com.zenraren.repository.core.client.http;

/**
 * Constants for the repository HTTP client
 *
 */
final class RepositoryClientConstants {

    /**
     * {filter} stands alone after '&' instead of as name={filter}, so the substituted value must
     * carry its own query name and value. The same pattern is used for model projects and
     * releases.
     */
    static final String URI_TEMPLATE_LIBRARIES = "/repository/v1/libraries?page={page}&size={size}&sort={sort}&{filter}";
    static final String URI_TEMPLATE_LIBRARIES_STATISTICS = "/repository/v1/libraries/statistics";
    /**
     * Library paths order the ids as moduleId, modelProjectId, version, which differs from the
     * release-scoped model project paths below.
     */
    static final String URI_TEMPLATE_LIBRARIES_LIBRARY = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}";
    /**
     * This is the same path as the plain library template plus an overwriteRelease query. That
     * placeholder name is written only here, with no matching URI_VARIABLE_ constant.
     */
    static final String URI_TEMPLATE_LIBRARIES_LIBRARY_OVERWRITE = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}?overwriteRelease={overwriteRelease}";
    static final String URI_TEMPLATE_LIBRARIES_BINARY_DATA = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/binary/data";
    static final String URI_TEMPLATE_LIBRARIES_SOURCE_DATA = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/source/data";
    static final String URI_TEMPLATE_LIBRARIES_DEPENDENCIES = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependencies";
    static final String URI_TEMPLATE_LIBRARIES_DEPENDENCIES_TRANSITIVE = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependencies-transitive";
    static final String URI_TEMPLATE_LIBRARIES_DEPENDENCIES_DISTINCT = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependencies-distinct";
    static final String URI_TEMPLATE_LIBRARIES_DEPENDENCY_DESCRIPTOR_DATA = "/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependency-descriptor/data";
    /**
     * Unlike the other library templates, the archive segment comes before the ids.
     */
    static final String URI_TEMPLATE_LIBRARIES_EXPORT_ARCHIVE = "/repository/v1/libraries/archive/{moduleId}/{modelProjectId}/{version}/data";

    static final String URI_TEMPLATE_MODEL_PROJECTS = "/repository/v1/releases/model-projects?page={page}&size={size}&sort={sort}&{filter}";
    static final String URI_TEMPLATE_MODEL_PROJECTS_STATISTICS = "/repository/v1/releases/model-projects/statistics";
    /**
     * Release-scoped model project paths order the ids as moduleId, version, modelProjectId.
     * Swapping them with the library order would address a different resource.
     */
    static final String URI_TEMPLATE_MODEL_PROJECT = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}";
    /**
     * There is a slash before the query, and {label} is a whole query component, like {filter}.
     * The _PLAIN template that follows is the same path without any query.
     */
    static final String URI_TEMPLATE_MODEL_PROJECTS_CREATE = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/?type={type}&{label}";
    static final String URI_TEMPLATE_MODEL_PROJECTS_CREATE_PLAIN = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}";
    static final String URI_TEMPLATE_MODEL_PROJECTS_BINARY_DATA = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/binary/data";
    static final String URI_TEMPLATE_MODEL_PROJECTS_SOURCE_DATA = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/source/data";
    static final String URI_TEMPLATE_MODEL_PROJECTS_DEPENDENCIES = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/dependencies";
    static final String URI_TEMPLATE_MODEL_PROJECTS_DEPENDENCIES_TRANSITIVE = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/dependencies-transitive";
    static final String URI_TEMPLATE_MODEL_PROJECTS_DEPENDENCIES_DISTINCT = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/dependencies-distinct";
    /**
     * This path ends in dependencies/data, whereas the library counterpart ends in
     * dependency-descriptor/data.
     */
    static final String URI_TEMPLATE_MODEL_PROJECTS_DEPENDENCY_DESCRIPTOR_DATA = "/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/dependencies/data";

    static final String URI_TEMPLATE_IMPORT_ARCHIVE = "/repository/v1/import";
    static final String URI_TEMPLATE_IMPORT_ARCHIVE_WITH_RELEASE_LABEL = "/repository/v1/import?newLabel={newLabel}";
    /**
     * A release archive is addressed by moduleId and version only, and {withDependencies} is
     * filled by URI_VARIABLE_WITH_DEPENDENCIES.
     */
    static final String URI_TEMPLATE_RELEASE_EXPORT_ARCHIVE = "/repository/v1/releases/{moduleId}/{version}/archive/data?dependencies={withDependencies}";
    static final String URI_TEMPLATE_RELEASE_EXPORT_ARCHIVE_WITH_FINALIZED_FILTER = "/repository/v1/releases/{moduleId}/{version}/archive/data?dependencies={withDependencies}&finalized={finalized}";
    static final String URI_TEMPLATE_RELEASES = "/repository/v1/releases?page={page}&size={size}&sort={sort}&{filter}";
    static final String URI_TEMPLATE_RELEASES_STATISTICS = "/repository/v1/releases/statistics";
    static final String URI_TEMPLATE_RELEASES_RELEASE = "/repository/v1/releases/{moduleId}/{version}";
    static final String URI_TEMPLATE_RELEASES_LATEST_WITH_FINALIZED_FILTER = "/repository/v1/releases/{moduleId}/{version}?finalized={finalized}";
    static final String URI_TEMPLATE_RELEASES_RELEASE_ALL_EXPANDED = "/repository/v1/releases/{moduleId}?expand={expand}";
    /**
     * The text is identical to URI_TEMPLATE_RELEASES_RELEASE. The two are kept as separate
     * constants.
     */
    static final String URI_TEMPLATE_RELEASES_RELEASE_CREATE = "/repository/v1/releases/{moduleId}/{version}";

    /**
     * These two are declared public, but the enclosing class is package-private and final, so they
     * are still reachable only within this package.
     */
    public static final String URI_TEMPLATE_RELEASE_FINALIZE = "/repository/v1/releases/{moduleId}/{version}/finalize";
    public static final String URI_TEMPLATE_RELEASE_SET_RELEASE_LABEL = "/repository/v1/releases/{moduleId}/{version}/label?newLabel={newLabel}";

    static final String URI_TEMPLATE_REPOSITORY_EVENT_STREAM = "/repository/v1/events.stream";

    /**
     * These Spring Boot Actuator paths sit outside the /repository/v1 prefix.
     */
    static final String URI_TEMPLATE_ACTUATOR_INFO = "/actuator/info";
    static final String URI_TEMPLATE_ACTUATOR_HEALTH = "/actuator/health";

    /**
     * Placeholder matching is by exact, case-sensitive name, so changing a value here without
     * changing the templates leaves that placeholder unfilled.
     */
    static final String URI_VARIABLE_MODULE_ID = "moduleId";
    static final String URI_VARIABLE_MODEL_PROJECT_ID = "modelProjectId";
    static final String URI_VARIABLE_VERSION = "version";
    static final String URI_VARIABLE_EXPAND = "expand";
    static final String URI_VARIABLE_LABEL = "label";
    static final String URI_VARIABLE_RELEASE_LABEL = "newLabel";
    static final String URI_VARIABLE_TYPE = "type";
    static final String URI_VARIABLE_PAGE = "page";
    static final String URI_VARIABLE_SIZE = "size";
    static final String URI_VARIABLE_SORT = "sort";
    static final String URI_VARIABLE_FILTER = "filter";
    /**
     * The value is "finalize", while the templates use {finalized}, which is held by
     * URI_VARIABLE_FINALIZED.
     */
    static final String URI_VARIABLE_FINALIZE = "finalize";
    static final String URI_VARIABLE_STREAM = "stream";
    static final String URI_VARIABLE_REVISION_SHA = "revisionSha";

    /**
     * These are the names of multipart request parts, not URI placeholders.
     */
    static final String URI_REQUEST_PART_BINARY = "binary";
    static final String URI_REQUEST_PART_SOURCE = "source";
    static final String URI_REQUEST_PART_DATA = "data";
    static final String URI_REQUEST_PART_DESCRIPTOR = "descriptor";
    static final String URI_REQUEST_PART_METADATA = "metadata";
    static final String URI_VARIABLE_REVISION_SAFE = "revisionSafe";
    static final String URI_VARIABLE_WITH_DEPENDENCIES = "withDependencies";
    static final String URI_VARIABLE_FINALIZED = "finalized";

    /**
     * These are standard HTTP conditional-request headers. Update-External-Snapshots is not a
     * standard header.
     */
    static final String HEADER_IF_NONE_MATCH = "If-None-Match";
    static final String HEADER_IF_MODIFIED_SINCE = "If-Modified-Since";
    static final String HEADER_UPDATE_EXTERNAL_SNAPSHOTS = "Update-External-Snapshots";

    private RepositoryClientConstants() {
        // no instances of this class, only constants allowed
    }
}
