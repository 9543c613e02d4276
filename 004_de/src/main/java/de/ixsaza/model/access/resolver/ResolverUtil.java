/*
 * Fills the transient many-valued references of a rule package or state flow with proxies found by
 * a resolver chosen from the package's URI scheme. resolveAllReferences names the references for
 * each type, resolveReferences fetches candidates, and merge adds only those whose URI-derived
 * name is not already present, with change notifications switched off during the add.
 */
package de.ixsaza.model.access.resolver;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.InternalEList;

public final class ResolverUtil
{
	private ResolverUtil() 
	{		
	}
	
	/**
	 * Does nothing unless the reference is many-valued and transient, the package sits in a
	 * resource that belongs to a resource set, and the factory returns a resolver for the scheme
	 * (for example, file for a file: URI).
	 */
	@SuppressWarnings("rawtypes")
	public static void resolveReferences(IResolverFactory factory, final InterfaceContext pack, final EReference ref)
	{
		// the feature is transient, i.e it represent refs to other files with a path on the file system

		if(ref.isMany() && ref.isTransient())
		{
			Resource resource = pack.eResource();
			
			// get the feature list
			InternalEList list = (InternalEList) pack.eGet(ref);			
			
			// resolve the related refs
			if(resource != null && resource.getResourceSet() != null)
			{				
				URI uri = CoreURIUtils.getURI(pack);
				IReferenceResolver resolver = factory.createReferenceResolver(uri.scheme());

				if(resolver == null) 
					return;

				List<EObject> subTypes = resolver.resolveReferences(pack, ref);
				if(subTypes != null && !subTypes.isEmpty())
				{
					
					// The previous delivery flag is restored in finally, so the package keeps its
					// former notification setting even if merge throws, and adding the proxies
					// sends no events.
					boolean deliver = pack.eDeliver();				
					try
					{	
						pack.eSetDeliver(false);
						merge(list, subTypes);
					}
					finally
					{
						pack.eSetDeliver(deliver);
					}
				}
			}
		}
	}
	
	/**
	 * Collects the new proxies first and adds them in one addAll; a proxy whose name is null is
	 * dropped.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void merge(InternalEList featureList, List<EObject> proxies)
	{
		List<EObject> toAdd = new ArrayList<>();
		
		for (EObject object : proxies)
		{
			// try to get the name of the proxy
			String name = getName(object);
			if(name != null)
			{
				if(!contains(name, featureList))
				{
					toAdd.add(object);
				}
			}
		}
	
		featureList.addAll(toAdd);
	}

	private static String getName(EObject object)
	{
		return CoreURIUtils.getName(CoreURIUtils.getURI(object).toString());
	}

	@SuppressWarnings("rawtypes")
	private static boolean contains(String name, InternalEList featureList)
	{
		// Walking basicList compares existing proxies by their own URI without resolving them
		// during the check.
		for (Object object : featureList.basicList())
		{
			if(object instanceof EObject)
			{
				String name2 = getName(((EObject)object));
				if(name.equals(name2))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	public static void resolveAllReferences(IResolverFactory factory, InterfaceContext pack)
	{
		// A context that is neither a rule package nor a state flow is left unchanged.
		if(pack instanceof RulePackage)
		{
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_RulePackages());
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_Rules());
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_Templates());
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_StateFlows());
		}
		else if(pack instanceof StateFlow)
		{
			resolveReferences(factory, pack, StateFlowPackage.eINSTANCE.getStateFlow_DecisionGatewayRules());
		}
	}

}
