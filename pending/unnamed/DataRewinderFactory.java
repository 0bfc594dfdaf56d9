/*
 * Chooses a rewinder by the type fixed at construction. Type 0 reports ByteBuffer as its data
 * class and wraps the data in a BufferRewinder, so other data fails its cast. Any other type wraps
 * the data in an ObjectRewinder but throws UnsupportedOperationException when asked for its data
 * class.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DataRewinderFactory implements RewinderFactory {
    public final int type;

    public DataRewinderFactory(int type) {
        this.type = type;
    }

    @Override // unnamed.RewinderFactory
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            default:
                throw new UnsupportedOperationException("Not implemented");
        }
    }

    @Override // unnamed.RewinderFactory
    public final Rewinder createRewinder(Object data) {
        switch (this.type) {
            case 0:
                return new BufferRewinder((ByteBuffer) data);
            default:
                return new ObjectRewinder(data);
        }
    }
}
