package com.zenraren.deployment.core.client.http;

/**
 * Constants for Deployment clients
 *
 */
class DeploymentClientConstants {

	private DeploymentClientConstants() {
		super();
	}
	
	/**
	 * the URI template for obtain statistics about all deployments.
	 */
	static final String URI_TEMPLATE_DEPLOYMENTS_STATISTICS = "/deployment/v1/deployments/statistics";
	
	/**
	 * the URI template for deployment operations concerning a certain environment.
	 */
	static final String URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT = "/deployment/v1/deployments/{environmentId}/{moduleId}/{version}";
	
	/**
	 * the URI template for deployment operations concerning a certain environment, with an activation flag.
	 */
	static final String URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT_ACTIVATION = "/deployment/v1/deployments/{environmentId}/{moduleId}/{version}?active={active}";
	
	/** the URI template for release operations concerning all environments. */
	static final String URI_TEMPLATE_DEPLOYMENTS_RELEASE = "/deployment/v1/deployments/{moduleId}/{version}";
	
	/** the URI template for model operations concerning a certain deployment environment. */
	static final String URI_TEMPLATE_DEPLOYMENTS_MODEL = "/deployment/v1/deployments/{environmentId}/{moduleId}/{version}/{modelProjectId}";
	
	/**
	 * the URI template for deployment operations concerning a certain
	 * deployment environment.
	 */
	static final String URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT_ENVIRONMENT = "/deployment/v1/deployments/{environmentId}";
		
	/**
	 * URI path to listen to an stream of server side events for the given deployment environment.
	 */
	static final String URI_TEMPLATE_DEPLOYMENTS_EVENT_STREAM = "/deployment/v1/events/{environmentId}.stream";
	
	/**
	 * URI template to fetch a page of deployment environments from the server.
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ENVIRONMENTS = "/deployment/v1/environments?page={page}&size={size}&sort={sort}{filter}";
	
	/**
	 * URI template to get the deployment environments statistics from the
	 * server.
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ENVIRONMENTS_STATISTICS = "deployment/v1/environments/statistics";
	
	/**
	 * URI template for operations concerning a certain deployment environment
	 * on the server.
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ENVIRONMENTS_DEPLOYMENT_ENVIRONMENT = "deployment/v1/environments/{environmentId}";
	
	/**
	 * URI template to create a deployment environment on the server.
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ENVIRONMENTS_CREATE = "deployment/v1/environments/{environmentId}/?label={label}&revisionSafe={revisionSafe}";
	
	/**
	 * URI template to read the active deployments on the server for a given environment. 
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ACTIVATION = "deployment/v1/deployments/activation/{environmentId}";

	/**
	 * URI template to activate a deployment for the server. 
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ACTIVATION_ACTIVATE = "deployment/v1/deployments/activation/{environmentId}/{moduleId}/{version}";

	/**
	 * URI template to deactivate a deployment for the server. 
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ACTIVATION_DEACTIVATE = "deployment/v1/deployments/activation/{environmentId}/{moduleId}/{version}/inactive";

	/**
	 * URI template to manage endpoint registrations for a given instance in a deployment environment.
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ENVIRONMENT_INSTANCE_REGISTRATION = "deployment/v1/environments/{environmentId}/instances/{instanceId}";

	/**
	 * URI template to read the deployment environment instances from the server.
	 */
	static final String URI_TEMPLATE_DEPLOYMENT_ENVIRONMENT_INSTANCES = "deployment/v1/environments/{environmentId}/instances";

	/** the URI template variable 'moduleId'. */
	static final String URI_VARIABLE_MODULE_ID = "moduleId";

	/** the URI template variable 'modelProjectId'. */
	static final String URI_VARIABLE_MODEL_PROJECT_ID = "modelProjectId";

	/** the URI template variable 'version'. */
	static final String URI_VARIABLE_VERSION = "version";

	/** the URI template variable 'environmentId'. */
	static final String URI_VARIABLE_ENVIRONMENT_ID = "environmentId";

	/** The URI template variable 'instanceId' */
	static final String URI_VARIABLE_INSTANCE_ID = "instanceId";

	/** the URI template variable 'label'. */
	static final String URI_VARIABLE_LABEL = "label";

	/** The URI template variable for the pagination page. */
	static final String URI_VARIABLE_PAGE = "page";

	/** The URI template variable for the pagination size. */
	static final String URI_VARIABLE_SIZE = "size";

	/** The URI template variable for the pagination sort. */
	static final String URI_VARIABLE_SORT = "sort";

	/** The URI template variable for the pagination filter. */
	static final String URI_VARIABLE_FILTER = "filter";
	
	/** The URI template variable 'revisionSafe'. */
	static final String URI_VARIABLE_REVISION_SAFE = "revisionSafe";

	/** The URI template variable for the active property. */
	static final String URI_VARIABLE_ACTIVE = "active";
	
	/** The URI path of the actuator health endpoint of the server. */
	static final String URI_TEMPLATE_ACTUATOR_HEALTH = "/actuator/health";

}
