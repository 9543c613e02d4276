/*
 * Stores the fully qualified Java class name of a type binding and scores other types against it.
 * Reflective access through eGet, eSet, eUnset and eIsSet switches on the feature ID and passes
 * any other ID to the superclass, while the setter fires a SET notification. getDistanceFrom
 * compares the stored name with the name that getFQN reads from a VRClass's own Java bean binding.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.binding.impl.TypeBindingImpl;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The class name defaults to null, so a new binding matches nothing in getDistanceFrom, and eIsSet
 * reports it as set for any non-null value.
 */
public class JavaBeanTypeBindingImpl extends TypeBindingImpl implements JavaBeanTypeBinding
{
	/**
	 * The default value of the '{@link #getFullyQualifiedClassname() <em>Fully Qualified Classname</em>}' attribute.
	 * @see #getFullyQualifiedClassname()
	 */
	protected static final String FULLY_QUALIFIED_CLASSNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFullyQualifiedClassname() <em>Fully Qualified Classname</em>}' attribute.
	 * @see #getFullyQualifiedClassname()
	 */
	protected String		fullyQualifiedClassname	= FULLY_QUALIFIED_CLASSNAME_EDEFAULT;

	protected JavaBeanTypeBindingImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JavaPackage.Literals.JAVA_BEAN_TYPE_BINDING;
	}

	public String getFullyQualifiedClassname()
	{
		return this.fullyQualifiedClassname;
	}

	public void setFullyQualifiedClassname(String newFullyQualifiedClassname)
	{
		// Keeping the old value lets the notification report both the old and the new name.
		String oldFullyQualifiedClassname = this.fullyQualifiedClassname;
		this.fullyQualifiedClassname = newFullyQualifiedClassname;
		// The notification is built only when eNotificationRequired reports listeners, so plain
		// assignments allocate nothing extra.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME, oldFullyQualifiedClassname,
					this.fullyQualifiedClassname));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME:
			return this.getFullyQualifiedClassname();
		}
		// IDs not matched above belong to inherited features and are resolved by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME:
			this.setFullyQualifiedClassname((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME:
			// Unsetting goes through the setter with null, so listeners see a SET notification.
			this.setFullyQualifiedClassname(FULLY_QUALIFIED_CLASSNAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME:
			return FULLY_QUALIFIED_CLASSNAME_EDEFAULT == null ? this.fullyQualifiedClassname != null : !FULLY_QUALIFIED_CLASSNAME_EDEFAULT
					.equals(this.fullyQualifiedClassname);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (this.eIsProxy())
		{
			return super.toString();
		}

		// Yields the superclass text followed by, for example, " (fullyQualifiedClassname:
		// java.util.Date)"; a proxy gets only the superclass text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (fullyQualifiedClassname: ");
		result.append(this.fullyQualifiedClassname);
		result.append(')');
		return result.toString();
	}

	/*
	 * Returns 0 if the given type matches this binding's class, otherwise -1.
	 */
	public int getDistanceFrom(Type type)
	{
		String fqn = this.getFullyQualifiedClassname();
		// Without a stored name nothing can match, so the method falls through to -1.
		if (fqn != null)
		{
			// if java.io.serializeable: subtype if primitive or class from own
			// context
			if (fqn.equals("java.io.Serializable") && (type instanceof DataType || ((type instanceof VRClass) && !((VRClass) type).isExternal())))
			{
				// Serializable matches every DataType and every VRClass whose isExternal() is
				// false; an external VRClass still gets the name comparison below.
				return 0;
			}
			else if (fqn.equals(this.getFQN(type)))
			{
				// getFQN yields null for types without a Java bean binding, and equals(null) is
				// false, so those types score -1; a stored "a.B" against a VRClass whose bean
				// binding names "a.B" scores 0.
				return 0;
			}
		}

		return -1;
	}

	private String getFQN(Type type)
	{
		String fqn = null;
		if (type instanceof VRClass)
		{
			VRClass vClass = (VRClass) type;
			// Returns the name of the first JavaBeanTypeBinding in list order; later ones are
			// ignored, and that name may itself be null.
			for (TypeBinding tmpBinding : vClass.getTypeBindings())
			{
				if (tmpBinding instanceof JavaBeanTypeBinding)
				{
					return ((JavaBeanTypeBinding) tmpBinding).getFullyQualifiedClassname();
				}
			}
		}
		// Reached for non-VRClass types and for VRClasses without a Java bean binding.
		return fqn;
	}

} //JavaBeanTypeBindingImpl
