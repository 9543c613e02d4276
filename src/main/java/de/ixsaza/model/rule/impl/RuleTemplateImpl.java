/*
 * An abstract base for rule templates that adds to AbstractRuleImpl the parentPackage reference,
 * the opposite end of the owning package's templates list. No field holds the parent: it is read
 * from the EMF container slot and counts only when the container feature ID equals
 * RULE_TEMPLATE__PARENT_PACKAGE. setParentPackage leaves the old container, asks the new package
 * to add this template to its templates, then records the container and sends the gathered
 * notifications together. The reflective eGet, eSet, eUnset and eIsSet methods and the inverse
 * hooks handle this feature ID and pass every other ID to the superclass.
 */
package de.ixsaza.model.rule.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.RuleTemplate;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Template</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.rule.impl.RuleTemplateImpl#getParentPackage <em>Parent Package</em>}</li>
 * </ul>
 * </p>
 */
public abstract class RuleTemplateImpl extends AbstractRuleImpl implements RuleTemplate {
	protected RuleTemplateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.RULE_TEMPLATE;
	}

	@Override
	public de.ixsaza.model.RulePackage getParentPackage() {
		if (eContainerFeatureID() != RulePackage.RULE_TEMPLATE__PARENT_PACKAGE) return null;
		return (de.ixsaza.model.RulePackage)eContainer();
	}

	/**
	 * Uses eInternalContainer, which does not resolve proxies, unlike eContainer in
	 * getParentPackage.
	 */
	public de.ixsaza.model.RulePackage basicGetParentPackage() {
		if (eContainerFeatureID() != RulePackage.RULE_TEMPLATE__PARENT_PACKAGE) return null;
		return (de.ixsaza.model.RulePackage)eInternalContainer();
	}

	/**
	 * Records only this end of the link; the package's templates list is updated separately by
	 * setParentPackage or the package's own inverse call.
	 */
	public NotificationChain basicSetParentPackage(de.ixsaza.model.RulePackage newParentPackage, NotificationChain msgs) {
		msgs =
			eBasicSetContainer(
				(InternalEObject)newParentPackage,
				RulePackage.RULE_TEMPLATE__PARENT_PACKAGE,
				msgs);
		return msgs;
	}

	@Override
	public void setParentPackage(de.ixsaza.model.RulePackage newParentPackage) {
		// The full path runs when the container changes, or when it is the same object held
		// through another feature and the new value is non-null; otherwise only a notification
		// with equal old and new values is sent.
		if (newParentPackage != eInternalContainer() ||
			(eContainerFeatureID() != RulePackage.RULE_TEMPLATE__PARENT_PACKAGE && newParentPackage != null)) {
			// Refuses a package that is contained in this template, since that would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newParentPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Adds this template to the new package's templates end first; the notifications are
			// then collected in msgs.
			if (newParentPackage != null)
				msgs =
					((InternalEObject)newParentPackage)
						.eInverseAdd(
							this,
							BasePackage.RULE_PACKAGE__TEMPLATES,
							de.ixsaza.model.RulePackage.class,
							msgs);
			msgs = basicSetParentPackage(newParentPackage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this,
						Notification.SET,
						RulePackage.RULE_TEMPLATE__PARENT_PACKAGE,
						newParentPackage,
						newParentPackage));
			}
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		// Leaves any earlier container first, so a template never has two containers.
		case RulePackage.RULE_TEMPLATE__PARENT_PACKAGE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentPackage((de.ixsaza.model.RulePackage)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case RulePackage.RULE_TEMPLATE__PARENT_PACKAGE:
				// The package side has already removed this template, so only the container slot
				// is cleared, with no call back.
				return basicSetParentPackage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case RulePackage.RULE_TEMPLATE__PARENT_PACKAGE:
				// When this template is removed from its container, the package is told to drop it
				// from templates.
				return eInternalContainer().eInverseRemove(
						this,
						BasePackage.RULE_PACKAGE__TEMPLATES,
						de.ixsaza.model.RulePackage.class,
						msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RulePackage.RULE_TEMPLATE__PARENT_PACKAGE:
				if (resolve) return getParentPackage();
				return basicGetParentPackage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RulePackage.RULE_TEMPLATE__PARENT_PACKAGE:
				setParentPackage((de.ixsaza.model.RulePackage)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RulePackage.RULE_TEMPLATE__PARENT_PACKAGE:
				// Unsetting means detaching, the same path as setting null.
				setParentPackage((de.ixsaza.model.RulePackage)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RulePackage.RULE_TEMPLATE__PARENT_PACKAGE:
				return basicGetParentPackage() != null;
		}
		return super.eIsSet(featureID);
	}

}
