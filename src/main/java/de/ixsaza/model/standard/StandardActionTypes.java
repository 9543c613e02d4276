package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.ActionType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Provides access to all standard visual rules action types.
 *
 */
public final class StandardActionTypes {

	/**
	 * URI under which the standard action types are loaded; the scheme must be resolvable by the
	 * resource set from StandardModel.
	 */
	public static final String STANDARD_ACTIONS_URI = "ixsaza:/standardActions"; //$NON-NLS-1$
	private static StandardActionTypes fInstance;
	private RuleModel fActionTypesModel;
	private Resource fStandardActionTypesResource;

	/**
	 * Each value is the URI fragment of an action type inside the standard actions resource, so
	 * renaming one breaks lookups by that key.
	 */
	public static enum TYPE {
		STANDARD("de.ixsaza.Standard"), //$NON-NLS-1$
		SMTP_MAILER("de.ixsaza.SmtpMailer"), //$NON-NLS-1$
		OUTPUT("de.ixsaza.Output"), //$NON-NLS-1$
		LOG("de.ixsaza.Log"), //$NON-NLS-1$
		CSV_WRITE("de.ixsaza.CSVWrite"); //$NON-NLS-1$

		private final String value;

		private TYPE(final String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}

	private StandardActionTypes() {
		// Loading happens once in the constructor, so every later call reads the same resource and
		// model.
		loadActionTypesModel(StandardModel.getResourceSet());
	}

	/**
	 * Returns the singleton instance of this class
	 * 
	 * @return singleton instance
	 */
	public static synchronized StandardActionTypes getInstance() {
		// Synchronized so concurrent first calls cannot create two instances and load the resource
		// twice.
		if (fInstance == null) {
			fInstance = new StandardActionTypes();
		}
		return fInstance;
	}

	/**
	 * Returns a list of all standard action types.
	 * 
	 * @return list of all standard action types
	 */
	public List<ActionType> getActionTypes() {
		// Returns a copy, so callers can modify the list without altering the model's contents.
		return new ArrayList<ActionType>(fActionTypesModel.getActionTypes());
	}

	/**
	 * Returns the standard action type with given type.
	 * 
	 * @param type
	 *            the type of the standard action type {@link TYPE}
	 * @return the action type with given type
	 */
	public ActionType getActionType(final TYPE type) {
		// Resolves the enum value as a fragment inside the loaded resource; the cast assumes that
		// fragment names an ActionType.
		return (ActionType) fStandardActionTypesResource.getEObject(type.getValue());
	}

	/**
	 * Returns the standard action type.
	 * 
	 * @return standard action type
	 */
	public ActionType getStandardActionType() {
		return getActionType(TYPE.STANDARD);
	}

	/**
	 * Returns the standard SMTP mailer action type.
	 * 
	 * @return standard SMTP mailer action type
	 */
	public ActionType getSmtpMailerActionType() {
		return getActionType(TYPE.SMTP_MAILER);
	}

	/**
	 * Returns the standard output action type.
	 * 
	 * @return standard output action type
	 */
	public ActionType getOutputActionType() {
		return getActionType(TYPE.OUTPUT);
	}

	/**
	 * Returns the standard log action type.
	 * 
	 * @return standard log action type
	 */
	public ActionType getLogActionType() {
		return getActionType(TYPE.LOG);
	}

	/**
	 * Returns the standard CSV write action type.
	 * 
	 * @return standard CSV write action type
	 */
	public ActionType getCSVWriteActionType() {
		return getActionType(TYPE.CSV_WRITE);
	}

	/**
	 * Returns the {@link RuleModel} that contains the standard action types.
	 * 
	 * @return {@link RuleModel} that contains the standard action types
	 */
	public RuleModel getStandardActionTypesModel() {
		return fActionTypesModel;
	}

	/**
	 * Loads the standard action type model.
	 * 
	 * @param resourceSet
	 *            the resource set to load the model from
	 */
	private synchronized void loadActionTypesModel(final ResourceSet resourceSet) {
		// Locks the resource list of the shared resource set, so other code that locks the same
		// list cannot change it while this resource is looked up or loaded.
		synchronized (resourceSet.getResources()) {
			// The true argument demand-loads the resource if the set does not hold it yet.
			fStandardActionTypesResource = resourceSet.getResource(URI.createURI(STANDARD_ACTIONS_URI), true);
			fActionTypesModel = (RuleModel) RuleModelResourceUtil.getRootElement(fStandardActionTypesResource);
		}
	}
}
