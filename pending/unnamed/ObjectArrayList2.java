/*
 * A resizable list backed by an array whose length can exceed size. Slots at and beyond size are
 * spare capacity. Every mutator calls checkMutable first and bumps modCount afterwards. The shared
 * EMPTY instance is built with mutable set to false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends BaseMutableList implements RandomAccess {
    public static final ObjectArrayList2 EMPTY = new ObjectArrayList2(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList2(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object e) {
        checkMutable();
        int n = this.size;
        Object[] oldArray = this.elements;
        if (n == oldArray.length) {
            // A full array grows to (n * 3) / 2 + 1. For example, capacity 0 grows to 1, 4 to 7,
            // and 10 to 16.
            this.elements = Arrays.copyOf(oldArray, (n * 3) / 2 + 1);
        }
        this.elements[this.size++] = e;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1, so any index on an empty list throws.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(MiscUtils2.startBuilder(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final MutableListCopy copyWithCapacity(int minCapacity) {
        Object[] objArr;
        // Refuses a capacity that would cut off live elements. Extra slots in the copy are null,
        // and the copy is always mutable, even when copied from EMPTY.
        if (minCapacity < this.size) {
            throw new IllegalArgumentException();
        }
        objArr = Arrays.copyOf(this.elements, minCapacity);
        return new ObjectArrayList2(objArr, this.size, true);
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object res = objArr[index];
        // Counts the elements after index. With size 5 and index 1, three elements shift left by
        // one. Removing the last element moves nothing.
        int n = (this.size - index) - 1;
        if (n > 0) {
            System.arraycopy(objArr, index + 1, objArr, index, n);
        }
        this.size--;
        this.modCount++;
        return res;
    }

    @Override
    public final Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object oldValue = objArr[index];
        objArr[index] = element;
        // Replacing an element also bumps modCount, so open iterators see a structural change.
        this.modCount++;
        return oldValue;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, Object element) {
        checkMutable();
        // Unlike get, index may equal size, which appends at the end.
        if (index < 0 || index > (this.size)) {
            throw new IndexOutOfBoundsException(MiscUtils2.startBuilder(index, "Index:", ", Size:").append(this.size).toString());
        } else {
            Object[] sourceArray = this.elements;
            if (this.size < sourceArray.length) {
                // With spare room, the tail from index on shifts right by one within the same
                // array.
                int destinationIndex = index + 1;
                System.arraycopy(sourceArray, index, sourceArray, destinationIndex, this.size - index);
            } else {
                // Grow by half and leave a gap at the insertion index
                Object[] elements = new Object[(this.size * 3) / 2 + 1];
                // With size 4, capacity 4 and index 2, the new array has length 7: slots 0 and 1
                // are copied as they are, the old 2 and 3 move to 3 and 4, and slot 2 waits for
                // the new element.
                System.arraycopy(sourceArray, 0, elements, 0, index);
                System.arraycopy(this.elements, index, elements, index + 1, (this.size) - index);
                this.elements = elements;
            }
            this.elements[index] = element;
            this.size++;
            this.modCount++;
        }
    }
}
