package de.ixsaza.xsd.binding;

import de.ixsaza.xsd.binding.impl.BindingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract
 * class of the model. <!-- end-user-doc -->
 * @see de.ixsaza.xsd.binding.BindingPackage
 * @generated
 */
public interface BindingFactory extends EFactory {
   /**
    * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @generated
    */
   BindingFactory eINSTANCE = BindingFactoryImpl.init();

   /**
    * Returns a new object of class '<em>Enum Constant Binding</em>'. <!-- begin-user-doc --> <!-- end-user-doc
    * -->
    *
    * @return a new object of class '<em>Enum Constant Binding</em>'.
    * @generated
    */
   XSDEnumConstantBinding createXSDEnumConstantBinding();

   /**
    * Returns a new object of class '<em>Rule Package Environment Configuration</em>'. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Rule Package Environment Configuration</em>'.
    * @generated
    */
   XSDRulePackageEnvironmentConfiguration createXSDRulePackageEnvironmentConfiguration();

   /**
    * Returns a new object of class '<em>Locatable Component Binding</em>'. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return a new object of class '<em>Locatable Component Binding</em>'.
    * @generated
    */
   XSDLocatableComponentBinding createXSDLocatableComponentBinding();

   /**
    * Returns a new object of class '<em>Attribute Attribute Binding</em>'. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return a new object of class '<em>Attribute Attribute Binding</em>'.
    * @generated
    */
   XSDAttributeAttributeBinding createXSDAttributeAttributeBinding();

   /**
    * Returns a new object of class '<em>Wrapped Collection Binding</em>'. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return a new object of class '<em>Wrapped Collection Binding</em>'.
    * @generated
    */
   XSDWrappedCollectionBinding createXSDWrappedCollectionBinding();

   /**
    * Returns a new object of class '<em>Wrapped Map Binding</em>'. <!-- begin-user-doc --> <!-- end-user-doc
    * -->
    *
    * @return a new object of class '<em>Wrapped Map Binding</em>'.
    * @generated
    */
   XSDWrappedMapBinding createXSDWrappedMapBinding();

   /**
    * Returns a new object of class '<em>Value</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Value</em>'.
    * @generated
    */
   XSDValue createXSDValue();

   /**
    * Returns a new object of class '<em>Attribute Particle Binding</em>'. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return a new object of class '<em>Attribute Particle Binding</em>'.
    * @generated
    */
   XSDAttributeParticleBinding createXSDAttributeParticleBinding();

   /**
    * Returns a new object of class '<em>Synthetic Type Binding</em>'. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return a new object of class '<em>Synthetic Type Binding</em>'.
    * @generated
    */
   XSDSyntheticTypeBinding createXSDSyntheticTypeBinding();

   /**
    * Returns a new object of class '<em>Particle Target</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Particle Target</em>'.
    * @generated
    */
   XSDParticleTarget createXSDParticleTarget();

   /**
    * Returns a new object of class '<em>Attribute Element Binding</em>'. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return a new object of class '<em>Attribute Element Binding</em>'.
    * @generated
    */
   XSDAttributeElementBinding createXSDAttributeElementBinding();

   /**
    * Returns a new object of class '<em>Simple Type Binding</em>'. <!-- begin-user-doc --> <!-- end-user-doc
    * -->
    *
    * @return a new object of class '<em>Simple Type Binding</em>'.
    * @generated
    */
   XSDSimpleTypeBinding createXSDSimpleTypeBinding();

   /**
    * Returns a new object of class '<em>Complex Type Binding</em>'. <!-- begin-user-doc --> <!-- end-user-doc
    * -->
    *
    * @return a new object of class '<em>Complex Type Binding</em>'.
    * @generated
    */
   XSDComplexTypeBinding createXSDComplexTypeBinding();

   /**
    * Returns a new object of class '<em>Attribute Value Binding</em>'. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return a new object of class '<em>Attribute Value Binding</em>'.
    * @generated
    */
   XSDAttributeValueBinding createXSDAttributeValueBinding();

   /**
    * Returns a new object of class '<em>Settings</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Settings</em>'.
    * @generated
    */
   XSDSettings createXSDSettings();

   /**
    * Returns a new object of class '<em>Element</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Element</em>'.
    * @generated
    */
   XSDElement createXSDElement();

   /**
    * Returns a new object of class '<em>Attribute</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Attribute</em>'.
    * @generated
    */
   XSDAttribute createXSDAttribute();

   /**
    * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the package supported by this factory.
    * @generated
    */
   BindingPackage getBindingPackage();

} // BindingFactory
