package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Single shared instance. It holds no state.
 */
public final class NoOpTypeAdapter implements ObjectEncoder {
    public static final NoOpTypeAdapter INSTANCE;

    static {
        INSTANCE = new NoOpTypeAdapter();
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object context) {
        // The encoded type is never available here, so any non-null value is rejected
        value.getClass();
        throw new ClassCastException();
    }
}
