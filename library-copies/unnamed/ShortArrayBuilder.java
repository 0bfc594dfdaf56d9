// Library copy of kotlinx.serialization ShortArrayBuilder (kotlinx.serialization.internal, PrimitiveArraysSerializers); only the ShortArraySerializer copy named it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class ShortArrayBuilder extends ArrayCapacity {
    public short[] buffer;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    // The serializer reads and advances the write position through these, so build keeps what was decoded.
    public final int getPosition() {
        return this.size;
    }

    public final void setPosition(int position) {
        this.size = position;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        short[] buffer = this.buffer;
        if (buffer.length < capacity) {
            // Grows to at least double the length. Asking for 5 on a 4-slot buffer gives 8, which
            // keeps repeated appends cheap.
            int newSize = RangesKt.coerceAtLeast(capacity, buffer.length * 2);
            short[] newBuffer = Arrays.copyOf(buffer, newSize);
            this.buffer = newBuffer;
        }
    }

    @Override
    public final Object build() {
        // Trims to size, so spare capacity never appears in the result.
        short[] prefix = Arrays.copyOf(this.buffer, this.size);
        return prefix;
    }

}
