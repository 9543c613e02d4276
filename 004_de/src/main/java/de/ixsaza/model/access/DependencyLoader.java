package de.ixsaza.model.access;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.access.filesystemlayout.Layout;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.StateFlow;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * This class is responsible for loading dependencies.
 *
 */
public class DependencyLoader
{


	/**
	 * Resolve dependencies of the given model dependencies determined by the resource layout.
	 *
	 * @param uri Resource that needs to be opened.
	 * @param resourceSet Target resource set.
	 * @param options Loading options.
	 * @return The result of loading and cross-resource resolution of the given resource.
	 * @throws IOException If a resource cannot be loaded.
	 * @throws IllegalMetaModelVersionException If an old meta model version is used to load the model. The model has
	 * to be migrated.
	 */
	public Collection<Resource> loadWithDependencies ( final URI uri, final ResourceSet resourceSet, final Map options )
			throws IOException, IllegalMetaModelVersionException
	{
		// resolve relative URI
		final URIConverter uriConverter = resourceSet.getURIConverter();
		// Normalising first lets the loaded-check and the layout work on the same URI form no
		// matter how the caller wrote it.
		final URI resourceURI = uriConverter.normalize( uri ).trimFragment();
		final Layout layout = new Layout( uriConverter );

		// Both sets keep insertion order: the requested resource comes first, followed by each
		// parent in turn, which is the order resolve relies on.
		final Set<Resource> result = new LinkedHashSet<Resource>();
		final Set<Resource> toResolve = new LinkedHashSet<Resource>();

		loadIfNeeded( resourceSet, options, resourceURI, result, toResolve );

		// Walk up the parents while they exist, share the root of the requested resource and are not loaded yet
		URI parentURI = layout.getParentURI( resourceURI );
		boolean isLoadParentRequired = true;
		// Stops at the first parent that was already loaded, because its own ancestors were loaded
		// with it; also stops at missing files and at parents outside the requested resource's
		// root.
		while( isLoadParentRequired && parentURI != null && checkExistence( parentURI )
				&& hasSameRoots( uriConverter, parentURI, uri ) )
		{
			isLoadParentRequired = loadIfNeeded( resourceSet, options, parentURI, result, toResolve );
			parentURI = layout.getParentURI( parentURI );
		}

		// toResolve also holds resources that were loaded before this call, so they are added to
		// the result only after resolution.
		resolve( toResolve );
		result.addAll( toResolve );
		return Collections.unmodifiableSet( result );
	}



    /**
	 * @return true if the resource was loaded now, false if it was already loaded
	 */
	private boolean loadIfNeeded ( final ResourceSet resourceSet, final Map options, final URI resourceURI,
			final Set<Resource> result, final Set<Resource> toResolve ) throws IOException,
					IllegalMetaModelVersionException
	{
		// An already loaded resource is only added for resolution, otherwise it is loaded first
		final Optional<Resource> optionalResource = Optional
				.ofNullable( resourceSet.getResource( resourceURI.trimFragment(), false ) );
		if( optionalResource.isPresent() && optionalResource.get().isLoaded() )
		{
			final Resource resource = optionalResource.get();
			toResolve.add( resource );
			return false;
		}
		final Resource resource = loadAndAdd( resourceSet, options, result, resourceURI );
		toResolve.add( resource );
		return true;
	}

	/**
	 * Does parent and child have same roots? I.e. does the child URI start with the parent URI without its last
	 * segment.
	 */
	private boolean hasSameRoots ( final URIConverter uriConverter, final URI parentURI, final URI uri )
	{
		final URI parentNormalized = uriConverter.normalize( parentURI ).trimSegments( 1 ).trimFragment();
		final URI childNormalized = uriConverter.normalize( uri ).trimFragment();
		// Plain string prefix test on normalised URIs; for example a parent at a/b/p.ext gives the
		// prefix a/b, which a/b/c.ext starts with.
		return childNormalized.toString().startsWith( parentNormalized.toString() );
	}

	/**
	 * @param uri Resource URI. Archive and bundle URIs are assumed to exist.
	 * @return True if the resource exists.
	 */
	private boolean checkExistence ( final URI uri )
	{
		// Archive and plugin URIs have no local file to check, so they are assumed to exist.
		if( uri.isArchive() )
		{
			return true;
		}
		if( CoreURIUtils.isPlatformPluginURI( uri ) )
		{
			// the check is skipped for bundle URIs
			return true;
		}
		return CoreURIUtils.getFile( uri ) != null && CoreURIUtils.getFile( uri ).exists();
	}

	/**
	 * Loads the resource and adds it to the result.
	 *
	 * @throws IOException
	 */
	private Resource loadAndAdd ( final ResourceSet set, final Map options, final Set<Resource> result, final URI parentURI )
			throws IOException, IllegalMetaModelVersionException
	{
		final Resource res = ModelLoader.loadResource( parentURI, set, options );
		result.add( res );
		return res;
	}

	/**
	 * Resolves each resource against the following one in the set, which is its parent in loading order.
	 */
	private void resolve ( final Set<Resource> result )
	{
		// Neighbouring entries form child and parent pairs, so with n resources there are n-1
		// resolutions; one or no resource resolves nothing.
		final Resource[] resources = result.toArray( new Resource[0] );
		for( int i = 0; i < resources.length - 1; i++ )
		{
			resolve( resources[ i + 1 ], resources[ i ] );
		}
	}

	/**
	 * Resolve the root of the {@code child} inside the root contents of the {@code parent} by accessing the matching
	 * entry of the parent's list.
	 */
	private static void resolve ( final Resource parent, final Resource child )
	{
		if( parent.getContents().isEmpty() || child.getContents().isEmpty() )
		{
			return;
		}
		final EObject parentRoot = parent.getContents().get( 0 );
		final InternalEObject childRoot = (InternalEObject) child.getContents().get( 0 );
		// A child root that is already contained by the parent root needs no further resolution.
		if( childRoot.eContainer() == parentRoot )
		{
			return;
		}
		final URI childURI = CoreURIUtils.getURI( childRoot ).trimQuery().trimFragment();
		final EList<? extends EObject> list = childList( parentRoot, childRoot );
		if( list instanceof BasicEList<?> )
		{
			// Reads the raw backing array so that searching does not resolve proxies; data may
			// hold more slots than the list size, with null in unused ones.
			Object[] data = ( (BasicEList) list ).data();
			if( data != null )
			{
				// search for the child in the parent's root contents
				for( int i = 0; i < data.length; i++ )
				{
					// A slot matches either the child object itself or a proxy whose URI, without
					// query and fragment, equals the child's.
					if( Objects.equals( childRoot, data[ i ] ) || Optional.ofNullable( data[ i ] )
							.filter( InternalEObject.class::isInstance )
							.map( InternalEObject.class::cast )
							.map( CoreURIUtils::getURI )
							.filter( uri -> Objects
									.equals( uri.trimQuery().trimFragment(), childURI ) )
							.isPresent() )
					{
						// Calling get on the resolving list replaces the proxy in that slot with
						// the loaded child; the return value is not needed.
						list.get( i );
						return;
					}

				}
			}
		}
	}

	/**
	 * Returns the list corresponding to the type of the child object in the same container as parent object
	 */
	private static EList<? extends EObject> childList ( final EObject parent, final EObject child )
	{
		if( parent instanceof RulePackage )
		{
			if( child instanceof Rule )
			{
				return ( (RulePackage) parent ).getRules();
			}
			if( child instanceof RuleTemplate )
			{
				return ( (RulePackage) parent ).getTemplates();
			}
			if( child instanceof RulePackage )
			{
				return ( (RulePackage) parent ).getRulePackages();
			}
			if( child instanceof StateFlow )
			{
				return ( (RulePackage) parent ).getStateFlows();
			}
		}
		if( parent instanceof StateFlow && child instanceof DecisionGatewayRule )
		{
			return ( (StateFlow) parent ).getDecisionGatewayRules();
		}
		// An unmatched pairing gives an empty list, which is not a BasicEList, so resolve then
		// does nothing.
		return ECollections.emptyEList();
	}

	/**
	 * The method resolves the given {@link EObject} proxy by using eGet() method.
	 */
	public static EObject resolveProxy ( final EObject eObj )
	{
		EObject resolvedObj = eObj;
		final EObject eContainer = eObj.eContainer();
		if( eContainer != null && eObj.eContainingFeature() != null )
		{
			final Object obj = eContainer.eGet( eObj.eContainingFeature() );
			if( obj instanceof InternalEList<?> )
			{
				final InternalEList eList = (InternalEList) obj;
				// indexOf on the basic list finds the unresolved entry, and get at that index then
				// triggers proxy resolution.
				final int idx = eList.basicList().indexOf( eObj );
				if( idx > -1 )
				{
					resolvedObj = (EObject) eList.get( idx );
				}
			}
			else if( obj instanceof EObject )
			{
				resolvedObj = (EObject) obj;
			}
		}
		return resolvedObj;
	}
}
