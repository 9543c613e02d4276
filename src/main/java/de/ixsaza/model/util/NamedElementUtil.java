package de.ixsaza.model.util;

import de.ixsaza.model.NamedElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;

public class NamedElementUtil {

    private static final NamedElementUtil instance = new NamedElementUtil();

    private NamedElementUtil() {
    }

    public static NamedElementUtil getInstance() {
        return instance;
    }

    /**
     * Checks that the specified collection already contains an element with the
     * specified name
     *
     * @param elements To be checked collection, Must not be null.
     * @param name     The name to check the collection against. Must not be null.
     * @return Returns the element with the specified name or null if no such element
     * is found.
     */
    public NamedElement getElementByName(Collection elements, String name) {
        NamedElement element;

        // Checked before iterating. Each element is cast to NamedElement, so a foreign element
        // throws ClassCastException.
        if ((name == null) || (elements == null)) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        for (Iterator it = elements.iterator(); it.hasNext(); ) {
            element = (NamedElement) it.next();
            if (name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    /**
     * Checks that the specified collection already contains an element with the
     * specified name
     *
     * @param elements To be checked collection, Must not be null.
     * @param name     The name to check the collection against. Must not be null.
     * @return Returns the elements with the specified name or empty list if no such element
     * is found.
     */
    public List<NamedElement> getElementsByName(Collection elements, String name) {
        NamedElement element;
        List<NamedElement> result = new ArrayList<>();

        // Returns every match in iteration order. An empty result means no element has the name.
        if ((name == null) || (elements == null)) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        for (Iterator it = elements.iterator(); it.hasNext(); ) {
            element = (NamedElement) it.next();
            if (name.equals(element.getName())) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Checks that the specified list already contains an element with the
     * specified name and class
     *
     * @param elements To be checked list, Must not be null.
     * @param name     The name to check the collection against. Must not be null.
     * @param clazz    The class the element should have
     * @return Returns the elements with the specified name or empty list if no such element
     * is found.
     */
    @SuppressWarnings("rawtypes")
    public List<NamedElement> getElementsByNameAndType(EList elements, String name, Class clazz) {
        NamedElement element;
        List<NamedElement> result = new ArrayList<NamedElement>();

        // A null clazz is not checked up front and fails with NullPointerException once a name
        // matches.
        if ((name == null) || (elements == null)) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        for (Iterator it = elements.iterator(); it.hasNext(); ) {
            element = (NamedElement) it.next();
            if (name.equals(element.getName()) && clazz.isInstance(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Collects the names of the given named elements.
     */
    public static List<String> collectNames(List<? extends NamedElement> namedElements) {
        // Null names are kept, so the result has the same size and order as the input.
        return namedElements.stream().map(NamedElement::getName).collect(Collectors.toList());
    }

}
