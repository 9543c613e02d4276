package de.ixsaza.model.context.impl;

import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Abstract Function</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#getFunctionBindings <em>Function Bindings</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicIterable <em>Dynamic Iterable</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicMap <em>Dynamic Map</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicOrdered <em>Dynamic Ordered</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicUnique <em>Dynamic Unique</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#getDetermineTypeByParameter <em>Determine Type By Parameter</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isContextAware <em>Context Aware</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isUseKeyTypeAsReturnValue <em>Use Key Type As Return Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class AbstractFunctionImpl extends TypedInitializableImpl implements AbstractFunction {
	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected EList<Parameter> parameters;

	/**
	 * The cached value of the '{@link #getFunctionBindings() <em>Function Bindings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFunctionBindings()
	 * @generated
	 * @ordered
	 */
	protected EList<FunctionBinding> functionBindings;

	/**
	 * The default value of the '{@link #isDynamicIterable() <em>Dynamic Iterable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicIterable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DYNAMIC_ITERABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamicIterable() <em>Dynamic Iterable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicIterable()
	 * @generated
	 * @ordered
	 */
	protected boolean dynamicIterable = DYNAMIC_ITERABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDynamicMap() <em>Dynamic Map</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicMap()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DYNAMIC_MAP_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamicMap() <em>Dynamic Map</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicMap()
	 * @generated
	 * @ordered
	 */
	protected boolean dynamicMap = DYNAMIC_MAP_EDEFAULT;

	/**
	 * The default value of the '{@link #isDynamicOrdered() <em>Dynamic Ordered</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicOrdered()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DYNAMIC_ORDERED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamicOrdered() <em>Dynamic Ordered</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicOrdered()
	 * @generated
	 * @ordered
	 */
	protected boolean dynamicOrdered = DYNAMIC_ORDERED_EDEFAULT;

	/**
	 * The default value of the '{@link #isDynamicUnique() <em>Dynamic Unique</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicUnique()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DYNAMIC_UNIQUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamicUnique() <em>Dynamic Unique</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDynamicUnique()
	 * @generated
	 * @ordered
	 */
	protected boolean dynamicUnique = DYNAMIC_UNIQUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDetermineTypeByParameter() <em>Determine Type By Parameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDetermineTypeByParameter()
	 * @generated
	 * @ordered
	 */
	protected static final Integer DETERMINE_TYPE_BY_PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDetermineTypeByParameter() <em>Determine Type By Parameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDetermineTypeByParameter()
	 * @generated
	 * @ordered
	 */
	protected Integer determineTypeByParameter = DETERMINE_TYPE_BY_PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #isContextAware() <em>Context Aware</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isContextAware()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CONTEXT_AWARE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isContextAware() <em>Context Aware</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isContextAware()
	 * @generated
	 * @ordered
	 */
	protected boolean contextAware = CONTEXT_AWARE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseKeyTypeAsReturnValue() <em>Use Key Type As Return Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseKeyTypeAsReturnValue()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseKeyTypeAsReturnValue() <em>Use Key Type As Return Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseKeyTypeAsReturnValue()
	 * @generated
	 * @ordered
	 */
	protected boolean useKeyTypeAsReturnValue = USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AbstractFunctionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ABSTRACT_FUNCTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldVisible, visible));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, 15);
		}
		return parameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<FunctionBinding> getFunctionBindings() {
		if (functionBindings == null) {
			functionBindings = new EObjectContainmentEList.Resolving<FunctionBinding>(FunctionBinding.class, this, 16);
		}
		return functionBindings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDynamicIterable() {
		return dynamicIterable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDynamicIterable(boolean newDynamicIterable) {
		boolean oldDynamicIterable = dynamicIterable;
		dynamicIterable = newDynamicIterable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldDynamicIterable, dynamicIterable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDynamicMap() {
		return dynamicMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDynamicMap(boolean newDynamicMap) {
		boolean oldDynamicMap = dynamicMap;
		dynamicMap = newDynamicMap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDynamicMap, dynamicMap));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDynamicOrdered() {
		return dynamicOrdered;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDynamicOrdered(boolean newDynamicOrdered) {
		boolean oldDynamicOrdered = dynamicOrdered;
		dynamicOrdered = newDynamicOrdered;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldDynamicOrdered, dynamicOrdered));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDynamicUnique() {
		return dynamicUnique;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDynamicUnique(boolean newDynamicUnique) {
		boolean oldDynamicUnique = dynamicUnique;
		dynamicUnique = newDynamicUnique;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldDynamicUnique, dynamicUnique));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Integer getDetermineTypeByParameter() {
		return determineTypeByParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDetermineTypeByParameter(Integer newDetermineTypeByParameter) {
		Integer oldDetermineTypeByParameter = determineTypeByParameter;
		determineTypeByParameter = newDetermineTypeByParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldDetermineTypeByParameter, determineTypeByParameter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isContextAware() {
		return contextAware;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setContextAware(boolean newContextAware) {
		boolean oldContextAware = contextAware;
		contextAware = newContextAware;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldContextAware, contextAware));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUseKeyTypeAsReturnValue() {
		return useKeyTypeAsReturnValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUseKeyTypeAsReturnValue(boolean newUseKeyTypeAsReturnValue) {
		boolean oldUseKeyTypeAsReturnValue = useKeyTypeAsReturnValue;
		useKeyTypeAsReturnValue = newUseKeyTypeAsReturnValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldUseKeyTypeAsReturnValue, useKeyTypeAsReturnValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getTypeSignature() {
		StringBuffer result = new StringBuffer();
		result.append(getName());
		result.append('(');
		List<Parameter> parameters = getParameters();
		for (int i = 0; i < parameters.size(); i++) {
			result.append(parameters.get(i).getTextualTypeRepresentation());
			if (i < parameters.size()-1) {
				result.append(',');
			}
		}
		result.append(')');
		return result.toString();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getSignature() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append('(');
		
		StringBuffer paramBuf = new StringBuffer();
		
		List<Parameter> parameters = getParameters();
		for (int i = 0; i < parameters.size(); i++) {
			Parameter param = parameters.get(i);
			String paramName = param.getName();
			
			paramBuf.append(param.getTextualTypeRepresentation());
			paramBuf.append(' ');
			paramBuf.append(paramName);
	
			if(i <= parameters.size()-2){
				paramBuf.append(", ");
			}
		}
		strBuf.append(paramBuf);

		strBuf.append(')');
		return strBuf.toString();
	}	
	
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	public EList getFunctionBindings(TargetEnvironment targetEnvironment) {
		BasicEList bindings = new BasicEList();
		List<FunctionBinding> allBindings = getFunctionBindings();
		for (FunctionBinding binding : allBindings)
			if (binding.getTargetEnvironment() == targetEnvironment)
				bindings.add(binding);
		return bindings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList<?>)getFunctionBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return isVisible();
			case 15:
				return getParameters();
			case 16:
				return getFunctionBindings();
			case 17:
				return isDynamicIterable();
			case 18:
				return isDynamicMap();
			case 19:
				return isDynamicOrdered();
			case 20:
				return isDynamicUnique();
			case 21:
				return getDetermineTypeByParameter();
			case 22:
				return isContextAware();
			case 23:
				return isUseKeyTypeAsReturnValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setVisible((Boolean)newValue);
				return;
			case 15:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case 16:
				getFunctionBindings().clear();
				getFunctionBindings().addAll((Collection<? extends FunctionBinding>)newValue);
				return;
			case 17:
				setDynamicIterable((Boolean)newValue);
				return;
			case 18:
				setDynamicMap((Boolean)newValue);
				return;
			case 19:
				setDynamicOrdered((Boolean)newValue);
				return;
			case 20:
				setDynamicUnique((Boolean)newValue);
				return;
			case 21:
				setDetermineTypeByParameter((Integer)newValue);
				return;
			case 22:
				setContextAware((Boolean)newValue);
				return;
			case 23:
				setUseKeyTypeAsReturnValue((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case 15:
				getParameters().clear();
				return;
			case 16:
				getFunctionBindings().clear();
				return;
			case 17:
				setDynamicIterable(DYNAMIC_ITERABLE_EDEFAULT);
				return;
			case 18:
				setDynamicMap(DYNAMIC_MAP_EDEFAULT);
				return;
			case 19:
				setDynamicOrdered(DYNAMIC_ORDERED_EDEFAULT);
				return;
			case 20:
				setDynamicUnique(DYNAMIC_UNIQUE_EDEFAULT);
				return;
			case 21:
				setDetermineTypeByParameter(DETERMINE_TYPE_BY_PARAMETER_EDEFAULT);
				return;
			case 22:
				setContextAware(CONTEXT_AWARE_EDEFAULT);
				return;
			case 23:
				setUseKeyTypeAsReturnValue(USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				return visible != VISIBLE_EDEFAULT;
			case 15:
				return parameters != null && !parameters.isEmpty();
			case 16:
				return functionBindings != null && !functionBindings.isEmpty();
			case 17:
				return dynamicIterable != DYNAMIC_ITERABLE_EDEFAULT;
			case 18:
				return dynamicMap != DYNAMIC_MAP_EDEFAULT;
			case 19:
				return dynamicOrdered != DYNAMIC_ORDERED_EDEFAULT;
			case 20:
				return dynamicUnique != DYNAMIC_UNIQUE_EDEFAULT;
			case 21:
				return DETERMINE_TYPE_BY_PARAMETER_EDEFAULT == null ? determineTypeByParameter != null : !DETERMINE_TYPE_BY_PARAMETER_EDEFAULT.equals(determineTypeByParameter);
			case 22:
				return contextAware != CONTEXT_AWARE_EDEFAULT;
			case 23:
				return useKeyTypeAsReturnValue != USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (derivedFeatureID) {
				// visible: 14 here, 3 in ContextElement
				case 14: return 3;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (baseFeatureID) {
				// visible: 3 in ContextElement, 14 here
				case 3: return 14;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (visible: ");
		result.append(visible);
		result.append(", dynamicIterable: ");
		result.append(dynamicIterable);
		result.append(", dynamicMap: ");
		result.append(dynamicMap);
		result.append(", dynamicOrdered: ");
		result.append(dynamicOrdered);
		result.append(", dynamicUnique: ");
		result.append(dynamicUnique);
		result.append(", determineTypeByParameter: ");
		result.append(determineTypeByParameter);
		result.append(", contextAware: ");
		result.append(contextAware);
		result.append(", useKeyTypeAsReturnValue: ");
		result.append(useKeyTypeAsReturnValue);
		result.append(')');
		return result.toString();
	}

}
