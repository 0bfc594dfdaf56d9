/*
 * Read-only List over a ByteString array: size and get read the array directly, and the search
 * methods accept only ByteString arguments.
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import okio.ByteString;

public final class ElementList extends AbstractList implements RandomAccess {

    public static final int DEFAULT_INDEX;
    public final ByteString[] items;

    public final int[] offsets;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Both arrays are kept by reference, not copied, so later writes to byteStringArr show through
     * this list.
     */
    public ElementList(ByteString[] byteStringArr, int[] iArr) {
        this.items = byteStringArr;
        this.offsets = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any non-ByteString, including null, returns false at once; a ByteString goes on to
        // AbstractList's search over get and getSize.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to items.length - 1 throws ArrayIndexOutOfBoundsException.
        return this.items[i];
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
