/*
 * List iterator over a tree of arrays that keeps the node on each level in path, from the root at
 * 0 to the leaf at depth - 1, whose slot is the index's low five bits. After each step,
 * shiftToLeaf counts 5-bit strides whose extracted bits equal the target slot and refills the path
 * from the level that count reaches.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends AbstractListIterator {
    public boolean atLeafBoundary;
    public Object[] path;
    public int depth;

    public final void fillPathFrom(int index, int startLevel) {
        // Each lower level uses 5 fewer bits of stride: with depth 3 and startLevel 1 the strides
        // are 10 and then 5.
        int stride = (depth - startLevel) * 5;
        int level = startLevel;
        while (level < depth) {
            final Object[] path = this.path;
            final Object[] childBlock = (Object[]) path[level - 1];
            path[level] = childBlock[VelvizoComposeUtils.extractBits(index, stride)];
            stride -= 5;
            level++;
        }
    }

    public final void shiftToLeaf(int targetLeafIndex) {
        int stride = 0;

        while (VelvizoComposeUtils.extractBits(index, stride) == targetLeafIndex) {
            stride += 5;
        }

        if (stride > 0) {
            int levelsUp = stride / 5;
            int startLevel = (depth - 1) - levelsUp;
            fillPathFrom(index, startLevel + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object value = currentValue();
        index++;
        // Stepping past the last item leaves the path on the last leaf, so previous can return
        // that item without a refill.
        if (index == size) atLeafBoundary = true;
        else shiftToLeaf(0);
        return value;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        index--;
        if (atLeafBoundary) {
            atLeafBoundary = false;
            return currentValue();
        }
        shiftToLeaf(31);
        return currentValue();
    }

    public final Object currentValue() {
        // The low five bits pick the slot in the leaf: index 70 gives slot 6.
        int leafIndex = index & 31;
        return ((Object[]) path[depth - 1])[leafIndex];
    }

    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size, 1);
        this.depth = depth;
        this.path = new Object[depth];
        this.atLeafBoundary = index == size;
        this.path[0] = root;
        fillPathFrom(index - (atLeafBoundary ? 1 : 0), 1);
    }
}
