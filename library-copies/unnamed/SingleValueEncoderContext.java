// Library copy of Firebase encoders-proto's ProtobufValueEncoderContext ("Cannot encode a second value in the ValueEncoderContext"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * Accepts exactly one value, and any second add throws EncodingException. fieldDescriptor and
 * inlined must be set before adding.
 */
public final class SingleValueEncoderContext implements EncodingContext {
    public EncoderField fieldDescriptor;
    public boolean hasEncodedValue = false;
    public boolean inlined = false;
    public final ObjectEncoderImpl objectEncoder;

    public SingleValueEncoderContext(ObjectEncoderImpl objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final EncodingContext add(String str) throws IOException {
        if (this.hasEncodedValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before encoding, so a failed encode still blocks another add on this
        // context.
        this.hasEncodedValue = true;
        this.objectEncoder.encodeString(this.fieldDescriptor, str, this.inlined);
        return this;
    }

    @Override
    public final EncodingContext add(boolean z) throws IOException {
        if (this.hasEncodedValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasEncodedValue = true;
        // Booleans reach the encoder as 1 or 0.
        this.objectEncoder.encodeBoolean(this.fieldDescriptor, z ? 1 : 0, this.inlined);
        return this;
    }
}
