/*
 * Sorts metamodel classes and containment features into ElementGroupType categories, and walks
 * nested element groups. Two static tables are filled once in the static initializer: one keyed by
 * EClass and one keyed by the features that hold groups. The getType overloads look types up in
 * these tables, and getFeatures searches the feature table in reverse. The container helpers climb
 * out of any chain of nested AbstractElementGroup containers. getAllElements recurses into
 * subgroups, filters by class and removes duplicates.
 */
package de.ixsaza.model.context.util;

import com.zenraren.core.emf.resource.ModelSnapshot;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.data.DataPackage;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ElementGroupUtil {

    /**
     * Keys are exact EClass objects, and several classes can share one category: Type, DataType,
     * VRClass, ErrorClass and Enumeration all map to TYPE. No class maps to ENUM_LITERAL or
     * UNSPECIFIED.
     */
    private static Map<EClass, ElementGroupType> ECLASS_TYPEMAPPING = new HashMap<>();

    /**
     * Maps each containment feature that holds element groups to the category those groups carry;
     * both DataContext_ConstantGroup and VRClass_ConstantGroup give CONSTANT.
     */
    private static Map<EStructuralFeature, ElementGroupType> REFERENCE_TYPEMAPPING;

    static {
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getParameter(), ElementGroupType.PARAMETER);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getVariable(), ElementGroupType.VARIABLE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getConstant(), ElementGroupType.CONSTANT);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getAction(), ElementGroupType.ACTION);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getType(), ElementGroupType.TYPE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getDataType(), ElementGroupType.TYPE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getVRClass(), ElementGroupType.TYPE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getErrorClass(), ElementGroupType.TYPE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getEnumeration(), ElementGroupType.TYPE);
        ECLASS_TYPEMAPPING.put(DataPackage.eINSTANCE.getResource(), ElementGroupType.RESOURCE);
        ECLASS_TYPEMAPPING.put(DataPackage.eINSTANCE.getDataSource(), ElementGroupType.RESOURCE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getActionType(), ElementGroupType.ACTION_TYPE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getAbstractFunction(), ElementGroupType.FUNCTION);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getFunction(), ElementGroupType.FUNCTION);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getFunctor(), ElementGroupType.FUNCTION);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getServiceType(), ElementGroupType.SERVICE_TYPE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getService(), ElementGroupType.SERVICE);
        ECLASS_TYPEMAPPING.put(DataPackage.eINSTANCE.getDataSourceType(), ElementGroupType.RESOURCE_TYPE);
        ECLASS_TYPEMAPPING.put(DataPackage.eINSTANCE.getResourceType(), ElementGroupType.RESOURCE_TYPE);
        ECLASS_TYPEMAPPING.put(ContextPackage.eINSTANCE.getAttribute(), ElementGroupType.ATTRIBUTE);

        REFERENCE_TYPEMAPPING = new HashMap<>();
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getInterfaceContext_ParameterGroup(), ElementGroupType.PARAMETER);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getVariableContext_VariableGroup(), ElementGroupType.VARIABLE);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getDataContext_ConstantGroup(), ElementGroupType.CONSTANT);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getInterfaceContext_ActionGroup(), ElementGroupType.ACTION);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getDataContext_TypeGroup(), ElementGroupType.TYPE);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getRulePackage_ResourceTypeGroup(), ElementGroupType.RESOURCE_TYPE);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getInterfaceContext_ResourceGroup(), ElementGroupType.RESOURCE);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getContext_UnspecifiedGroup(), ElementGroupType.UNSPECIFIED);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getRulePackage_ActionTypeGroup(), ElementGroupType.ACTION_TYPE);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getRulePackage_FunctionGroup(), ElementGroupType.FUNCTION);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getRulePackage_ServiceTypeGroup(), ElementGroupType.SERVICE_TYPE);
        REFERENCE_TYPEMAPPING.put(BasePackage.eINSTANCE.getDataContext_ServiceGroup(), ElementGroupType.SERVICE);
        REFERENCE_TYPEMAPPING.put(ContextPackage.eINSTANCE.getVRClass_AttributeGroup(), ElementGroupType.ATTRIBUTE);
        REFERENCE_TYPEMAPPING.put(ContextPackage.eINSTANCE.getVRClass_ConstantGroup(), ElementGroupType.CONSTANT);
        REFERENCE_TYPEMAPPING.put(ContextPackage.eINSTANCE.getEnumeration_EnumLiteralGroup(), ElementGroupType.ENUM_LITERAL);
    }

    /**
     * Reverse lookup by a full scan. For example, CONSTANT yields the two ConstantGroup features,
     * in HashMap iteration order, and a category that no feature has yields an empty list.
     */
    public static Collection<EStructuralFeature> getFeatures(final ElementGroupType type) {
        return REFERENCE_TYPEMAPPING.entrySet().stream().filter(entry -> entry.getValue().equals(type))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /**
     * A null feature, or one not in the table, gives null, unlike the EClass overload, which falls
     * back to UNSPECIFIED.
     */
    public static ElementGroupType getType(EStructuralFeature feature) {
        return Optional.ofNullable(feature).map(REFERENCE_TYPEMAPPING::get).orElse(null);
    }

    /**
     * Attribute is checked first; a Constant becomes ENUM_LITERAL only when isLiteral() is true.
     * Any other input, including null, returns null.
     */
    public static ElementGroupType getVRClassGroupType(TypedInitializable type) {
        if (type instanceof Attribute) {
            return ElementGroupType.ATTRIBUTE;
        } else if (type instanceof Constant) {
            Constant con = (Constant) type;
            return con.isLiteral() ? ElementGroupType.ENUM_LITERAL : ElementGroupType.CONSTANT;
        }
        return null;
    }

    /**
     * This is a plain map hit, so a null class or one not put in the table, even one derived from
     * a listed class, gives UNSPECIFIED.
     */
    public static ElementGroupType getType(EClass cls) {
        return Optional.ofNullable(cls).map(ECLASS_TYPEMAPPING::get).orElse(ElementGroupType.UNSPECIFIED);
    }

    public static EObject resolveRootContainer(AbstractElementGroup group) {
        // Starts at the group's container, so the group itself is never returned unless it is
        // nested in a detached group; a group with no container gives null.
        return skipGroups(group.eContainer());
    }

    /**
     * Input that is not a group, including null, is returned unchanged.
     */
    public static EObject skipGroups(EObject element) {
        EObject container = element;
        while (container instanceof AbstractElementGroup) {
            EObject eContainer = container.eContainer();
            // When the topmost group has no container, that group is returned instead of null.
            if (eContainer == null) {
                return container;
            } else {
                container = eContainer;
            }
        }
        return container;
    }

    /**
     * Unlike skipGroups, this keeps climbing past a detached top group and then returns null.
     */
    public static EObject resolveRootContainer(GroupableElement element) {
        EObject container = element.eContainer();
        while (container instanceof AbstractElementGroup) {
            container = container.eContainer();
        }
        return container;
    }

    public static Collection<GroupableElement> getAllElements(AbstractElementGroup group) {
        // distinct() drops an element reached by more than one path through the subgroups.
        return getAllElements(GroupableElement.class, group).distinct().collect(Collectors.toList());
    }

    public static <T extends GroupableElement> List<T> getAllElements(Class<T> type,
                                                                      Collection<? extends AbstractElementGroup> groups) {
        // Duplicates are removed across all the given groups, not just within each one.
        return groups.stream().flatMap(grp -> getAllElements(type, grp)).distinct().collect(Collectors.toList());
    }

    private static <T extends GroupableElement> Stream<T> getAllElements(Class<T> type, AbstractElementGroup group) {
        // Depth-first order: the elements of the subgroups, recursively, come before the group's
        // own elements, and the class filter runs on both.
        return Stream.concat(group.getSubGroups().stream().flatMap(grp -> getAllElements(type, grp)),
                ModelSnapshot.of(group, group.getElements()).stream()).filter(type::isInstance).map(type::cast);
    }

}
