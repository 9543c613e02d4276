/*
 * Saves a resource as XMI while reporting a fixed feature kind for three RulePackage reference
 * features instead of the kind the EMF base saver computes. init wraps the save options in a copy
 * and places a custom lookup in the cached-lookup-table option. The superclass then uses that
 * lookup for every feature it writes. The StateFlows reference that ResolverUtil loads is not in
 * the list and keeps its normal kind.
 */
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

public class CompositeSaver extends XMISaveImpl {

	/**
	 * A static list shared by every saver instance and filled once when the class loads.
	 * Membership is tested with contains on the feature objects.
	 */
	protected static List<EStructuralFeature> ignoreTransient = new ArrayList<>();
	static {
		// Referenzfeatures von Regelpaketen, deren Feature-Art beim Speichern ersetzt wird
		ignoreTransient.add(BasePackage.eINSTANCE.getRulePackage_RulePackages());
		ignoreTransient.add(BasePackage.eINSTANCE.getRulePackage_Rules());
		ignoreTransient.add(BasePackage.eINSTANCE.getRulePackage_Templates());
	}

	private class CompositeLookup extends XMLSaveImpl.Lookup {
		protected CompositeLookup(final XMLResource.XMLMap xmlMap, final ExtendedMetaData extendedMetaData,
				final XMLResource.ElementHandler elementHandler) {
			super(xmlMap, extendedMetaData, elementHandler);
		}

		@Override
		protected int featureKind(final EStructuralFeature f) {
			if (ignoreTransient.contains(f)) {
				// Listed features skip the superclass computation and always get the code 7.
				return 7;
			}
			return super.featureKind(f);
		}
	}

	protected CompositeSaver(final Map<?, ?> options, final XMLHelper helper, final String encoding) {
		super(options, helper, encoding);
	}

	protected CompositeSaver(final Map<?, ?> options, final XMLHelper helper, final String encoding,
			final String xmiVersion) {
		super(options, helper, encoding, xmiVersion);
	}

	public CompositeSaver(final XMLHelper helper) {
		super(helper);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void init(final XMLResource resource, @SuppressWarnings("rawtypes") final Map options) {
		// Copying keeps the caller's options map unchanged when the lookup entry is added below.
		final Map<Object, Object> map = new HashMap<>();
		if (options != null) {
			map.putAll(options);
		}

		final List<Object> list = new ArrayList<>();
		// The inherited metadata field is set only if still null. It uses the resource set's
		// package registry when there is one, else the global ExtendedMetaData instance.
		if (extendedMetaData == null) {
			extendedMetaData = resource.getResourceSet() == null ? ExtendedMetaData.INSTANCE
					: new BasicExtendedMetaData(resource.getResourceSet().getPackageRegistry());
		}
		// The XML map and element handler are read from the options and are null when the caller
		// did not supply them.
		list.add(new CompositeLookup((XMLResource.XMLMap) (map.get(XMLResource.OPTION_XML_MAP)), extendedMetaData,
				(XMLResource.ElementHandler) map.get(XMLResource.OPTION_ELEMENT_HANDLER)));
		// This replaces any cached lookup table the caller passed, so the superclass init uses the
		// CompositeLookup.
		map.put(XMLResource.OPTION_USE_CACHED_LOOKUP_TABLE, list);
		super.init(resource, map);
	}

}
