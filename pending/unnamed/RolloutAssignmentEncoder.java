/*
 * Writes a rollout assignment into a Firebase encoder context as two named fields, rolloutId then
 * variantId. The single shared INSTANCE and its field descriptors are created once and reused. The
 * assignment must be a RolloutAssignmentValue; any other implementation fails the cast with a
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    public static final FieldDescriptor ROLLOUT_ID_DESCRIPTOR = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_DESCRIPTOR = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object p1, Object p2) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) p1;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) p2;
        RolloutAssignmentValue assignment2 = (RolloutAssignmentValue) assignment;
        objectEncoderContext.add(ROLLOUT_ID_DESCRIPTOR, assignment2.rolloutId);
        objectEncoderContext.add(VARIANT_ID_DESCRIPTOR, assignment2.variantId);
    }
}
