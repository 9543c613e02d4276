package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.ServiceType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Provides access to all standard visual rules service types.
 * 
 * 
 */
public final class StandardServiceTypes {

	public static final String STANDARD_SERVICES_URI = "ixsaza:/standardServices"; //$NON-NLS-1$
	private static StandardServiceTypes fInstance;
	private RuleModel fServiceTypesModel;
	private Resource fStandardSeriveTypesResource;

	/**
	 * Values are URI fragments of service types in the standard services resource; unlike the
	 * other type classes they carry no package prefix.
	 */
	public static enum TYPE {
		STANDARD("Standard"), //$NON-NLS-1$
		JAVA_INTEGRATION("Java_Integration"); //$NON-NLS-1$

		private final String value;

		private TYPE(final String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}

	private StandardServiceTypes() {
		// The model is loaded once here, so all accessors read the same resource.
		loadServiceTypesModel(StandardModel.getResourceSet());
	}

	/**
	 * Returns the singleton instance of this class
	 * 
	 * @return singleton instance
	 */
	public static synchronized StandardServiceTypes getInstance() {
		if (fInstance == null) {
			fInstance = new StandardServiceTypes();
		}
		return fInstance;
	}

	/**
	 * Returns a list of all standard service types.
	 * 
	 * @return list of all standard service types
	 */
	public List<ServiceType> getServiceTypes() {
		// Copy so callers cannot change the model's service type list through the returned list.
		return new ArrayList<ServiceType>(fServiceTypesModel.getServiceTypes());
	}

	/**
	 * Returns the standard service type with given type.
	 * 
	 * @param type
	 *            the type of the standard service type {@link TYPE}
	 * @return the service type with given type
	 */
	public ServiceType getServiceType(final TYPE type) {
		// The cast assumes the fragment resolves to a ServiceType in the loaded resource.
		return (ServiceType) fStandardSeriveTypesResource.getEObject(type.getValue());
	}

	/**
	 * Returns the standard service type.
	 * 
	 * @return standard service type
	 */
	public ServiceType getStandardServiceType() {
		return getServiceType(TYPE.STANDARD);
	}

	/**
	 * Returns the {@link RuleModel} that contains the standard service types.
	 * 
	 * @return {@link RuleModel} that contains the standard service types
	 */
	public RuleModel getStandardServiceTypesModel() {
		return fServiceTypesModel;
	}

	/**
	 * Loads the standard service type model.
	 * 
	 * @param resourceSet
	 *            the resource set to load the model from
	 */
	private synchronized void loadServiceTypesModel(final ResourceSet resourceSet) {
		// Locks the shared resource set's list while the resource is demand-loaded and its root
		// element read.
		synchronized (resourceSet.getResources()) {
			fStandardSeriveTypesResource = resourceSet.getResource(URI.createURI(STANDARD_SERVICES_URI), true);
			fServiceTypesModel = (RuleModel) RuleModelResourceUtil.getRootElement(fStandardSeriveTypesResource);
		}
	}

}
