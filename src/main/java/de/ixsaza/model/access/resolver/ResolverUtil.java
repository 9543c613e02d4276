/*
 * Loads the entries of a multi-valued transient reference of an InterfaceContext on demand and
 * merges them into the feature's live list. A resolver is picked by the scheme of the object's URI
 * and returns candidate objects. A candidate is added only when the name taken from its URI is not
 * already present. Change notifications are switched off during the merge and then restored.
 * resolveAllReferences picks which features to process from the concrete type of the context.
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

public final class ResolverUtil {

	private ResolverUtil() {
	}

	/**
	 * Alle Referenzen eines Features nachladen (cross-references werden nach
	 * unserem Verständnis nicht über EMF verwaltet sondern manuell nachgeladen
	 * um nicht den Gesamtbaum auf einmal nachladen zu müssen)
	 */
	public static void resolveReferences(final IResolverFactory factory, final InterfaceContext pack,
			final EReference feature) {
		// Nur mehrwertige, transiente Features werden manuell nachgeladen
		if (!feature.isMany() || !feature.isTransient()) {
			return;
		}
		final Resource resource = pack.eResource();
		// Die Liste der konfigurierten Regelpaketreferenzen
		final InternalEList featureList = (InternalEList) pack.eGet(feature);

		// Without a resource set there is nothing to resolve against, so the feature list stays as
		// it is.
		if (resource == null || resource.getResourceSet() == null) {
			return;
		}
		final URI resourceURI = CoreURIUtils.getURI(pack);
		// The factory may return null for a scheme it does not serve, and the method then does
		// nothing.
		final IReferenceResolver resolver = factory.createReferenceResolver(resourceURI.scheme());

		if (resolver == null) {
			return;
		}

		final List<EObject> proxies = resolver.resolveReferences(pack, feature);

		if (proxies == null || proxies.isEmpty()) {
			return;
		}

		// Benachrichtigungen während des Zusammenführens abschalten
		final boolean oldDeliver = pack.eDeliver();
		// The finally block restores the previous deliver flag even if merge throws, so the
		// additions below never raise notifications.
		try {
			pack.eSetDeliver(false);

			merge(featureList, proxies);
		} finally {
			pack.eSetDeliver(oldDeliver);
		}

	}

	/**
	 * Candidates are collected first and then added with a single addAll. Only the existing list
	 * is checked, so two candidates with the same new name are both added, and a candidate whose
	 * name is null is skipped.
	 */
	private static void merge(final InternalEList featureList, final List<EObject> proxies) {
		final List<EObject> toAdd = new ArrayList<>();
		// Prüfe nun, ob die Referenz bereits in der
		// Liste vorhanden ist
		for (final EObject object : proxies) {
			final String name = getName(object);
			if (name != null && !contains(name, featureList)) {
				toAdd.add(object);
			}
		}
		featureList.addAll(toAdd);
	}

	private static String getName(final EObject object) {
		return CoreURIUtils.getName(CoreURIUtils.getURI(object).toString());
	}

	private static boolean contains(final String name, final InternalEList featureList) {
		// basicList walks the raw entries without resolving proxies. Each lookup is a linear scan,
		// so a merge costs candidates times entries; entries that are not EObjects are ignored.
		for (final Object object : featureList.basicList()) {
			if (object instanceof EObject) {
				final String otherName = getName((EObject) object);
				if (name.equals(otherName)) {
					return true;
				}
			}
		}
		return false;
	}

	public static void resolveAllReferences(final IResolverFactory factory, final InterfaceContext pack) {
		// Contexts of any other type get no references loaded.
		if (pack instanceof RulePackage) {
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_RulePackages());
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_Rules());
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_Templates());
			resolveReferences(factory, pack, BasePackage.eINSTANCE.getRulePackage_StateFlows());
		} else if (pack instanceof StateFlow) {
			resolveReferences(factory, pack, StateFlowPackage.eINSTANCE.getStateFlow_DecisionGatewayRules());
		}
	}

}
