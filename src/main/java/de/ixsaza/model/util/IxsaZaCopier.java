/*
 * Makes deep copies of EMF objects, like EcoreUtil.Copier, but leaves some attributes and
 * references uncopied. Each instance builds its own set of skipped attributes. That set is the
 * four audit attributes shared by every copier plus any attributes the caller passes. Skipped
 * attributes keep whatever value the newly created copy starts with.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.BasePackage;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class IxsaZaCopier extends EcoreUtil.Copier {

	private static final long serialVersionUID = 1L;
	/**
	 * References passed to copyReference that are in this collection are not copied. It is never
	 * null, because the main constructor replaces null with an empty list.
	 */
	private final Collection<EReference>	excludeReferences;
	/**
	 * Default attributes that every instance skips. It is only read after the static block fills
	 * it.
	 */
	private static Collection<EAttribute>	U_CRITICAL_ATTRIBUTES	= new HashSet<EAttribute>();
	static {
		U_CRITICAL_ATTRIBUTES.add(BasePackage.Literals.AUDITED__CREATED_AT);
		U_CRITICAL_ATTRIBUTES.add(BasePackage.Literals.AUDITED__CREATED_BY);
		U_CRITICAL_ATTRIBUTES.add(BasePackage.Literals.AUDITED__UPDATED_AT);
		U_CRITICAL_ATTRIBUTES.add(BasePackage.Literals.AUDITED__UPDATED_BY);
	}
	private Collection<EAttribute>	CRITICAL_ATTRIBUTES;

	public IxsaZaCopier(Collection<EReference> excludeReferences) {
		// An empty array means only the four audit attributes are skipped.
		this(excludeReferences, new EAttribute[] {});
	}

	public IxsaZaCopier() {
		this(new EAttribute[] {});
	}

	public IxsaZaCopier(EAttribute... attributes) {
		// A null here becomes an empty exclusion list in the main constructor.
		this(null, attributes);
	}

	public IxsaZaCopier(Collection<EReference> excludeReferences, EAttribute... attributes) {
		this.excludeReferences = excludeReferences == null ? Collections.<EReference> emptyList() : excludeReferences;
		// A fresh set per instance keeps the attributes one caller adds from leaking into other
		// copiers or into the shared defaults.
		CRITICAL_ATTRIBUTES = new HashSet<EAttribute>();
		CRITICAL_ATTRIBUTES.addAll(U_CRITICAL_ATTRIBUTES);
		// An explicit null array is accepted and treated as no extra attributes.
		if (attributes != null) {
			for (EAttribute att : attributes) {
				CRITICAL_ATTRIBUTES.add(att);	
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.util.EcoreUtil.Copier#copyAttribute(org.eclipse.emf.ecore.EAttribute,
	 * org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
	 */
	@Override
	protected void copyAttribute(EAttribute eAttribute, EObject eObject, EObject copyEObject) {
		// A skipped attribute is simply not written to the copy.
		if (!CRITICAL_ATTRIBUTES.contains(eAttribute)) {
			super.copyAttribute(eAttribute, eObject, copyEObject);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.util.EcoreUtil.Copier#copyReference(org.eclipse.emf.ecore.EReference,
	 * org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
	 */
	@Override
	protected void copyReference(EReference eReference, EObject eObject, EObject copyEObject) {
		if (!excludeReferences.contains(eReference)) {
			super.copyReference(eReference, eObject, copyEObject);
		}
	}
}
