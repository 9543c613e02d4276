package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.DataSourceTypeBinding;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Data Source Type Binding</b></em>'. <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public abstract class DataSourceTypeBindingImpl extends TargetEnvironmentBindingImpl implements DataSourceTypeBinding
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected DataSourceTypeBindingImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	protected EClass eStaticClass()
    {
        return BindingPackage.Literals.DATA_SOURCE_TYPE_BINDING;
    }

} //DataSourceTypeBindingImpl
