/*
 * Final subclass that hands a protobuf value straight to its base class.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase
{
    public ProtoMessage(final com.google.protobuf.b value) {
        super(value);
    }
}
