package de.ixsaza.model.access.util;

import de.ixsaza.model.BasePackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMISaveImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLSaveImpl;

/**
 * XMI saver that installs its own lookup so the listed transient features get a fixed feature
 * kind.
 */
public class CompositeSaver extends XMISaveImpl
{
	/*
	 * Transient features for which the lookup reports a fixed feature kind
	 * instead of the one EMF would compute.
	 */
	protected static List<EStructuralFeature> ignoreTransient = new ArrayList<EStructuralFeature>();
	static 
	{
		ignoreTransient.add(BasePackage.eINSTANCE.getRulePackage_RulePackages());
		ignoreTransient.add(BasePackage.eINSTANCE.getRulePackage_Rules());
		ignoreTransient.add(BasePackage.eINSTANCE.getRulePackage_Templates());
	}

	/**
	 * Creates an instance of the saver.
	 * 
	 * @param helper
	 */
	public CompositeSaver(XMLHelper helper)
	{
		super(helper);
	}

	/**
	 * Creates an instance of the saver.
	 * 
	 * @param options
	 * @param helper
	 * @param encoding
	 */
	protected CompositeSaver(Map<?, ?> options, XMLHelper helper, String encoding)
	{
		super(options, helper, encoding);
	}

	/**
	 * Creates an instance of the saver.
	 * 
	 * @param options
	 * @param helper
	 * @param encoding
	 * @param xmlVersion
	 */
	protected CompositeSaver(Map<?, ?> options, XMLHelper helper, String encoding, String xmlVersion)
	{
		super(options, helper, encoding, xmlVersion);
	}

	/**
	 * Load the configuration and the eattributes We take the configuration
	 * lookup from the saver
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void init(XMLResource resource, Map options)
	{
		Map<Object, Object> map = new HashMap<>();

		if (options != null)
			map.putAll(options);

		List<Object> list = new ArrayList<>();

		if (extendedMetaData == null)
		{
			// Without a resource set the global extended metadata is used; otherwise it is built
			// from the set's package registry so that registered packages are found.
			extendedMetaData = resource.getResourceSet() == null ? ExtendedMetaData.INSTANCE : new BasicExtendedMetaData(resource.getResourceSet().getPackageRegistry());
		}
		list.add(new CompositeLookup((XMLResource.XMLMap) map.get("XML_MAP"), extendedMetaData, (XMLResource.ElementHandler) map.get("ELEMENT_HANDLER")));
		// The list holds the prebuilt lookup, which the base saver takes instead of creating its
		// default one.
		map.put("USE_CACHED_LOOKUP_TABLE", list);

		super.init(resource, map);
	}

	/**
	 * Lookup that reports a fixed feature kind for the ignored transient features.
	 */
	private class CompositeLookup extends XMLSaveImpl.Lookup
	{
		protected CompositeLookup(XMLResource.XMLMap xmlMap, ExtendedMetaData metaData, XMLResource.ElementHandler elementHandler)
		{
			super(xmlMap, metaData, elementHandler);
		}

		@Override
		protected int featureKind(EStructuralFeature f)
		{
			if (ignoreTransient.contains(f))
				return 7;
			return super.featureKind(f);
		}
	}
}
