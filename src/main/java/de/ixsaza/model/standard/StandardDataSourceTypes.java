package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.data.DataSourceType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Singleton that loads the standard datasource types resource once and gives access to its types
 * by key.
 */
public final class StandardDataSourceTypes {

	public static final String STANDARD_DATASOURCES_URI = "ixsaza:/standardDataSources"; //$NON-NLS-1$
	private static StandardDataSourceTypes fInstance;
	private RuleModel fStandardDataSourceTypesModel;
	private Resource fStandardDataSourceTypesResource;

	public static enum TYPE {

		/**
		 * The value is the URI fragment used to find this type in the standard datasources
		 * resource.
		 */
		XML_DATASOURCE_TYPE("de.ixsaza.XMLDataSourceType"); //$NON-NLS-1$

		private final String value;

		private TYPE(final String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}

	private StandardDataSourceTypes() {
		loadDataSourceTypeModel(StandardModel.getResourceSet());
	}

	/**
	 * Returns the singleton instance of this class
	 * 
	 * @return singleton instance
	 */
	public static synchronized StandardDataSourceTypes getInstance() {
		if (fInstance == null) {
			// Created on first request under the class lock, which loads the resource from the
			// shared StandardModel resource set.
			fInstance = new StandardDataSourceTypes();
		}
		return fInstance;
	}

	/**
	 * Returns a list of all standard datasource types.
	 * 
	 * @return list of all standard datasource types
	 */
	public List<DataSourceType> getDataSourceTypes() {
		// Copies the model's list so callers cannot change the loaded model through it.
		return new ArrayList<DataSourceType>(fStandardDataSourceTypesModel.getDataSourceTypes());
	}

	/**
	 * Returns the standard datasource type with given type.
	 * 
	 * @param type
	 *            the type of the standard datasource type {@link TYPE}
	 * @return the datasource type with given type
	 */
	public DataSourceType getDataSourceType(final TYPE type) {
		// Looks up by fragment within the loaded resource; the cast assumes the fragment names a
		// DataSourceType.
		return (DataSourceType) fStandardDataSourceTypesResource.getEObject(type.getValue());
	}

	/**
	 * Returns the standard xml datasource type.
	 * 
	 * @return standard xml datasource type
	 */
	public DataSourceType getXMLDataSourceType() {
		return getDataSourceType(TYPE.XML_DATASOURCE_TYPE);
	}

	/**
	 * Returns the {@link RuleModel} that contains the standard datasource types.
	 * 
	 * @return {@link RuleModel} that contains the standard datasource types
	 */
	public RuleModel getStandardDataSourceTypeModel() {
		return fStandardDataSourceTypesModel;
	}

	/**
	 * Loads the standard datasource type model.
	 * 
	 * @param resourceSet
	 *            the resource set to load the model from
	 */
	private synchronized void loadDataSourceTypeModel(final ResourceSet resourceSet) {
		// Locks the shared set's resource list while the resource is fetched or loaded, keeping
		// other code that locks the list from changing it meanwhile.
		synchronized (resourceSet.getResources()) {
			// The true argument loads the resource on demand if the set does not yet contain it.
			fStandardDataSourceTypesResource = resourceSet.getResource(URI.createURI(STANDARD_DATASOURCES_URI), true);
			fStandardDataSourceTypesModel = (RuleModel) RuleModelResourceUtil
					.getRootElement(fStandardDataSourceTypesResource);
		}
	}

}
