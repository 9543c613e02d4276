/*
 * Finds the model elements a context refers to by scanning a directory on disk and returning
 * unresolved EMF proxies that point at each matching file. getContextDir picks a directory beside
 * the context's file, and getFiles lists the entries there whose extension is in a given set. Each
 * listed file is parsed only far enough to read its root xmi:id, which becomes the fragment of a
 * file URI set on a fresh proxy. Rules are handled on their own because two extensions map to two
 * proxy classes, while the other kinds share internalResolveReferences.
 */
package de.ixsaza.model.access.resolver;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.access.filesystemlayout.Layout;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.util.RootElement;
import de.ixsaza.model.util.XMLRootHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;

public class FileBasedRulePackageReferenceResolver extends AbstractRulePackageReferenceResolver
{
	@Override
	public List<EObject> resolveDecisionGatewayRules(InterfaceContext pack)
	{
		// Each single-type lookup delegates to internalResolveReferences, which also derives the
		// extension to scan for from the given EClass.
		return internalResolveReferences(pack, StateFlowPackage.eINSTANCE.getDecisionGatewayFlowRule());
	}
	
	@Override
	public List<EObject> resolvePackages(InterfaceContext pack) 
	{
		return internalResolveReferences(pack, BasePackage.eINSTANCE.getRulePackage());
	}
	
	@Override
	public List<EObject> resolveStateFlows(InterfaceContext pack)
	{
		return internalResolveReferences(pack, StateFlowPackage.eINSTANCE.getStateFlow());
	}
	
	@Override
	public List<EObject> resolveRules(InterfaceContext pack) 
	{
		final List<EObject> rules = new ArrayList<EObject>();
		
		// The context's own URI locates the directory; when getContextDir yields null, the empty
		// list is returned.
		URI uri = CoreURIUtils.getURI(pack);
		File contextDir = getContextDir(uri);
		if(contextDir != null && contextDir.exists() && contextDir.canRead())
		{
			// Both rule kinds live in the same directory, so one listing covers them and the
			// extension then chooses the proxy class.
			File[] files = getFiles(contextDir, new String[]{"vrrule", "vrtable"});
			for(File file : files)
			{
				uri = URI.createFileURI(file.getAbsolutePath());
				if(uri != null)
				{
					// An IOException while opening or parsing one file is swallowed, so that file
					// is skipped and the scan goes on with the rest.
					try(InputStream stream = new FileInputStream(file))
					{
						// Only the root element is needed, since its xmi:id addresses the root
						// object; for example, file /p/ctx/R1.vrrule with root id _a1 gives
						// file:/p/ctx/R1.vrrule#_a1.
						RootElement rootElement =  XMLRootHandler.parseContents(stream);
						
				        String xmiId = rootElement.getAttributes().getValue("xmi:id");
				        uri = uri.appendFragment(xmiId); 
				        
						String fileEx = CoreURIUtils.getFileExtension(file);
						if("vrrule".equalsIgnoreCase(fileEx))
						{
							FlowRule flowRule = RuleFactory.eINSTANCE.createFlowRule();
							((InternalEObject)flowRule).eSetProxyURI(uri);
							rules.add(flowRule);
						}
						else if("vrtable".equalsIgnoreCase(fileEx))
						{
							DecisionTableRule tableRule = RuleFactory.eINSTANCE.createDecisionTableRule();
							((InternalEObject)tableRule).eSetProxyURI(uri);
							rules.add(tableRule);
						} 
						
					}
					catch (IOException e)
					{
						// gracefully
					}
				}
			}
			
		}
		
		return rules;
	}

	@Override
	public List<EObject> resolveTemplates(InterfaceContext pack)
	{
		return internalResolveReferences(pack, RulePackage.eINSTANCE.getFlowRuleTemplate());
	}
	
	private List<EObject> internalResolveReferences(InterfaceContext pack, EClass type)
	{
		final List<EObject> packages = new ArrayList<EObject>();
		
		URI uri = CoreURIUtils.getURI(pack);
		File contextDir = getContextDir(uri);
		if(contextDir != null && contextDir.canRead())
		{
			// The extension comes from a throwaway proxy of the requested type, so Layout decides
			// which files belong to that type.
			File[] files = getFiles(contextDir, new String[]{Layout.getFileExtension(createProxy(type))});
			for(File file : files)
			{
				uri = URI.createFileURI(file.getAbsolutePath());
				
				try(InputStream stream = new FileInputStream(file))
				{
				        RootElement rootElement =  XMLRootHandler.parseContents(stream);
				        
				        String xmiId = rootElement.getAttributes().getValue("xmi:id");
				        // Files whose root has no xmi:id are skipped, because the proxy URI could
				        // not address their root object.
				        if(xmiId != null && uri != null)
				        {
				            uri = uri.appendFragment(xmiId);
				            InternalEObject subPackage = createProxy(type);
		                    subPackage.eSetProxyURI(uri);
		                    packages.add(subPackage);
				        }
						
				}
				catch (IOException e)
				{
					// gracefully
				}
			}
		}
		return packages;
	}
	
	/**
	 * Maps the context's file to a sibling directory named by CoreURIUtils.getName of that file,
	 * and returns null when the URI yields no file.
	 */
	protected File getContextDir(URI uri)
	{
		File file = CoreURIUtils.getFile(uri);
		if(file != null)
		{
			File ctxDir = new File(file.getParentFile(), CoreURIUtils.getName(file));
			return ctxDir;
		}
				
		return null;
	}
	
	/**
	 * Keeps the entries whose extension, as CoreURIUtils computes it from the name, equals one of
	 * the given strings, compared through List.contains.
	 */
	protected File[] getFiles(final File contextDir, final String[] fileExtensions)
	{		
		File[] files = contextDir.listFiles(new FilenameFilter()
		{
			@Override
			public boolean accept(File dir, String name)
			{
				String fileExtension = CoreURIUtils.getFileExtension(name);
				return Arrays.asList(fileExtensions).contains(fileExtension);
			}
		});
		return files;
	}

 }
