package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDModelGroupCompositor;
import de.ixsaza.xsd.binding.XSDParticleTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDParticle Target</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDParticleTargetImpl#getMinOccurs <em>Min Occurs</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDParticleTargetImpl#getMaxOccurs <em>Max Occurs</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDParticleTargetImpl#getCompositor <em>Compositor</em>}</li>
 * </ul>
 */
public class XSDParticleTargetImpl extends AbstractXSDTargetImpl implements XSDParticleTarget {
	/**
	 * The default value of the '{@link #getMinOccurs() <em>Min Occurs</em>}' attribute.
	 * @see #getMinOccurs()
	 */
	protected static final int MIN_OCCURS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMinOccurs() <em>Min Occurs</em>}' attribute.
	 * @see #getMinOccurs()
	 */
	protected int minOccurs = MIN_OCCURS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxOccurs() <em>Max Occurs</em>}' attribute.
	 * @see #getMaxOccurs()
	 */
	protected static final int MAX_OCCURS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxOccurs() <em>Max Occurs</em>}' attribute.
	 * @see #getMaxOccurs()
	 */
	protected int maxOccurs = MAX_OCCURS_EDEFAULT;

	/**
	 * The default value of the '{@link #getCompositor() <em>Compositor</em>}' attribute.
	 * @see #getCompositor()
	 */
	protected static final XSDModelGroupCompositor COMPOSITOR_EDEFAULT = XSDModelGroupCompositor.SEQUENCE;

	/**
	 * The cached value of the '{@link #getCompositor() <em>Compositor</em>}' attribute.
	 * @see #getCompositor()
	 */
	protected XSDModelGroupCompositor compositor = COMPOSITOR_EDEFAULT;

	/**
	 * Both occurrence bounds start at 0 and the compositor starts at SEQUENCE.
	 */
	protected XSDParticleTargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_PARTICLE_TARGET;
	}

	@Override
	public int getMinOccurs() {
		return minOccurs;
	}

	@Override
	public void setMinOccurs(int newMinOccurs) {
		int oldMinOccurs = minOccurs;
		minOccurs = newMinOccurs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_PARTICLE_TARGET__MIN_OCCURS, oldMinOccurs, minOccurs));
	}

	@Override
	public int getMaxOccurs() {
		return maxOccurs;
	}

	/**
	 * Any int is stored as given. Nothing here relates maxOccurs to minOccurs or rejects negative
	 * values.
	 */
	@Override
	public void setMaxOccurs(int newMaxOccurs) {
		int oldMaxOccurs = maxOccurs;
		maxOccurs = newMaxOccurs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_PARTICLE_TARGET__MAX_OCCURS, oldMaxOccurs, maxOccurs));
	}

	@Override
	public XSDModelGroupCompositor getCompositor() {
		return compositor;
	}

	@Override
	public void setCompositor(XSDModelGroupCompositor newCompositor) {
		XSDModelGroupCompositor oldCompositor = compositor;
		// A null compositor is replaced by SEQUENCE, so the field is never null after this call
		// and the notification reports SEQUENCE as the new value.
		compositor = newCompositor == null ? COMPOSITOR_EDEFAULT : newCompositor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_PARTICLE_TARGET__COMPOSITOR, oldCompositor, compositor));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_PARTICLE_TARGET__MIN_OCCURS:
				return getMinOccurs();
			case BindingPackage.XSD_PARTICLE_TARGET__MAX_OCCURS:
				return getMaxOccurs();
			case BindingPackage.XSD_PARTICLE_TARGET__COMPOSITOR:
				return getCompositor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_PARTICLE_TARGET__MIN_OCCURS:
				// The Integer is unboxed, so a null value throws NullPointerException instead of
				// resetting the bound.
				setMinOccurs((Integer)newValue);
				return;
			case BindingPackage.XSD_PARTICLE_TARGET__MAX_OCCURS:
				setMaxOccurs((Integer)newValue);
				return;
			case BindingPackage.XSD_PARTICLE_TARGET__COMPOSITOR:
				setCompositor((XSDModelGroupCompositor)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_PARTICLE_TARGET__MIN_OCCURS:
				// Unset goes through the setters, so listeners are notified of the reset to the
				// defaults.
				setMinOccurs(MIN_OCCURS_EDEFAULT);
				return;
			case BindingPackage.XSD_PARTICLE_TARGET__MAX_OCCURS:
				setMaxOccurs(MAX_OCCURS_EDEFAULT);
				return;
			case BindingPackage.XSD_PARTICLE_TARGET__COMPOSITOR:
				setCompositor(COMPOSITOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_PARTICLE_TARGET__MIN_OCCURS:
				// Because the default is 0, an explicit 0 cannot be told apart from unset. After
				// setMaxOccurs(0), eIsSet returns false for that feature.
				return minOccurs != MIN_OCCURS_EDEFAULT;
			case BindingPackage.XSD_PARTICLE_TARGET__MAX_OCCURS:
				return maxOccurs != MAX_OCCURS_EDEFAULT;
			case BindingPackage.XSD_PARTICLE_TARGET__COMPOSITOR:
				// Enum literals are singletons, so identity comparison is enough. An explicitly
				// chosen SEQUENCE also reads as unset.
				return compositor != COMPOSITOR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (minOccurs: ");
		result.append(minOccurs);
		result.append(", maxOccurs: ");
		result.append(maxOccurs);
		result.append(", compositor: ");
		result.append(compositor);
		result.append(')');
		return result.toString();
	}

} //XSDParticleTargetImpl
