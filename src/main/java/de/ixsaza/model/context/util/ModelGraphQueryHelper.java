/*
 * Answers model lookups by walking containment upward or rule-package nesting downward. For each
 * Context it visits, it gathers the direct contents plus every element held in its element groups.
 * Name searches keep NamedElements whose localized or plain name matches, and type searches filter
 * by class. The import searches move from a context to the packages its enclosing rule packages
 * import. The value-loader methods just run the supplier each time, with no caching.
 */
package de.ixsaza.model.context.util;

import static com.zenraren.core.model.rule.common.util.StreamUtil.expand;
import static com.zenraren.core.model.rule.common.util.StreamUtil.ofType;

import com.zenraren.core.emf.resource.ModelSnapshot;
import com.zenraren.core.model.rule.common.util.StreamUtil;

import de.ixsaza.model.Context;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import java.util.Objects;
import java.util.Optional;
import java.util.function.IntSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;

public class ModelGraphQueryHelper implements IModelGraphQueryHelper {

    public ModelGraphQueryHelper() {
        super();
    }

    @Override
    public <T extends EObject> Stream<T> findElementsByNameInContextHierarchy(Context context, String name,
            Class<T> eClass) {
        // Only the Contexts on the upward containment path are searched, and nothing from imports.
        return internalContainmentPath(context).flatMap(ofType(Context.class))
                .flatMap(model -> findElementsByNameInEObject(model, name))
                .flatMap(ofType(eClass));
    }

    @Override
    public <T extends EObject> Stream<T> findElementsByNameInImportsHierarchical(Context context, String name,
            Class<T> eClass) {
        // Each RulePackage on the upward path adds matches from its imported objects, but not from
        // the package's own contents.
        return internalContainmentPath(context).flatMap(ofType(RulePackage.class))
                .flatMap(pkg -> findElementsByNameInImports(pkg, name))
                .flatMap(ofType(eClass));
    }

    @Override
    public <T extends EObject> Stream<T> findElementsInContextHierarchyAndImports(Context context, Class<T> type) {
        // Elements reached both through the hierarchy and through imports appear only once.
        return Stream.concat(findElementsInContextHierarchy(context).flatMap(ofType(type)),
                ModelResolvingUtil.findElementsInImportsHierarchical(context, type)).distinct();
    }

    @Override
    public <T extends EObject> Stream<T> findElementsInImportsHierarchical(Context context, Class<T> type) {
        // Imports are collected from every RulePackage on the upward path and made distinct, so a
        // package imported at several levels is searched once.
        return StreamUtil.<EObject>expand(context, e -> Stream.of(e.eContainer()))
                .flatMap(e -> Stream.of(e).flatMap(ofType(RulePackage.class))
                        .flatMap(pkg -> ModelSnapshot.streamOf(pkg, pkg.getImports()))).distinct().flatMap(
                        p -> Stream.concat(ModelSnapshot.streamOf(p, p.eContents()), expandGroups(p))).flatMap(
                        ofType(type));
    }

    @Override
    public <T extends EObject> Stream<T> findElementsInChildrenPackages(RulePackage rulePackage, Class<T> type) {
        // Covers the given package and all rule packages nested inside it, each contributing its
        // direct contents plus its grouped elements.
        return StreamUtil.expand(rulePackage, p -> ModelSnapshot.streamOf(p, p.getRulePackages()))
                .flatMap(element -> Stream.concat(ModelSnapshot.streamOf(element, element.eContents()),
                        expandGroups(element))).flatMap(ofType(type));
    }

    private Stream<NamedElement> findElementsByNameInImports(RulePackage pkg, String name) {
        return ModelSnapshot.streamOf(pkg, pkg.getImports())
                .flatMap(imported -> findElementsByNameInEObject(imported, name));
    }

    /**
     * Results are not deduplicated, so an element that is both a direct child and reachable
     * through a group can appear twice.
     */
    private Stream<NamedElement> findElementsByNameInEObject(EObject element, String name) {
        return Stream.concat(ModelSnapshot.streamOf(element, element.eContents()), expandGroups(element))
                .flatMap(ofType(NamedElement.class))
                .filter(nameFilter(name));
    }

    /**
     * name must be non-null, because name::equals binds to it.
     */
    private static Predicate<NamedElement> nameFilter(final String name) {
        return element -> {
            // The localized name is tried first, and the plain name is the fallback. For example,
            // an element with localized name "Kunde" and name "customer" matches both "Kunde" and
            // "customer".
            return Optional.of(element)
                    .filter(LocalizedNamedElement.class::isInstance)
                    .map(LocalizedNamedElement.class::cast)
                    .map(LocalizedNamedElement::getLocalizedName)
                    .filter(Objects::nonNull)
                    .filter(name::equals)
                    .orElseGet(() -> Optional.of(element)
                            .map(NamedElement::getName)
                            .filter(Objects::nonNull)
                            .filter(name::equals)
                            .orElse(null)) != null;
        };
    }

    private Stream<EObject> findElementsInContextHierarchy(final Context context) {
        // Walks upward through containers and keeps only the Contexts, whose contents and grouped
        // elements are returned.
        return StreamUtil.expand((InternalEObject) context, e -> Stream.of(e.eInternalContainer()))
                .flatMap(ofType(Context.class))
                .flatMap(element -> Stream.concat(
                        ModelSnapshot.streamOf(element, element.eContents()),
                        expandGroups(element)));
    }

    private Stream<EObject> internalContainmentPath(EObject o) {
        return Stream.of(o)
                .flatMap(ofType(InternalEObject.class))
                .flatMap(expand(e -> Stream.of(e.eInternalContainer())))
                .flatMap(ofType(EObject.class));
    }

    private Stream<GroupableElement> expandGroups(EObject element) {
        // Gives an empty stream for objects that are not Contexts, because only Contexts have root
        // groups.
        return Stream.of(element).flatMap(ofType(Context.class))
                .flatMap(ctx -> ElementGroupUtil.getAllElements(GroupableElement.class, ctx.getRootGroups()).stream());
    }

    @Override
    public EList<Attribute> getAllAttributes(VRClass vrClass, boolean unique, Supplier<EList<Attribute>> valueLoader) {
        // This implementation ignores vrClass and unique and computes the list through the loader
        // on every call.
        return callWithRethrownException(valueLoader);
    }

    @Override
    public EList<Constant> getAllConstants(VRClass vrClass, Supplier<EList<Constant>> valueLoader) {
        return callWithRethrownException(valueLoader);
    }

    @Override
    public int getDistance(Type typeA, Type typeB, IntSupplier valueLoader) {
        return valueLoader.getAsInt();
    }

    private <T> T callWithRethrownException(Supplier<T> valueLoader) {
        try {
            return valueLoader.get();
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged, and any other Exception is wrapped in a
            // RuntimeException.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
