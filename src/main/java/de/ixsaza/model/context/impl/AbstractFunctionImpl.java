/*
 * EMF base implementation for function-like model elements. On top of TypedInitializableImpl it
 * adds a visibility flag, parameter and function-binding containment lists created on first
 * access, five more boolean flags and a nullable Integer attribute. Each setter stores the new
 * value and sends a SET notification carrying the old and new values whenever listeners require
 * it. The reflective eGet, eSet, eUnset and eIsSet methods switch on these feature IDs and defer
 * other IDs to the superclass. The class also renders signatures from the parameters, filters
 * bindings by target environment, and maps its visible feature to the one declared by
 * ContextElement.
 */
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
 * An implementation of the model object '<em><b>Abstract Function</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isVisible <em>Visible</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#getParameters <em>Parameters</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#getFunctionBindings <em>Function Bindings</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicIterable <em>Dynamic Iterable</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicMap <em>Dynamic Map</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicOrdered <em>Dynamic Ordered</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isDynamicUnique <em>Dynamic Unique</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#getDetermineTypeByParameter <em>Determine Type By
 * Parameter</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isContextAware <em>Context Aware</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.AbstractFunctionImpl#isUseKeyTypeAsReturnValue <em>Use Key Type As Return
 * Value</em>}</li>
 * </ul>
 * </p>
 * Feature IDs used below: 14 visible, 15 parameters, 16 function bindings, 17 dynamic iterable, 18 dynamic map,
 * 19 dynamic ordered, 20 dynamic unique, 21 determine type by parameter, 22 context aware,
 * 23 use key type as return value; 3 is the visible feature of {@link ContextElement}.
 */
public abstract class AbstractFunctionImpl extends TypedInitializableImpl implements AbstractFunction {
	
	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * 
	 * @see #isVisible()
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;
	
	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * 
	 * @see #isVisible()
	 */
	protected boolean visible = VISIBLE_EDEFAULT;
	
	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * 
	 * @see #getParameters()
	 */
	protected EList<Parameter> parameters;
	
	/**
	 * The cached value of the '{@link #getFunctionBindings() <em>Function Bindings</em>}' containment reference list.
	 * 
	 * @see #getFunctionBindings()
	 */
	protected EList<FunctionBinding> functionBindings;
	
	/**
	 * The default value of the '{@link #isDynamicIterable() <em>Dynamic Iterable</em>}' attribute.
	 * 
	 * @see #isDynamicIterable()
	 */
	protected static final boolean DYNAMIC_ITERABLE_EDEFAULT = false;
	
	/**
	 * The cached value of the '{@link #isDynamicIterable() <em>Dynamic Iterable</em>}' attribute.
	 * 
	 * @see #isDynamicIterable()
	 */
	protected boolean dynamicIterable = DYNAMIC_ITERABLE_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isDynamicMap() <em>Dynamic Map</em>}' attribute.
	 * 
	 * @see #isDynamicMap()
	 */
	protected static final boolean DYNAMIC_MAP_EDEFAULT = false;
	
	/**
	 * The cached value of the '{@link #isDynamicMap() <em>Dynamic Map</em>}' attribute.
	 * 
	 * @see #isDynamicMap()
	 */
	protected boolean dynamicMap = DYNAMIC_MAP_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isDynamicOrdered() <em>Dynamic Ordered</em>}' attribute.
	 * 
	 * @see #isDynamicOrdered()
	 */
	protected static final boolean DYNAMIC_ORDERED_EDEFAULT = false;
	
	/**
	 * The cached value of the '{@link #isDynamicOrdered() <em>Dynamic Ordered</em>}' attribute.
	 * 
	 * @see #isDynamicOrdered()
	 */
	protected boolean dynamicOrdered = DYNAMIC_ORDERED_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isDynamicUnique() <em>Dynamic Unique</em>}' attribute.
	 * 
	 * @see #isDynamicUnique()
	 */
	protected static final boolean DYNAMIC_UNIQUE_EDEFAULT = false;
	
	/**
	 * The cached value of the '{@link #isDynamicUnique() <em>Dynamic Unique</em>}' attribute.
	 * 
	 * @see #isDynamicUnique()
	 */
	protected boolean dynamicUnique = DYNAMIC_UNIQUE_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getDetermineTypeByParameter() <em>Determine Type By Parameter</em>}' attribute.
	 * 
	 * @see #getDetermineTypeByParameter()
	 */
	protected static final Integer DETERMINE_TYPE_BY_PARAMETER_EDEFAULT = null;
	
	/**
	 * The cached value of the '{@link #getDetermineTypeByParameter() <em>Determine Type By Parameter</em>}' attribute.
	 * 
	 * @see #getDetermineTypeByParameter()
	 */
	protected Integer determineTypeByParameter = DETERMINE_TYPE_BY_PARAMETER_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isContextAware() <em>Context Aware</em>}' attribute.
	 * 
	 * @see #isContextAware()
	 */
	protected static final boolean CONTEXT_AWARE_EDEFAULT = false;
	
	/**
	 * The cached value of the '{@link #isContextAware() <em>Context Aware</em>}' attribute.
	 * 
	 * @see #isContextAware()
	 */
	protected boolean contextAware = CONTEXT_AWARE_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isUseKeyTypeAsReturnValue() <em>Use Key Type As Return Value</em>}' attribute.
	 * 
	 * @see #isUseKeyTypeAsReturnValue()
	 */
	protected static final boolean USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT = false;
	
	/**
	 * The cached value of the '{@link #isUseKeyTypeAsReturnValue() <em>Use Key Type As Return Value</em>}' attribute.
	 * 
	 * @see #isUseKeyTypeAsReturnValue()
	 */
	protected boolean useKeyTypeAsReturnValue = USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT;
	
	protected AbstractFunctionImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		// Reflective calls resolve the ContextPackage feature IDs used below against this
		// metaclass.
		return ContextPackage.Literals.ABSTRACT_FUNCTION;
	}
	
	public boolean isVisible() {
		return this.visible;
	}
	
	/**
	 * The old value is saved before assigning so the notification can carry both values.
	 * eNotificationRequired skips building the event when no adapter listens or delivery is off.
	 * Old and new are never compared, so setting the same value still notifies; the other setters
	 * below follow the same pattern.
	 */
	public void setVisible(boolean newVisible) {
		boolean oldVisible = this.visible;
		this.visible = newVisible;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__VISIBLE,
					oldVisible,
					this.visible));
		}
	}
	
	/**
	 * The list is created on first call, so a function whose parameters are never read keeps a
	 * null field; eIsSet treats null and empty alike.
	 */
	public EList<Parameter> getParameters() {
		if (this.parameters == null) {
			this.parameters = new EObjectContainmentEList.Resolving<Parameter>(
					Parameter.class,
					this,
					ContextPackage.ABSTRACT_FUNCTION__PARAMETERS);
		}
		return this.parameters;
	}
	
	public EList<FunctionBinding> getFunctionBindings() {
		if (this.functionBindings == null) {
			// This is a resolving containment list like the parameters list: an added binding gets
			// this function as its container.
			this.functionBindings = new EObjectContainmentEList.Resolving<FunctionBinding>(
					FunctionBinding.class,
					this,
					ContextPackage.ABSTRACT_FUNCTION__FUNCTION_BINDINGS);
		}
		return this.functionBindings;
	}
	
	public boolean isDynamicIterable() {
		return this.dynamicIterable;
	}
	
	public void setDynamicIterable(boolean newDynamicIterable) {
		boolean oldDynamicIterable = this.dynamicIterable;
		this.dynamicIterable = newDynamicIterable;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ITERABLE,
					oldDynamicIterable,
					this.dynamicIterable));
		}
	}
	
	public boolean isDynamicMap() {
		return this.dynamicMap;
	}
	
	public void setDynamicMap(boolean newDynamicMap) {
		boolean oldDynamicMap = this.dynamicMap;
		this.dynamicMap = newDynamicMap;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_MAP,
					oldDynamicMap,
					this.dynamicMap));
		}
	}
	
	public boolean isDynamicOrdered() {
		return this.dynamicOrdered;
	}
	
	public void setDynamicOrdered(boolean newDynamicOrdered) {
		boolean oldDynamicOrdered = this.dynamicOrdered;
		this.dynamicOrdered = newDynamicOrdered;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ORDERED,
					oldDynamicOrdered,
					this.dynamicOrdered));
		}
	}
	
	public boolean isDynamicUnique() {
		return this.dynamicUnique;
	}
	
	public void setDynamicUnique(boolean newDynamicUnique) {
		boolean oldDynamicUnique = this.dynamicUnique;
		this.dynamicUnique = newDynamicUnique;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_UNIQUE,
					oldDynamicUnique,
					this.dynamicUnique));
		}
	}
	
	/**
	 * Null is both the default and the value eIsSet treats as unset.
	 */
	public Integer getDetermineTypeByParameter() {
		return this.determineTypeByParameter;
	}
	
	/**
	 * Null is accepted, so the notification may carry null as the old or the new value.
	 */
	public void setDetermineTypeByParameter(Integer newDetermineTypeByParameter) {
		Integer oldDetermineTypeByParameter = this.determineTypeByParameter;
		this.determineTypeByParameter = newDetermineTypeByParameter;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER,
					oldDetermineTypeByParameter,
					this.determineTypeByParameter));
		}
	}
	
	public boolean isContextAware() {
		return this.contextAware;
	}
	
	public void setContextAware(boolean newContextAware) {
		boolean oldContextAware = this.contextAware;
		this.contextAware = newContextAware;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__CONTEXT_AWARE,
					oldContextAware,
					this.contextAware));
		}
	}
	
	public boolean isUseKeyTypeAsReturnValue() {
		return this.useKeyTypeAsReturnValue;
	}
	
	public void setUseKeyTypeAsReturnValue(boolean newUseKeyTypeAsReturnValue) {
		boolean oldUseKeyTypeAsReturnValue = this.useKeyTypeAsReturnValue;
		this.useKeyTypeAsReturnValue = newUseKeyTypeAsReturnValue;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ContextPackage.ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE,
					oldUseKeyTypeAsReturnValue,
					this.useKeyTypeAsReturnValue));
		}
	}
	
	/**
	 * Builds the function name followed by each parameter's textual type in parentheses, with
	 * commas only between entries. For example, a function f with parameters of types int and
	 * String gives f(int,String), and with no parameters gives f().
	 */
	public String getTypeSignature() {
		StringBuffer result = new StringBuffer();
		result.append(this.getName());
		result.append('(');
		// This local shadows the field, and going through getParameters ensures the list exists
		// even when it was never read.
		List<Parameter> parameters = this.getParameters();
		for (int i = 0; i < parameters.size(); i++) {
			result.append(parameters.get(i).getTextualTypeRepresentation());
			// The test i < size - 1 holds for every entry except the last, so no trailing comma is
			// written; for three parameters, commas follow indices 0 and 1.
			if (i < parameters.size() - 1) {
				result.append(',');
			}
		}
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Builds a parenthesised list of type-and-name pairs separated by a comma and a space, without
	 * the function name. For example, parameters int a and String b give (int a, String b), and no
	 * parameters give ().
	 */
	public String getSignature() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append('(');
		StringBuffer paramBuf = new StringBuffer();
		List<Parameter> parameters = this.getParameters();
		for (int i = 0; i < parameters.size(); i++) {
			Parameter param = parameters.get(i);
			String paramName = param.getName();
			paramBuf.append(param.getTextualTypeRepresentation());
			paramBuf.append(' ');
			paramBuf.append(paramName);
			// The test i <= size - 2 is the same last-entry test as in getTypeSignature; for two
			// parameters only index 0 gets the separator.
			if (i <= parameters.size() - 2) {
				paramBuf.append(", ");
			}
		}
		strBuf.append(paramBuf);
		strBuf.append(')');
		return strBuf.toString();
	}
	
	/**
	 * Returns a new raw list rather than a live view, so changing it leaves the function's
	 * bindings untouched. It keeps the bindings whose target environment is the argument by
	 * identity (==, not equals), in their original order. A null argument selects the bindings
	 * that have no target environment.
	 */
	public EList getFunctionBindings(TargetEnvironment targetEnvironment) {
		EList bindings = new BasicEList();
		List<FunctionBinding> allBindings = this.getFunctionBindings();
		for (FunctionBinding binding : allBindings) {
			if (binding.getTargetEnvironment() == targetEnvironment) {
				bindings.add(binding);
			}
		}
		return bindings;
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained parameter or binding moves elsewhere; basicRemove
		// removes it from the list without calling back into the child.
		switch (featureID) {
			case ContextPackage.ABSTRACT_FUNCTION__PARAMETERS:
				return ((InternalEList<?>)this.getParameters()).basicRemove(otherEnd, msgs);
			case ContextPackage.ABSTRACT_FUNCTION__FUNCTION_BINDINGS:
				return ((InternalEList<?>)this.getFunctionBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean attributes come back autoboxed; the resolve and coreType flags only matter for
		// features handled by the superclass.
		switch (featureID) {
			case ContextPackage.ABSTRACT_FUNCTION__VISIBLE:
				return this.isVisible();
			case ContextPackage.ABSTRACT_FUNCTION__PARAMETERS:
				return this.getParameters();
			case ContextPackage.ABSTRACT_FUNCTION__FUNCTION_BINDINGS:
				return this.getFunctionBindings();
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ITERABLE:
				return this.isDynamicIterable();
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_MAP:
				return this.isDynamicMap();
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ORDERED:
				return this.isDynamicOrdered();
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_UNIQUE:
				return this.isDynamicUnique();
			case ContextPackage.ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER:
				return this.getDetermineTypeByParameter();
			case ContextPackage.ABSTRACT_FUNCTION__CONTEXT_AWARE:
				return this.isContextAware();
			case ContextPackage.ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE:
				return this.isUseKeyTypeAsReturnValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// The Boolean casts unbox, so passing null for a boolean feature throws
		// NullPointerException, while the Integer feature accepts null. Every attribute goes
		// through its setter, so reflective sets also notify.
		switch (featureID) {
			case ContextPackage.ABSTRACT_FUNCTION__VISIBLE:
				this.setVisible((Boolean)newValue);
				return;
			// The list is replaced in full: clearing first detaches the old children, then addAll
			// adopts the new ones as contained objects.
			case ContextPackage.ABSTRACT_FUNCTION__PARAMETERS:
				this.getParameters().clear();
				this.getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__FUNCTION_BINDINGS:
				this.getFunctionBindings().clear();
				this.getFunctionBindings().addAll((Collection<? extends FunctionBinding>)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ITERABLE:
				this.setDynamicIterable((Boolean)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_MAP:
				this.setDynamicMap((Boolean)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ORDERED:
				this.setDynamicOrdered((Boolean)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_UNIQUE:
				this.setDynamicUnique((Boolean)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER:
				this.setDetermineTypeByParameter((Integer)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__CONTEXT_AWARE:
				this.setContextAware((Boolean)newValue);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE:
				this.setUseKeyTypeAsReturnValue((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		// Each attribute is reset through its setter to its EDEFAULT, so unsetting sends a
		// notification too; lists are cleared rather than nulled.
		switch (featureID) {
			case ContextPackage.ABSTRACT_FUNCTION__VISIBLE:
				this.setVisible(VISIBLE_EDEFAULT);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__PARAMETERS:
				this.getParameters().clear();
				return;
			case ContextPackage.ABSTRACT_FUNCTION__FUNCTION_BINDINGS:
				this.getFunctionBindings().clear();
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ITERABLE:
				this.setDynamicIterable(DYNAMIC_ITERABLE_EDEFAULT);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_MAP:
				this.setDynamicMap(DYNAMIC_MAP_EDEFAULT);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ORDERED:
				this.setDynamicOrdered(DYNAMIC_ORDERED_EDEFAULT);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_UNIQUE:
				this.setDynamicUnique(DYNAMIC_UNIQUE_EDEFAULT);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER:
				this.setDetermineTypeByParameter(DETERMINE_TYPE_BY_PARAMETER_EDEFAULT);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__CONTEXT_AWARE:
				this.setContextAware(CONTEXT_AWARE_EDEFAULT);
				return;
			case ContextPackage.ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE:
				this.setUseKeyTypeAsReturnValue(USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.ABSTRACT_FUNCTION__VISIBLE:
				// A flag counts as set only when it differs from its EDEFAULT. For example,
				// setVisible(true) leaves visible unset because true is the default, while
				// setVisible(false) sets it.
				return this.visible != VISIBLE_EDEFAULT;
			case ContextPackage.ABSTRACT_FUNCTION__PARAMETERS:
				return this.parameters != null && !this.parameters.isEmpty();
			case ContextPackage.ABSTRACT_FUNCTION__FUNCTION_BINDINGS:
				return this.functionBindings != null && !this.functionBindings.isEmpty();
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ITERABLE:
				return this.dynamicIterable != DYNAMIC_ITERABLE_EDEFAULT;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_MAP:
				return this.dynamicMap != DYNAMIC_MAP_EDEFAULT;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_ORDERED:
				return this.dynamicOrdered != DYNAMIC_ORDERED_EDEFAULT;
			case ContextPackage.ABSTRACT_FUNCTION__DYNAMIC_UNIQUE:
				return this.dynamicUnique != DYNAMIC_UNIQUE_EDEFAULT;
			case ContextPackage.ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER:
				// The default is null, so this reduces to a non-null check; the equals branch
				// would apply only to a non-null default.
				return DETERMINE_TYPE_BY_PARAMETER_EDEFAULT == null
						? this.determineTypeByParameter != null
						: !DETERMINE_TYPE_BY_PARAMETER_EDEFAULT.equals(this.determineTypeByParameter);
			case ContextPackage.ABSTRACT_FUNCTION__CONTEXT_AWARE:
				return this.contextAware != CONTEXT_AWARE_EDEFAULT;
			case ContextPackage.ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE:
				return this.useKeyTypeAsReturnValue != USE_KEY_TYPE_AS_RETURN_VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * Translates this class's feature IDs into the IDs of the named supertypes so reflective
	 * access through those interfaces finds the right feature. Every ID gives -1 for
	 * GroupableElement. For ContextElement only visible maps, from 14 to 3, and any other ID gives
	 * -1. Other base classes are left to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (derivedFeatureID) {
				case ContextPackage.ABSTRACT_FUNCTION__VISIBLE:
					return ContextPackage.CONTEXT_ELEMENT__VISIBLE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}
	
	/**
	 * This is the inverse of eBaseStructuralFeatureID: ContextElement's visible ID 3 maps back to
	 * 14, and any other ID from these two types gives -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (baseFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (baseFeatureID) {
				case ContextPackage.CONTEXT_ELEMENT__VISIBLE:
					return ContextPackage.ABSTRACT_FUNCTION__VISIBLE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	/**
	 * An unresolved proxy prints only the superclass form. Otherwise each attribute field is
	 * appended, but neither list is. With all defaults the suffix reads " (visible: true,
	 * dynamicIterable: false, dynamicMap: false, dynamicOrdered: false, dynamicUnique: false,
	 * determineTypeByParameter: null, contextAware: false, useKeyTypeAsReturnValue: false)".
	 */
	@Override
	public String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}
		
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (visible: "); //$NON-NLS-1$
		result.append(this.visible);
		result.append(", dynamicIterable: "); //$NON-NLS-1$
		result.append(this.dynamicIterable);
		result.append(", dynamicMap: "); //$NON-NLS-1$
		result.append(this.dynamicMap);
		result.append(", dynamicOrdered: "); //$NON-NLS-1$
		result.append(this.dynamicOrdered);
		result.append(", dynamicUnique: "); //$NON-NLS-1$
		result.append(this.dynamicUnique);
		result.append(", determineTypeByParameter: "); //$NON-NLS-1$
		result.append(this.determineTypeByParameter);
		result.append(", contextAware: "); //$NON-NLS-1$
		result.append(this.contextAware);
		result.append(", useKeyTypeAsReturnValue: "); //$NON-NLS-1$
		result.append(this.useKeyTypeAsReturnValue);
		result.append(')');
		return result.toString();
	}
	
} // AbstractFunctionImpl
