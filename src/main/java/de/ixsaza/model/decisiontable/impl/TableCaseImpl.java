package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Example;
import de.ixsaza.model.Information;
import de.ixsaza.model.Language;
import de.ixsaza.model.Note;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.expression.PrefixedExpression;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TableCase</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.TableCaseImpl#getCondition <em>condition</em>}</li>
 * </ul>
 * @generated
 */
public class TableCaseImpl extends SuccessorTableElementImpl implements TableCase {
	protected EList<Information> informations;

	protected PrefixedExpression condition;

	protected TableCaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.TABLE_CASE;
	}

	public EList<Information> getInformations() {
		if (informations == null) {
			informations = new EObjectContainmentEList.Resolving<Information>(Information.class, this, DecisiontablePackage.TABLE_CASE__INFORMATIONS);
		}
		return informations;
	}

	public PrefixedExpression getCondition() {
		if (condition != null && condition.eIsProxy()) {
			InternalEObject oldCondition = (InternalEObject)condition;
			condition = (PrefixedExpression)eResolveProxy(oldCondition);
			if (condition != oldCondition) {
				InternalEObject newCondition = (InternalEObject)condition;
				NotificationChain msgs = oldCondition.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_CASE__CONDITION, null, null);
				if (newCondition.eInternalContainer() == null) {
					msgs = newCondition.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_CASE__CONDITION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DecisiontablePackage.TABLE_CASE__CONDITION, oldCondition, condition));
			}
		}
		return condition;
	}

	public PrefixedExpression basicGetCondition() {
		return condition;
	}

	public NotificationChain basicSetCondition(PrefixedExpression newCondition, NotificationChain msgs) {
		PrefixedExpression oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DecisiontablePackage.TABLE_CASE__CONDITION, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCondition(PrefixedExpression newCondition) {
		if (newCondition != condition) {
			NotificationChain msgs = null;
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_CASE__CONDITION, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.TABLE_CASE__CONDITION, null, msgs);
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DecisiontablePackage.TABLE_CASE__CONDITION, newCondition, newCondition));
	}

	/**
	 * @generated NOT
	 */
	public EList<Description> getDescriptions() {
		return ECollections.unmodifiableEList(new BasicEList<Description>(EcoreUtil.<Description>getObjectsByType(getInformations(), BasePackage.Literals.DESCRIPTION)));
	}

	/**
	 * @generated NOT
	 */
	public Description getDescription(Language language) {
		for (Description description : getDescriptions()) {
			if (description.getLanguage() != null && description.getLanguage().equals(language)) {
				return description;
			}
		}
		return null;
	}

	/**
	 * @generated NOT
	 */
	public EList<Note> getNotes() {
		return ECollections.unmodifiableEList(new BasicEList<Note>(EcoreUtil.<Note>getObjectsByType(getInformations(), BasePackage.Literals.NOTE)));
	}

	/**
	 * @generated NOT
	 */
	public EList<Example> getExamples() {
		return ECollections.unmodifiableEList(new BasicEList<Example>(EcoreUtil.<Example>getObjectsByType(getInformations(), BasePackage.Literals.EXAMPLE)));
	}

	/**
	 * @generated NOT
	 */
	public EList<Example> getExamples(Language language) {
		EList<Example> examples = new BasicEList<Example>();
		for (Example example : getExamples()) {
			if (example.getLanguage() != null && example.getLanguage().getName().equals(language.getName())) {
				examples.add(example);
			}
		}
		return ECollections.unmodifiableEList(examples);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_CASE__INFORMATIONS:
				return ((InternalEList<?>)getInformations()).basicRemove(otherEnd, msgs);
			case DecisiontablePackage.TABLE_CASE__CONDITION:
				return basicSetCondition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_CASE__INFORMATIONS:
				return getInformations();
			case DecisiontablePackage.TABLE_CASE__CONDITION:
				if (resolve) return getCondition();
				return basicGetCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_CASE__INFORMATIONS:
				getInformations().clear();
				getInformations().addAll((Collection<? extends Information>)newValue);
				return;
			case DecisiontablePackage.TABLE_CASE__CONDITION:
				setCondition((PrefixedExpression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_CASE__INFORMATIONS:
				getInformations().clear();
				return;
			case DecisiontablePackage.TABLE_CASE__CONDITION:
				setCondition((PrefixedExpression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_CASE__INFORMATIONS:
				return informations != null && !informations.isEmpty();
			case DecisiontablePackage.TABLE_CASE__CONDITION:
				return condition != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Describable.class) {
			switch (derivedFeatureID) {
				case DecisiontablePackage.TABLE_CASE__INFORMATIONS: return BasePackage.DESCRIBABLE__INFORMATIONS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Describable.class) {
			switch (baseFeatureID) {
				case BasePackage.DESCRIBABLE__INFORMATIONS: return DecisiontablePackage.TABLE_CASE__INFORMATIONS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //TableCaseImpl
