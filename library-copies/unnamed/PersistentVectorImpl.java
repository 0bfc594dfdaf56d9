// Library copy of the kotlinx.collections.immutable PersistentVector embedded in Compose runtime (trie of 32-slot arrays plus tail, "Trie-based persistent vector should have at least 33 elements"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

/**
 * Holds elements 0 to tailOffset()-1 in the root trie and the rest in tail; each change copies
 * only the arrays it touches and shares all the others with the old vector.
 */
public final class PersistentVectorImpl extends PersistentListBase {
    /**
     * Trie root: with shift 0 it is itself a leaf of elements, and each 5 added to shift puts one
     * more level of branch nodes above the leaves.
     */
    public final Object[] root;
    /**
     * Holds the last 1 to 32 elements, with element i in slot i & 31; it is never empty, because
     * tailOffset rounds size-1 down to a multiple of 32.
     */
    public final Object[] tail;
    public final int elementCount;
    /**
     * Root capacity is 1 << (shift + 5) elements: 32 at shift 0 and 1024 at shift 5.
     */
    public final int shift;

    public PersistentVectorImpl(Object[] root, Object[] tail, int elementCount, int shift) {
        this.root = root;
        this.tail = tail;
        this.elementCount = elementCount;
        this.shift = shift;
        // Lists of 32 or fewer elements are held as a CompactVector instead, which trimmedCopy
        // creates when the count drops to 32.
        if (!(size() > 32)) {
            ListChecks.illegalArgument("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        size();
        size();
        RangesKt.coerceAtMost(tail.length, 32);
    }

    // Inserts into the trie, shifting later elements right; the element pushed out of the last leaf ends up in carry.
    public static Object[] rotateTree(Object[] node, int shift, int index, Object element, ValueWrapper2 carry) {
        // Picks the child slot for index at this level; leaves are at shift 0.
        int position = VelvizoComposeUtils.extractBits(index, shift);
        if (shift == 0) {
            // When position is 0, the copy below overwrites every slot, so a fresh array is
            // enough.
            Object[] newNode = position == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArraysKt.copyInto(node, newNode, position + 1, position, 31);
            // Saves the last slot before it is overwritten: inserting into a full leaf at position
            // 3 moves slots 3..30 to 4..31 and passes the old slot 31 on.
            carry.value = node[31];
            newNode[position] = element;
            return newNode;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        newNode[position] = rotateTree((Object[]) node[position], childShift, index, element, carry);
        // Each later non-empty sibling takes the carried element at its front and passes its own
        // last element on; the loop stops at the first empty slot, which marks the end of the used
        // trie.
        while (++position < 32 && newNode[position] != null) {
            newNode[position] = rotateTree((Object[]) node[position], childShift, 0, carry.value, carry);
        }
        return newNode;
    }

    /**
     * Removes the last leaf on the path to index and returns it through removed; a node left with
     * no children comes back as null, so empty branches are pruned.
     */
    public static Object[] removeAtTail(Object[] node, int shift, int index, ValueWrapper2 removed) {
        Object[] newChild;
        int position = VelvizoComposeUtils.extractBits(index, shift);
        if (shift == 5) {
            removed.value = node[position];
            newChild = null;
        } else {
            newChild = removeAtTail((Object[]) node[position], shift - 5, index, removed);
        }
        // Position 0 with no child left means nothing remains to its left either, so the whole
        // node is dropped.
        if (newChild != null || position != 0) {
            Object[] newNode = Arrays.copyOf(node, 32);
            newNode[position] = newChild;
            return newNode;
        }
        return null;
    }

    /**
     * Copies only the nodes on the path to index, two arrays at shift 5, and shares every other
     * subtree.
     */
    public static Object[] setInTrie(Object[] node, int shift, int index, Object element) {
        int position = VelvizoComposeUtils.extractBits(index, shift);
        Object[] newNode = Arrays.copyOf(node, 32);
        if (shift == 0) {
            newNode[position] = element;
            return newNode;
        }
        newNode[position] = setInTrie((Object[]) newNode[position], shift - 5, index, element);
        return newNode;
    }

    /**
     * Returns a copy without element i. A tail element is cut out directly; for a trie element,
     * the later trie elements shift left, tail[0] fills the trie's last slot, and the tail then
     * loses its slot 0.
     */
    @Override // unnamed.PersistentListBase
    public final PersistentSequence asJavaCollection(int i) {
        VelvizoUiHelpers.checkElementIndex(i, size());
        if (tailOffset() <= i) {
            return trimmedCopy(this.root, tailOffset(), this.shift, i - tailOffset());
        }
        Object[] newRoot = removeFromTrie(this.root, this.shift, i, new ValueWrapper2(this.tail[0]));
        return trimmedCopy(newRoot, tailOffset(), this.shift, 0);
    }

    /**
     * Adds through a VectorBuilder seeded with this vector's root, tail and shift, and returns
     * what build produces.
     */
    @Override // unnamed.PersistentListBase
    public final PersistentSequence addAll(ElementSource source) {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        VectorBuilder builder = new VectorBuilder(this, root, tail, shift);
        builder.applyFilter(source);
        return builder.build();
    }

    @Override // unnamed.PersistentListBase
    public final PersistentSequence appendElement(Object obj) {
        // With size 40, tailOffset is 32 and tailSize is 8, so obj goes into tail slot 8.
        int tailSize = size() - tailOffset();
        Object[] root = this.root;
        Object[] tail = this.tail;
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[tailSize] = obj;
            return new PersistentVectorImpl(root, newTail, size() + 1, this.shift);
        }
        // The tail is full, as at size 64, so it moves into the trie and a new tail starts with
        // obj alone.
        Object[] newTail = new Object[32];
        newTail[0] = obj;
        return newRootWithTail(root, tail, newTail);
    }

    @Override // unnamed.PersistentListBase
    public final VectorBuilder builder() {
        return new VectorBuilder(this, this.root, this.tail, this.shift);
    }

    /**
     * i is a position within the tail; if the tail is full, its last element spills into a new
     * tail and the updated full tail is pushed into root.
     */
    public final PersistentVectorImpl insertIntoTail(Object obj, Object[] root, int i) {
        int tailSize = size() - tailOffset();
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        if (tailSize < 32) {
            ArraysKt.copyInto(tail, newTail, i + 1, i, tailSize);
            newTail[i] = obj;
            return new PersistentVectorImpl(root, newTail, size() + 1, this.shift);
        }
        Object lastElement = tail[31];
        ArraysKt.copyInto(tail, newTail, i + 1, i, tailSize - 1);
        newTail[i] = obj;
        Object[] overflowTail = new Object[32];
        overflowTail[0] = lastElement;
        return newRootWithTail(root, newTail, overflowTail);
    }

    public final PersistentVectorImpl newRootWithTail(Object[] root, Object[] filledTail, Object[] newTail) {
        // True when root is full. With a full tail, size equals capacity + 32, so shift 0 and size
        // 64 give 2 > 1; the trie then gains a level and the old root becomes slot 0 of the new
        // root.
        if ((size() >> 5) > (1 << this.shift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            int newShift = this.shift + 5;
            return new PersistentVectorImpl(appendLeafPath(newShift, newRoot, filledTail), newTail, size() + 1, newShift);
        }
        return new PersistentVectorImpl(appendLeafPath(this.shift, root, filledTail), newTail, size() + 1, this.shift);
    }

    public final Object[] appendLeafPath(int shift, Object[] node, Object[] childNode) {
        Object[] newNode;
        // size()-1 is the last index of the tail being pushed and chooses its path; at size 64 and
        // shift 5 that is slot 1.
        int position = VelvizoComposeUtils.extractBits(size() - 1, shift);
        // Nodes missing on the new path are created empty.
        if (node == null || (newNode = Arrays.copyOf(node, 32)) == null) {
            newNode = new Object[32];
        }
        if (shift == 5) {
            newNode[position] = childNode;
            return newNode;
        }
        newNode[position] = appendLeafPath(shift - 5, (Object[]) newNode[position], childNode);
        return newNode;
    }

    /**
     * Shifts every element after index left by one, walking from the last used leaf back to
     * index's leaf; removedTail carries one element between leaves and ends up holding the removed
     * element.
     */
    public final Object[] removeFromTrie(Object[] node, int shift, int index, ValueWrapper2 removedTail) {
        Object[] newNode;
        int position = VelvizoComposeUtils.extractBits(index, shift);
        if (shift == 0) {
            if (position == 0) {
                newNode = new Object[32];
            } else {
                newNode = Arrays.copyOf(node, 32);
            }
            ArraysKt.copyInto(node, newNode, position, position + 1, 32);
            // The element from the next leaf, or tail[0] for the last leaf, fills the last slot
            // that was freed.
            newNode[31] = removedTail.value;
            removedTail.value = node[position];
            return newNode;
        }
        // A full node scans all 32 children; a node on the trie's right edge stops at the child
        // that holds the last root index.
        int lastPosition = node[31] == null ? VelvizoComposeUtils.extractBits(tailOffset() - 1, shift) : 31;
        Object[] newBranch = Arrays.copyOf(node, 32);
        for (int i = lastPosition; i >= position + 1; i--) {
            newBranch[i] = removeFromTrie((Object[]) newBranch[i], shift - 5, 0, removedTail);
        }
        newBranch[position] = removeFromTrie((Object[]) newBranch[position], shift - 5, index, removedTail);
        return newBranch;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Object[] leaf;
        VelvizoUiHelpers.checkElementIndex(i, size());
        if (tailOffset() <= i) {
            leaf = this.tail;
        } else {
            leaf = this.root;
            // Descends one branch level per step; at shift 0 the loop does not run and root is the
            // leaf.
            for (int level = this.shift; level > 0; level -= 5) {
                leaf = (Object[]) leaf[VelvizoComposeUtils.extractBits(i, level)];
            }
        }
        return leaf[i & 31];
    }

    @Override // kotlin.collections.AbstractCollection
    public final int getSize() {
        return this.elementCount;
    }

    /**
     * size is the new root size and index is the tail slot to drop; tailSize is the current number
     * of tail elements.
     */
    public final PersistentListBase trimmedCopy(Object[] root, int size, int shift, int index) {
        int tailSize = size() - size;
        // Removing the only tail element would leave no tail, so the last root leaf becomes the
        // new tail.
        if (tailSize == 1) {
            if (shift == 0) {
                if (root.length == 33) {
                    root = Arrays.copyOf(root, 32);
                }
                // At shift 0 the root leaf holds the remaining 32 elements, which then fit a
                // CompactVector.
                return new CompactVector(root);
            }
            ValueWrapper2 removed = new ValueWrapper2(null);
            Object[] newRoot = removeAtTail(root, shift, size - 1, removed);
            Object[] newTail = (Object[]) removed.value;
            // When only one child is left the trie loses a level: size 65 at shift 5 dropping to
            // 64 makes root slot 1 the tail and leaves shift 0.
            if (newRoot[1] == null) {
                return new PersistentVectorImpl((Object[]) newRoot[0], newTail, size, shift - 5);
            }
            return new PersistentVectorImpl(newRoot, newTail, size, shift);
        }
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        int lastIndex = tailSize - 1;
        // Later tail elements close the gap, and the freed last slot is cleared so it keeps no old
        // reference.
        if (index < lastIndex) {
            ArraysKt.copyInto(tail, newTail, index, index + 1, tailSize);
        }
        newTail[lastIndex] = null;
        return new PersistentVectorImpl(root, newTail, (size + tailSize) - 1, shift);
    }

    public final int tailOffset() {
        // Rounds size-1 down to a multiple of 32: sizes 33 and 64 give 32, and size 65 gives 64.
        return (size() - 1) & (-32);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int index) {
        VelvizoUiHelpers.checkPositionIndex(index, size());
        int size = size();
        // Counts levels including the leaves: shift 0 gives 1 and shift 5 gives 2.
        int height = this.shift / 5 + 1;
        return new VectorIterator(this.root, index, this.tail, size, height);
    }

    /**
     * For an index at or past tailOffset only the tail is copied; otherwise only the path to the
     * index is copied through setInTrie. Size and shift stay the same.
     */
    @Override // unnamed.PersistentListBase
    public final PersistentSequence replaceElement(int index, Object value) {
        VelvizoUiHelpers.checkElementIndex(index, size());
        if (tailOffset() <= index) {
            Object[] newTail = Arrays.copyOf(this.tail, 32);
            newTail[index & 31] = value;
            return new PersistentVectorImpl(this.root, newTail, size(), this.shift);
        }
        return new PersistentVectorImpl(setInTrie(this.root, this.shift, index, value), this.tail, size(), this.shift);
    }

    /**
     * An index equal to size appends, and an index inside the tail goes straight into it.
     * Otherwise rotateTree shifts the trie right, and the element pushed out of its last leaf
     * becomes tail slot 0, which can spill a full tail.
     */
    @Override // unnamed.PersistentListBase
    public final PersistentSequence insertElement(int index, Object value) {
        VelvizoUiHelpers.checkPositionIndex(index, size());
        if (index == size()) {
            return appendElement(value);
        }
        int rootSize = tailOffset();
        Object[] root = this.root;
        if (index >= rootSize) {
            return insertIntoTail(value, root, index - rootSize);
        }
        ValueWrapper2 carry = new ValueWrapper2(null);
        Object[] newRoot = rotateTree(root, this.shift, index, value, carry);
        return insertIntoTail(carry.value, newRoot, 0);
    }
}
