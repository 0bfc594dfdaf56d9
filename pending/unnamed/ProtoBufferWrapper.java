/*
 * Wraps a protobuf message by passing it to the MessageHolder constructor; it adds nothing else.
 */
package unnamed;

public final class ProtoBufferWrapper
extends MessageHolder {
    public ProtoBufferWrapper(com.google.protobuf.b message) {
        super(message);
    }
}
