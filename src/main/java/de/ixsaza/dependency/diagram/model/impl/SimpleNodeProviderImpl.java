package de.ixsaza.dependency.diagram.model.impl;

import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.dependency.diagram.model.NodeProvider;
import de.ixsaza.dependency.diagram.model.SimpleNodeProvider;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SimpleNodeProvider</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.SimpleNodeProviderImpl#getElement <em>element</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.SimpleNodeProviderImpl#isRecursive <em>recursive</em>}</li>
 * </ul>
 * @generated
 */
public class SimpleNodeProviderImpl extends EObjectImpl implements SimpleNodeProvider {
	protected EObject element;

	protected static final boolean RECURSIVE_EDEFAULT = false;

	protected boolean recursive = RECURSIVE_EDEFAULT;

	protected SimpleNodeProviderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DependencyDiagramPackage.Literals.SIMPLE_NODE_PROVIDER;
	}

	public EObject getElement() {
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject)element;
			element = eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	public EObject basicGetElement() {
		return element;
	}

	public void setElement(EObject newElement) {
		EObject oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__ELEMENT, oldElement, element));
	}

	public boolean isRecursive() {
		return recursive;
	}

	public void setRecursive(boolean newRecursive) {
		boolean oldRecursive = recursive;
		recursive = newRecursive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__RECURSIVE, oldRecursive, recursive));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__ELEMENT:
				if (resolve) return getElement();
				return basicGetElement();
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__RECURSIVE:
				return isRecursive();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__ELEMENT:
				setElement((EObject)newValue);
				return;
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__RECURSIVE:
				setRecursive((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__ELEMENT:
				setElement((EObject)null);
				return;
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__RECURSIVE:
				setRecursive(RECURSIVE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__ELEMENT:
				return element != null;
			case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER__RECURSIVE:
				return recursive != RECURSIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == NodeProvider.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == NodeProvider.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (recursive: ");
		result.append(recursive);
		result.append(')');
		return result.toString();
	}

} //SimpleNodeProviderImpl
