package de.ixsaza.model.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.util.ElementGroupUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class FeatureResolver {

    private FeatureResolver() {
    }

    /**
     * Resolves the feature for setting the given value.
     *
     * @param object Owner of the feature.
     * @param value The value that is to be set
     * @return The containment reference for the value, or null if none fits.
     */
    public static EStructuralFeature getSetFeature(EObject object, Object value) {
        return getContainmentReference(object, value);
    }

    /**
     * Returns the first reference of the specified element whose type
     * accepts the given value.
     *
     * @param object The element for which the reference is needed.
     * @param value The model element for which the feature will be applied.
     */
    public static EReference getReference(EObject object, Object value) {
        if (object == null) {
            return null;
        }

        // References come in getEAllReferences order, inherited ones included. The first type that
        // accepts the value wins, even when several would fit.
        for (Iterator<?> featureIterator = object.eClass().getEAllReferences().iterator(); featureIterator.hasNext(); ) {
            EReference eReference = (EReference) featureIterator.next();
            EClassifier eType = eReference.getEType();
            if (eType.isInstance(value)) {
                return eReference;
            }
        }

        return null;
    }

    public static EReference getContainmentReference(EObject object, Object value) {
        if (object == null) {
            return null;
        }

        // special handling for VRClass context
        if (object instanceof VRClass && isGroupableElement(value)) {

            // check whether the element group types match
            if (isValid(object, value)) {
                return ContextPackage.eINSTANCE.getAbstractElementGroup_Elements();
            }
            return null;
        } else if (object instanceof VRClass && value instanceof ElementGroup) {
            return ContextPackage.eINSTANCE.getAbstractElementGroup_SubGroups();
        }

        // special handling for inner contexts
        if (object instanceof Context && isGroupableElement(value)) {

            // check whether the element group types match
            if (isValid(object, value)) {
                return ContextPackage.eINSTANCE.getAbstractElementGroup_Elements();
            }
            return null;
        } else if (object instanceof Context && value instanceof ElementGroup) {
            return ContextPackage.eINSTANCE.getAbstractElementGroup_SubGroups();
        }

        // return the first matching containment feature
        for (Iterator<?> featureIterator = object.eClass().getEAllReferences().iterator(); featureIterator.hasNext(); ) {
            EReference eReference = (EReference) featureIterator.next();
            if (eReference.isContainment()) {
                EClassifier eType = eReference.getEType();
                if (eType.isInstance(value)) {
                    return eReference;
                }
            }
        }

        return null;
    }

    /*
     * Flow types are groupable elements, but are not treated as element group members here.
     */
    private static boolean isGroupableElement(Object value) {
        return value instanceof GroupableElement && !(value instanceof FlowType);
    }

    private static boolean isValid(EObject object, Object value) {
        // check whether the element group types match
        List<EReference> eAllContainments = object.eClass().getEAllContainments();
        // Maps the value's class to its group type, then checks whether any feature of that type
        // is one of the owner's containments.
        return ElementGroupUtil.getFeatures(ElementGroupUtil.getType(((EObject) value).eClass()))
                .stream().anyMatch(eAllContainments::contains);
    }
}
