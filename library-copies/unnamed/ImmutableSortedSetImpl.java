// Library copy of Guava's RegularImmutableSortedSet (binary searches over its sorted immutable list); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Sorted set over elements, which the lookups assume is ordered by comparator without duplicates.
 * Every search goes through Collections.binarySearch with that comparator.
 */
public final class ImmutableSortedSetImpl extends SortedSetBase {
    public static final ImmutableSortedSetImpl EMPTY;
    public final transient IndexedList elements;

    static {
        IndexedListIterator emptyIterator = IndexedList.emptyIterator;
        // The shared empty set uses natural ordering; subSet builds its empty results through
        // SortedSetBase.emptySet with the caller's comparator instead.
        EMPTY = new ImmutableSortedSetImpl(ArrayBackedList.EMPTY, NaturalOrdering.instance);
    }

    public ImmutableSortedSetImpl(IndexedList elements, Comparator comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public final IndexedList getImmutableList() {
        return this.elements;
    }

    @Override
    public final Object ceiling(Object obj) {
        // The inclusive index is the first element not below obj. With elements [10, 20, 30]: 15
        // searches to -2, which becomes 1 and returns 20; 20 returns 20; 35 gives 3, the size, so
        // the result is null.
        int indexFrom = getIndexFrom(obj, true);
        IndexedList elements = this.elements;
        if (indexFrom == elements.size()) {
            return null;
        }
        return elements.get(indexFrom);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument, or one the comparator rejects with ClassCastException, yields false
        // instead of an exception.
        if (obj != null) {
            try {
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Unwrapping to the backing set lets the comparator check below see that set's ordering.
        if (collection instanceof SetBackedCollection) {
            collection = ((SetBackedCollection) collection).asSet();
        }
        Collection collection2 = collection;
        Comparator comparator = this.comparator;
        // A merge walk needs both sides in the same order; otherwise, or for zero or one element,
        // each element is checked by search.
        if (!ComposeUiUtils3.hasSameComparator(comparator, collection2) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        // Merge walk: this set's iterator advances while its element is smaller, a match advances
        // the other side, and a larger element means the other's element is absent. For [1, 3, 5]
        // against [3, 5] it returns true; against [2, 3], 3 exceeds 2 and it returns false.
        ReadOnlyListIterator iterator = listIterator2();
        Iterator it = collection.iterator();
        IndexedListIterator listIterator = (IndexedListIterator) iterator;
        // Reaching here the other collection has at least two elements, so an empty set cannot
        // contain them.
        if (!listIterator.hasNext()) {
            return false;
        }
        Object next = it.next();
        Object next2 = listIterator.next();
        try {
            while (true) {
                int iCompare = comparator.compare(next2, next);
                if (iCompare >= 0) {
                    if (iCompare == 0) {
                        if (!it.hasNext()) {
                            return true;
                        }
                        next = it.next();
                    } else if (iCompare > 0) {
                        return false;
                    }
                } else {
                    if (!listIterator.hasNext()) {
                        return false;
                    }
                    next2 = listIterator.next();
                }
            }
        } catch (ClassCastException | NullPointerException unused) {
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.elements.copyIntoArray(objArr);
    }

    @Override
    public final Iterator descendingIterator() {
        return this.elements.reverse().listIterator(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // Sizes must match first, which lets two empty sets compare equal without iterating.
        if (this.elements.size() != set.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        Collection collection = (Collection) set;
        Comparator comparator = this.comparator;
        // With a different ordering, equal sizes plus containment decide equality.
        if (!ComposeUiUtils3.hasSameComparator(comparator, collection)) {
            return containsAll(set);
        }
        Iterator it = set.iterator();
        try {
            ReadOnlyListIterator iterator = listIterator2();
            Object element;
            Object other;
            // Lockstep walk: any null, any mismatch, or the other iterator running out early
            // (NoSuchElementException) gives false.
            do {
                IndexedListIterator listIterator = (IndexedListIterator) iterator;
                if (!listIterator.hasNext()) {
                    return true;
                }
                element = listIterator.next();
                other = it.next();
            } while (other != null && comparator.compare(element, other) == 0);
            return false;
        } catch (ClassCastException | NoSuchElementException unused) {
            return false;
        }
    }

    @Override
    public final Object first() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.elements.get(0);
    }

    @Override
    public final Object floor(Object obj) {
        // The inclusive after-index points past the last element not above obj, so one less is the
        // floor. With [10, 20, 30], 25 gives 2, minus 1 is 20; 5 gives 0, minus 1 is -1, so null.
        int indexAfter = getIndexAfter(obj, true) - 1;
        if (indexAfter == -1) {
            return null;
        }
        return this.elements.get(indexAfter);
    }

    @Override
    public final ReadOnlyListIterator listIterator2() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Object higher(Object obj) {
        // Exclusive search: with [10, 20, 30], 20 is found at 1 and moved to 2, returning 30.
        int indexFrom = getIndexFrom(obj, false);
        IndexedList elements = this.elements;
        if (indexFrom == elements.size()) {
            return null;
        }
        return elements.get(indexFrom);
    }

    @Override
    public final int getEnd() {
        return this.elements.getEnd();
    }

    /**
     * A hit at k returns k + 1 when inclusive and k otherwise; a miss returns the insertion point
     * ~result. A null obj throws NullPointerException.
     */
    public final int getIndexAfter(Object obj, boolean z) {
        Objects.requireNonNull(obj);
        int iBinarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        return iBinarySearch >= 0 ? z ? iBinarySearch + 1 : iBinarySearch : ~iBinarySearch;
    }

    /**
     * A hit at k returns k when inclusive and k + 1 otherwise; a miss returns the insertion point.
     */
    public final int getIndexFrom(Object obj, boolean z) {
        Objects.requireNonNull(obj);
        int iBinarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        return iBinarySearch >= 0 ? z ? iBinarySearch : iBinarySearch + 1 : ~iBinarySearch;
    }

    @Override
    public final int getSizeHint() {
        return this.elements.getSizeHint();
    }

    @Override
    public final Object last() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        IndexedList elements = this.elements;
        return elements.get(elements.size() - 1);
    }

    @Override
    public final Object lower(Object obj) {
        // With [10, 20, 30], 20 is found at 1 and kept at 1, so one less returns 10.
        int indexAfter = getIndexAfter(obj, false) - 1;
        if (indexAfter == -1) {
            return null;
        }
        return this.elements.get(indexAfter);
    }

    @Override
    public final Object[] backingArray() {
        return this.elements.backingArray();
    }

    @Override
    public final boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    /**
     * Half-open range [i, i2): the full range returns this set itself, and an empty or inverted
     * range returns an empty set with the same comparator.
     */
    public final ImmutableSortedSetImpl subSet(int i, int i2) {
        IndexedList elements = this.elements;
        if (i == 0 && i2 == elements.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        return i < i2 ? new ImmutableSortedSetImpl(elements.subList(i, i2), comparator) : SortedSetBase.emptySet(comparator);
    }
}
