/*
 * Array-backed list whose writes first pass through ensureIsMutable, so an instance built with the
 * mutable flag false, such as EMPTY, goes through that inherited check before any change. Capacity
 * grows by roughly half plus one when full, index checks guard reads and writes, and every
 * structural change or set bumps modCount. copyWithCapacity returns a mutable copy with at least
 * the requested room.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList extends AbstractFreezableList implements RandomAccess {

    public static final MutableArrayList EMPTY = new MutableArrayList(new Object[0], 0, false);
    
    /**
     * Backing storage; slots from size up to length are spare capacity.
     */
    public Object[] elements;
    public int size;

    public MutableArrayList(Object[] elements, int size, boolean mutable) {
        this.isMutable = mutable;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean add(Object element) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Growth example: size 4 in a full array of length 4 becomes length 7; the shared
            // empty array of length 0 grows to 1.
            this.elements = Arrays.copyOf(objArr, (i * 3) / 2 + 1);
        }
        this.elements[this.size++] = element;
        this.modCount++;
        return true;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(MiscUtils2.startBuilder(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    /**
     * A minCapacity below size throws, since the copy would cut off elements; an equal or larger
     * value pads with nulls and yields a mutable list.
     */
    public MutableArrayList copyWithCapacity(int minCapacity) {
        if (minCapacity < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copied = Arrays.copyOf(this.elements, minCapacity);
        return new MutableArrayList(copied, this.size, true);
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        int i = this.size;
        // Removing the last element needs no shift; otherwise the tail moves one slot left, so
        // size 5 with index 1 copies 3 elements.
        if (index < i - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        objArr[index] = element;
        this.modCount++;
        return obj;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        // An index equal to size is allowed here and appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(MiscUtils2.startBuilder(index, "Index:", ", Size:").append(this.size).toString());
        }
        int i = this.size;
        Object[] objArr = this.elements;
        if (i < objArr.length) {
            System.arraycopy(objArr, index, objArr, index + 1, i - index);
        } else {
            // When full, a larger array is filled in two copies, leaving the slot at index free
            // for the new element.
            Object[] copied = new Object[(i * 3) / 2 + 1];
            System.arraycopy(objArr, 0, copied, 0, index);
            System.arraycopy(this.elements, index, copied, index + 1, this.size - index);
            this.elements = copied;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }
}
