/*
 * Validates the EMF objects of one package by accepting everything: each validate entry point
 * overridden here returns true and adds no diagnostics. registerNoopValidator puts it into the
 * global EValidator registry for that package, so validation that looks the package up in the
 * registry gets this validator.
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

	/**
	 * Creates instance for the given package.
	 * 
	 * @param epackage
	 *            EPackage
	 */
	public NoopValidator(EPackage epackage) {
		this.epackage = epackage;
	}

	/**
	 * Returns linked package
	 * 
	 * @return EPackage
	 */
	@Override
	protected EPackage getEPackage() {
		return epackage;
	}

	/**
	 * For the given EPackage, registers an instance of {@link NoopValidator}.
	 * 
	 * @param epackage
	 *            EPackage
	 */
	public static void registerNoopValidator(EPackage epackage) {
		NoopValidator validator = new NoopValidator(epackage);
		// The descriptor hands back the single instance built above on every call. Like any map
		// put, it replaces a validator registered earlier for the same package.
		Registry.INSTANCE.put(epackage, new Descriptor() {
			@Override
			public EValidator getValidator() {
				return validator;
			}
		});
	}

	/**
	 * This is the generic entry point for all classes of the package, so returning true here skips
	 * the inherited per-class checks.
	 */
	@Override
	public boolean validate(EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	@Override
	public boolean validate_EveryDefaultConstraint(EObject eObject, DiagnosticChain theDiagnostics, Map<Object, Object> theContext) {
		return true;
	}

	public boolean validateElement_noop(EObject contextElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}
}
