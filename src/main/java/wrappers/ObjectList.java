package wrappers;

import java.util.Arrays;

/**
 * A growable array whose first size elements are in use.
 */
public final class ObjectList {
    public Object[] elements = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == elements.length) {
            // Capacity doubles when full: 16, then 32, then 64; size never passes elements.length.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
    }
}
