/*
 * Extends the inherited function binding with five attributes that describe a Java method to call:
 * a dynamic flag, the implementing class name, the method name, an ordered list of parameter type
 * names and the return type name. Each attribute has a typed getter and setter. The reflective
 * eGet, eSet, eUnset and eIsSet switch on this class's feature IDs and delegate any other ID to
 * the superclass. Scalar setters raise a SET notification when adapters are attached, while the
 * parameter type list is created on first access and reports its own changes under its feature ID.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.AbstractJavaFunctionBinding;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.impl.FunctionBindingImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public abstract class AbstractJavaFunctionBindingImpl extends FunctionBindingImpl implements
		AbstractJavaFunctionBinding {
	/**
	 * The default value of the '{@link #isDynamic() <em>Dynamic</em>}' attribute.
	 */
	protected static final boolean DYNAMIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamic() <em>Dynamic</em>}' attribute.
	 */
	protected boolean dynamic = DYNAMIC_EDEFAULT;

	/**
	 * The default value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 */
	protected static final String IMPL_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 */
	protected String implClassName = IMPL_CLASS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMethodName() <em>Method Name</em>}' attribute.
	 */
	protected static final String METHOD_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMethodName() <em>Method Name</em>}' attribute.
	 */
	protected String methodName = METHOD_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParameterTypes() <em>Parameter Types</em>}' attribute list.
	 */
	protected EList<String> parameterTypes;

	/**
	 * The default value of the '{@link #getReturnType() <em>Return Type</em>}' attribute.
	 */
	protected static final String RETURN_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReturnType() <em>Return Type</em>}' attribute.
	 */
	protected String returnType = RETURN_TYPE_EDEFAULT;

	protected AbstractJavaFunctionBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.ABSTRACT_JAVA_FUNCTION_BINDING;
	}

	public boolean isDynamic() {
		return dynamic;
	}

	/**
	 * The old value is kept so listeners get both sides. The notification fires whenever adapters
	 * are attached, even if the flag did not change.
	 */
	public void setDynamic(boolean newDynamic) {
		boolean oldDynamic = dynamic;
		dynamic = newDynamic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC, oldDynamic, dynamic));
	}

	public String getImplClassName() {
		return implClassName;
	}

	public void setImplClassName(String newImplClassName) {
		String oldImplClassName = implClassName;
		implClassName = newImplClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME, oldImplClassName,
					implClassName));
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String newMethodName) {
		String oldMethodName = methodName;
		methodName = newMethodName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME, oldMethodName,
					methodName));
	}

	/**
	 * Created lazily, so bindings that never use parameter types carry no list. The owner and
	 * feature ID passed in let edits to the list raise notifications for this feature. Callers
	 * always get the same live list, so editing it changes the binding.
	 */
	public EList<String> getParameterTypes() {
		if (parameterTypes == null) {
			parameterTypes = new EDataTypeEList<String>(String.class, this,
					JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES);
		}
		return parameterTypes;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String newReturnType) {
		String oldReturnType = returnType;
		returnType = newReturnType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE, oldReturnType,
					returnType));
	}

	/**
	 * The resolve and coreType flags are not consulted for these five attributes; they are only
	 * passed on for inherited features. Parameter types come back as the live list, not a copy.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC:
			return isDynamic();
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME:
			return getImplClassName();
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME:
			return getMethodName();
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES:
			return getParameterTypes();
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE:
			return getReturnType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC:
			// Unboxing the Boolean means a null value throws NullPointerException here instead of
			// storing a default.
			setDynamic((Boolean) newValue);
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME:
			setImplClassName((String) newValue);
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME:
			setMethodName((String) newValue);
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES:
			// Replaces the whole list by clearing it before the new values are added, so for a
			// value of [int, long] the list ends as exactly [int, long]. If the cast on the next
			// line fails, the list is left empty.
			getParameterTypes().clear();
			getParameterTypes().addAll((Collection<? extends String>) newValue);
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE:
			setReturnType((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC:
			setDynamic(DYNAMIC_EDEFAULT);
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME:
			setImplClassName(IMPL_CLASS_NAME_EDEFAULT);
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME:
			setMethodName(METHOD_NAME_EDEFAULT);
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES:
			// Unset empties the list but keeps the instance, which eIsSet then reports as not set.
			getParameterTypes().clear();
			return;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE:
			setReturnType(RETURN_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC:
			// A primitive flag counts as set only when it differs from false.
			return dynamic != DYNAMIC_EDEFAULT;
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME:
			return IMPL_CLASS_NAME_EDEFAULT == null ? implClassName != null
					: !IMPL_CLASS_NAME_EDEFAULT.equals(implClassName);
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME:
			return METHOD_NAME_EDEFAULT == null ? methodName != null : !METHOD_NAME_EDEFAULT
					.equals(methodName);
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES:
			// A list never created and an emptied list both read as unset, so [] and no list at
			// all are treated alike.
			return parameterTypes != null && !parameterTypes.isEmpty();
		case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE:
			return RETURN_TYPE_EDEFAULT == null ? returnType != null : !RETURN_TYPE_EDEFAULT
					.equals(returnType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the attribute dump and return only the inherited text.
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dynamic: ");
		result.append(dynamic);
		result.append(", implClassName: ");
		result.append(implClassName);
		result.append(", methodName: ");
		result.append(methodName);
		result.append(", parameterTypes: ");
		// Appends null if the list was never requested, otherwise the list's own text such as
		// [int, java.lang.String].
		result.append(parameterTypes);
		result.append(", returnType: ");
		result.append(returnType);
		result.append(')');
		return result.toString();
	}

} //AbstractJavaFunctionBindingImpl
