/*
 * Declares the queries that find model elements by name or type across contexts, their containers,
 * their imports and their child packages. The three value-loader methods take a Supplier that
 * computes the result, and leave it to each implementation whether that result is cached. The
 * default getResolvedFunctions collects every function visible from a context's rule package.
 */
package de.ixsaza.model.context.util;

import com.zenraren.core.emf.resource.ModelSnapshot;

import de.ixsaza.model.Context;
import de.ixsaza.model.Element;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.util.ModelNavigator;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IModelGraphQueryHelper {

    <T extends EObject> Stream<T> findElementsByNameInContextHierarchy(Context context, String name, Class<T> eClass);

    <T extends EObject> Stream<T> findElementsByNameInImportsHierarchical(Context context, String name, Class<T> eClass);

    <T extends EObject> Stream<T> findElementsInContextHierarchyAndImports(Context context, Class<T> type);

    <T extends EObject> Stream<T> findElementsInImportsHierarchical(Context context, Class<T> type);

    <T extends EObject> Stream<T> findElementsInChildrenPackages(RulePackage rulePackage, Class<T> type);

    /**
     * valueLoader computes the full attribute list, and the implementation decides whether to call
     * it.
     */
    EList<Attribute> getAllAttributes(VRClass vrClass, boolean unique, Supplier<EList<Attribute>> valueLoader);

    EList<Constant> getAllConstants(VRClass vrClass, Supplier<EList<Constant>> valueLoader);

    /**
     * valueLoader computes the distance, and the implementation decides whether to call it each
     * time.
     */
    int getDistance(Type typeA, Type typeB, IntSupplier valueLoader);

    default EList<AbstractFunction> getResolvedFunctions(Context context) {
        final Set<AbstractFunction> result = new LinkedHashSet<>();
        // The owner is the context itself when it is a RulePackage, otherwise its enclosing rule
        // package; when there is neither, the result is empty.
        final Optional<RulePackage> packageOwner = Optional.ofNullable(Optional.of(context)
                .filter(RulePackage.class::isInstance).map(RulePackage.class::cast)
                .orElseGet(() -> ModelNavigator.findContainingRulePackage(context)));
        // The owner's own functions come first, and the LinkedHashSet keeps first-seen order and
        // drops repeats.
        packageOwner.ifPresent(p -> ModelSnapshot.of(p, p.getFunctions()).stream().forEach(result::add));
        // Recurses into the parent while it is a RulePackage, so the functions of ancestors and
        // their imports are included.
        packageOwner.map(Element::getParent).filter(RulePackage.class::isInstance).map(RulePackage.class::cast).map(this::getResolvedFunctions).ifPresent(result::addAll);
        // Only imports that are RulePackages count, and only their own functions are added, not
        // those of their parents.
        packageOwner.map(p -> ModelSnapshot.of(p, p.getImports()).stream())
                    .orElseGet(Stream::empty)
                    .filter(RulePackage.class::isInstance).map(RulePackage.class::cast)
                    .flatMap(rp -> ModelSnapshot.of(rp, rp.getFunctions()).stream())
                    .forEach(result::add);
        return ECollections.toEList(result);
    }

    /**
     * A no-op by default, for implementations that keep no caches.
     */
    default void clearAllCaches() {}

}
