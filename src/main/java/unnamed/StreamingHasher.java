/*
 * Incremental 128-bit block mixer: update copies bytes into a little-endian buffer and, whenever
 * 16 bytes are ready, mixBlock reads them as two longs and folds them into two accumulators,
 * counting mixed bytes in totalLength. Bytes short of a full block wait in the buffer for the next
 * update.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamingHasher {
    /**
     * 23 bytes let an update of up to 23 minus the position be copied in whole; after each update
     * the position stays at 15 or below.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
    public final int bufferCapacity = 16;
    public final int blockSize = 16;
    public long accumulator1 = 0;
    public long accumulator2 = 0;
    public int totalLength = 0;

    public final void flushBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        while (byteBuffer.remaining() >= this.blockSize) {
            mixBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    public final void mixBlock(ByteBuffer byteBuffer) {
        long k1 = byteBuffer.getLong();
        long k2 = byteBuffer.getLong();
        long mixedK1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
        this.accumulator1 ^= mixedK1;
        this.accumulator1 = Long.rotateLeft(this.accumulator1, 27) + this.accumulator2;
        this.accumulator1 = (this.accumulator1 * 5) + 1390208809;
        long mixedK2 = Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
        this.accumulator2 ^= mixedK2;
        this.accumulator2 = Long.rotateLeft(this.accumulator2, 31) + this.accumulator1;
        this.accumulator2 = (this.accumulator2 * 5) + 944331445;
        this.totalLength += this.blockSize;
    }

    public final StreamingHasher update(byte[] bArr) {
        // The wrapped input is little-endian too, since full blocks may be mixed straight from it.
        ByteBuffer byteBuffer = ByteBuffer.wrap(bArr, 0, bArr.length).order(ByteOrder.LITTLE_ENDIAN);
        if (byteBuffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(byteBuffer);
            // Example: 20 bytes into an empty buffer leave 3 free, so one block is mixed and 4
            // bytes stay buffered.
            if (this.buffer.remaining() < 8) {
                flushBuffer();
            }
            return this;
        }
        // Example: with 10 bytes buffered and 30 arriving, 6 complete the buffer's block, one more
        // block comes straight from the input, and the last 8 are buffered.
        int sliceLen = this.bufferCapacity - this.buffer.position();
        for (int i = 0; i < sliceLen; i++) {
            byte b = byteBuffer.get();
            this.buffer.put(b);
        }
        flushBuffer();
        while (byteBuffer.remaining() >= this.blockSize) {
            mixBlock(byteBuffer);
        }
        this.buffer.put(byteBuffer);
        return this;
    }
}
