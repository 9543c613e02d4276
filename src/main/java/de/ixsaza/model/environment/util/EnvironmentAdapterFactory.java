package de.ixsaza.model.environment.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class EnvironmentAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package.
	 */
	protected static EnvironmentPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * Sets the model package variable.
	 *
	 * @generated
	 */
	public EnvironmentAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = EnvironmentPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The "switch" that distributes the <code>createXXX</code> methods.
	 */
	protected EnvironmentSwitch<Adapter> modelSwitch =
		new EnvironmentSwitch<Adapter>() {
			@Override
      public Adapter caseRuleModelEnvironmentConfiguration(RuleModelEnvironmentConfiguration object) {
				return createRuleModelEnvironmentConfigurationAdapter();
			}
			@Override
      public Adapter caseTargetEnvironment(TargetEnvironment object) {
				return createTargetEnvironmentAdapter();
			}
			@Override
      public Adapter caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object) {
				return createRulePackageEnvironmentConfigurationAdapter();
			}
			@Override
      public Adapter caseRuleEnvironmentConfiguration(RuleEnvironmentConfiguration object) {
				return createRuleEnvironmentConfigurationAdapter();
			}
			@Override
      public Adapter caseDescribable(Describable object) {
				return createDescribableAdapter();
			}
			@Override
      public Adapter caseElement(Element object) {
				return createElementAdapter();
			}
			@Override
      public Adapter caseNamedElement(NamedElement object) {
				return createNamedElementAdapter();
			}
			@Override
      public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.environment.RuleModelEnvironmentConfiguration
	 * RuleModelEnvironmentConfiguration}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.environment.RuleModelEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createRuleModelEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.environment.TargetEnvironment TargetEnvironment}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.environment.TargetEnvironment
	 * @generated
	 */
	public Adapter createTargetEnvironmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.environment.RulePackageEnvironmentConfiguration
	 * RulePackageEnvironmentConfiguration}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.environment.RulePackageEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createRulePackageEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.environment.RuleEnvironmentConfiguration
	 * RuleEnvironmentConfiguration}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.environment.RuleEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createRuleEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Describable Describable}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 * @generated
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Element Element}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.NamedElement NamedElement}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.NamedElement
	 * @generated
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
