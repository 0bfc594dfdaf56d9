/*
 * Each next reads the pair at the inherited position in the inherited entries array and moves
 * position on by two. With position 4, mode 0 returns a ValueEntry of entries[4] and entries[5],
 * mode 1 returns just entries[4], and position becomes 6.
 */
package unnamed;

/**
 * Walks an array holding keys and values alternately: mode 0 yields entries, mode 1 keys, any other mode values.
 */
public final class MapIterator extends TrieEntryCursor {
    public final int mode;

    public MapIterator(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                int index = this.position;
                this.position = index + 2;
                Object[] array;
                return new ValueEntry(0, (array = this.entries)[index], array[index + 1]);
            }
            case 1: {
                int index = this.position;
                this.position = index + 2;
                return this.entries[index];
            }
            default: {
                int index = this.position;
                this.position = index + 2;
                return this.entries[index + 1];
            }
        }
    }
}
