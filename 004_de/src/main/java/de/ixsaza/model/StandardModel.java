package de.ixsaza.model;

import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.VRClass;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class provides access to the standard data which is required by the AxiomValueEngine and thus
 * must be available for each AXIOM model.
 */
public final class StandardModel
{
	public static final String STANDARD_MODEL_URI_SCHEME = "ixsaza"; //$NON-NLS-1$
	private static final String GENERAL_ERROR_URI = "GeneralException"; //$NON-NLS-1$
	public static final String URI_STANDARD_MODEL_VR4 = "ixsaza:/base/"; //$NON-NLS-1$

	private RuleModel fStandardModel;
	private static ResourceSetImplEx fResourceSet = new ResourceSetImplEx();

	private static StandardModel fInstance = null;

	private StandardModel ( )
	{
		// The standard model is loaded into the shared static resource set, so getResourceSet and
		// the singleton always expose the same resource; the first root object is taken as the
		// rule model.
		final Resource theStandardModel = loadStandardRulet( fResourceSet );
		fStandardModel = (RuleModel) theStandardModel.getContents( ).get( 0 );
	}

	/**
	 * @return the standard model that comes with the IxsaZa engine
	 */
	public synchronized RuleModel getStandardModel ( )
	{
		return fStandardModel;
	}

	/**
	 * Returns the resourceSet containing the resources with the standard model.
	 * This is independent from the standard model getters for outside usage, when a resource set is needed, e.g. for resolving links in ruleset examples
	 * @return a resource set containing only the de.ixsaza.basic resource
	 */
	public static synchronized ResourceSet getResourceSet ( )
	{
		return fResourceSet;
	}


	/**
	 * @return the general exception defined by the standard model
	 */
	public synchronized ErrorClass getGeneralError ( )
	{
		// Looks the error class up by its fragment inside the cached standard resource, so it only
		// matches objects from the shared resource set.
		return (ErrorClass) fStandardModel.eResource( ).getEObject( GENERAL_ERROR_URI );
	}

	/**
	 * @param resourceSet Used to load the resource
	 * @return the general exception defined by the standard model
	 */
	public synchronized ErrorClass getGeneralError ( ResourceSet resourceSet )
	{
		// Loads or reuses the standard model within the given resource set, so the returned object
		// belongs to that set and compares equal to classes loaded there.
		return (ErrorClass) loadStandardModel( resourceSet ).getEObject( GENERAL_ERROR_URI );
	}
	/**
	 *
	 * @param errorClass to check
	 * @return true if given error class is general error, otherwise false
	 */
	public static boolean isGeneralError ( final VRClass errorClass )
	{
		boolean theResult = false;
		// An error class outside any resource set cannot be compared with a standard model copy,
		// so the result stays false in that case.
		final Resource theResource = errorClass.eResource();
		if( theResource != null && theResource.getResourceSet() != null)
		{
			// Compares against the general error of the class's own resource set, because the same
			// error loaded in another set is a different object.
			theResult = errorClass.equals( StandardModel.getInstance().getGeneralError( theResource.getResourceSet()) );
		}
		return theResult;

	}



	/**
	 * @return the singleton instance
	 */
	public static synchronized StandardModel getInstance ( )
	{
		// Lazy creation under the class lock; the constructor loads the standard model, so the
		// first call can fail if the resource cannot be loaded.
		if( fInstance == null )
		{
			fInstance = new StandardModel();
		}

		return fInstance;
	}

	private synchronized Resource loadStandardRulet ( ResourceSet resourceSet )
	{
			return loadStandardModel( resourceSet );
	}



	public static Resource loadStandardModel ( ResourceSet resourceSet )
	{

		// Passing true makes the resource set load the resource on demand; repeated calls on the
		// same set return the resource already registered for this URI.
		final Resource theResource = resourceSet.getResource( URI.createURI( URI_STANDARD_MODEL_VR4 ), true);
		return theResource;

	}
}
