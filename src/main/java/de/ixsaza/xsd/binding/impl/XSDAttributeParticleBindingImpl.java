/*
 * Holds one contained XSDParticleTarget on top of the component path and source location from
 * XSDAttributeBindingImpl; unlike the attribute and element bindings, it has no binding type.
 * setParticle releases the old particle, adopts the new one and then stores it via
 * basicSetParticle, collecting notifications into one chain that is dispatched at the end.
 * eInverseRemove clears the field when the particle is detached from its side. The reflective
 * methods dispatch on this feature's ID and defer other IDs to the superclass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttributeParticleBinding;
import de.ixsaza.xsd.binding.XSDParticleTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDAttribute Particle Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeParticleBindingImpl#getParticle <em>Particle</em>}</li>
 * </ul>
 */
public class XSDAttributeParticleBindingImpl extends XSDAttributeBindingImpl implements XSDAttributeParticleBinding {
	/**
	 * The cached value of the '{@link #getParticle() <em>Particle</em>}' containment reference.
	 * @see #getParticle()
	 */
	protected XSDParticleTarget particle;

	protected XSDAttributeParticleBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ATTRIBUTE_PARTICLE_BINDING;
	}

	@Override
	public XSDParticleTarget getParticle() {
		return particle;
	}

	/**
	 * Stores the particle without any inverse call, so it is meant for code that keeps the
	 * containment consistent itself. If notification is required, it creates a SET notification
	 * and either starts the chain with it or adds it to msgs. The returned chain has not been
	 * dispatched yet.
	 */
	public NotificationChain basicSetParticle(XSDParticleTarget newParticle, NotificationChain msgs) {
		XSDParticleTarget oldParticle = particle;
		particle = newParticle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE, oldParticle, newParticle);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParticle(XSDParticleTarget newParticle) {
		// The check is by reference; the same particle passed again only yields a notification
		// with identical old and new values.
		if (newParticle != particle) {
			NotificationChain msgs = null;
			if (particle != null)
				msgs = ((InternalEObject)particle).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE, null, msgs);
			if (newParticle != null)
				msgs = ((InternalEObject)newParticle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE, null, msgs);
			msgs = basicSetParticle(newParticle, msgs);
			// A single dispatch at the end means listeners observe the swap only after the field
			// already holds the new particle.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE, newParticle, newParticle));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE:
				// Only clears the field and queues the change; calling setParticle here would
				// issue another inverse call to the particle being removed.
				return basicSetParticle(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE:
				return getParticle();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE:
				setParticle((XSDParticleTarget)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE:
				setParticle((XSDParticleTarget)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE:
				// Any non-null particle counts as set.
				return particle != null;
		}
		return super.eIsSet(featureID);
	}

} //XSDAttributeParticleBindingImpl
