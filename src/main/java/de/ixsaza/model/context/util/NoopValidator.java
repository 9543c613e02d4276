/*
 * Validator that accepts every object of the package it is built for, reporting nothing to the
 * diagnostic chain. registerNoopValidator places a descriptor for one shared instance in the
 * global EMF registry, so EMF validation of that package goes through these overrides, each
 * returning true without inspecting the object.
 */
package de.ixsaza.model.context.util;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class NoopValidator extends EObjectValidator {
	private final EPackage epackage;

	public NoopValidator(final EPackage epackage) {
		this.epackage = epackage;
	}

	public static void registerNoopValidator(final EPackage epackage) {
		final NoopValidator validator = new NoopValidator(epackage);
		// Registry put replaces any validator already registered for this package; the lambda
		// hands back the same instance on every lookup.
		EValidator.Registry.INSTANCE.put(epackage, (EValidator.Descriptor) () -> validator);
	}

	@Override
	protected EPackage getEPackage() {
		return epackage;
	}

	/**
	 * Overriding this entry point skips the superclass's per-class dispatch, so no constraint of
	 * any class in the package is ever checked.
	 */
	@Override
	public boolean validate(final EClass eClass,
	                        final EObject eObject,
	                        final DiagnosticChain diagnostics,
	                        final Map<Object, Object> context) {
		return true;
	}

	@Override
	protected boolean validate(final int classifierID,
	                           final Object value,
	                           final DiagnosticChain diagnostics,
	                           final Map<Object, Object> context) {
		return true;
	}

	@Override
	public boolean validate_EveryDefaultConstraint(final EObject object,
	                                               final DiagnosticChain theDiagnostics,
	                                               final Map<Object, Object> context) {
		return true;
	}

	public boolean validateElement_noop(final EObject contextElement,
	                                    final DiagnosticChain diagnostics,
	                                    final Map<Object, Object> context) {
		return true;
	}
}
