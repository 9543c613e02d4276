/*
 * EMF factory for the context model: each create method builds a new object of one concrete type,
 * and getContextPackage gives the matching package metadata.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.context.impl.ContextFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ContextFactory extends EFactory {

  /**
   * Interface fields are static final, so ContextFactoryImpl.init() runs once, when the interface
   * is first initialized, and every caller shares the resulting factory.
   */
  ContextFactory eINSTANCE = ContextFactoryImpl.init();

  Action createAction();

  Constant createConstant();

  Variable createVariable();

  Parameter createParameter();

  Function createFunction();

  ListElement createListElement();

  TypedNamedMagic createTypedNamedMagic();

  TypedInfo createTypedInfo();

  DataTypeInfo createDataTypeInfo();

  VariableValue createVariableValue();

  ServiceType createServiceType();

  Service createService();

  ElementGroup createElementGroup();

  RootElementGroup createRootElementGroup();

  Attribute createAttribute();

  DataType createDataType();

  Enumeration createEnumeration();

  VRClass createVRClass();

  ErrorClass createErrorClass();

  FlowType createFlowType();

  ActionType createActionType();

  ExpressionValue createExpressionValue();

  ListValue createListValue();

  StructuredValue createStructuredValue();
  
  AttributeValue createAttributeValue();
  
  ValueReference createValueReference();

  MapValue createMapValue();

  MapEntryValue createMapEntryValue();

  ParameterValue createParameterValue();

  OutParameterAssignment createOutParameterAssignment();

  ActionValue createActionValue();

  Functor createFunctor();


  /**
   * Returns the package whose metadata describes the types this factory creates.
   */
  ContextPackage getContextPackage();


  
}
