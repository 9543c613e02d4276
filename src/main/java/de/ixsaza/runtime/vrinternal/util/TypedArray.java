package de.ixsaza.runtime.vrinternal.util;

/**
 * An array of typed elements.
 *
 */
public class TypedArray {
    /**
     * Type for all array elements.
     */
    private Class classToHandle;
    /**
     * All contained elements.
     */
    private Object[] elements;
    
    /**
     * Constructor.
     * 
     * @param clazz
     *            Class of allowed elements.
     */
    public TypedArray(Class clazz) {
        this.elements = new Object[0];
        this.classToHandle = clazz;
    }
    
    /**
     * Add the object as contained element.
     * 
     * @param element
     *            Element to add.
     */
    public synchronized void addElement(Object element) {
        if (element == null) {
            return;
        }
        
        // Subtypes of the declared class are accepted; anything else is rejected rather than
        // ignored.
        if (!classToHandle.isAssignableFrom(element.getClass())) {
            // unexpected type
            throw new IllegalArgumentException("Type " + classToHandle.getName() 
                                               + " expected, got " + element.getClass().getName());
        }
        
        // Membership is decided by equals, so an element equal to one already held is dropped and
        // the array acts as an ordered set.
        int pos = findIndex(element);
        if (pos >= 0) {
            // element exists already
            return;
        }
        
        // A new array replaces the old one rather than changing it, so arrays already handed out
        // by getElements stay unchanged.
        Object[] newElements = new Object[elements.length + 1];
        System.arraycopy(elements, 0, newElements, 0, elements.length);
        newElements[elements.length] = element;
        
        elements = newElements;
    }
    
    /**
     * Get all contained elements.
     * 
     * @return All elements.
     */
    public Object[] getElements() {
        // This is the live internal array, returned without synchronization; callers must not
        // write into it.
        return elements;
    }
    
    /**
     * Remove element from array and resize array.
     * 
     * @param element
     *            Element to remove.
     */
    public synchronized void removeElement(Object element) {
        // A null or absent element leaves the array as it is.
        int pos = findIndex(element);
        if (pos >= 0) {
            // element exits, create new smaller array
            Object[] newElements = new Object[elements.length - 1];
            System.arraycopy(elements, 0, newElements, 0, pos);
        
            // The tail after pos shifts down by one, e.g. removing index 1 of 4 copies elements 2
            // and 3 into slots 1 and 2.
            if (pos + 1 < elements.length) { 
                // not last element
                System.arraycopy(elements, pos + 1, newElements, pos, newElements.length - pos);
            }
            
            elements = newElements;
        }
    }
    
    /**
     * Find index of element or -1, if no matching found.
     * 
     * @param element
     *            Element to find.
     * @return Index of element or -1, if no matching found.
     */
    private int findIndex(Object element) {
        int result = -1;
        
        if (element == null) {
            return result;
        }
        
        // find element in array of elements
        for (int i = 0; i < elements.length; i++) {
            // Nulls are never stored, so calling equals on each stored element cannot throw.
            if (elements[i].equals(element)) {
                result = i;
                break;
            }
        }

        return result;
    }
}
