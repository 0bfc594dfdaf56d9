/*
 * Encoder that writes an entity as one field named "identifier", taken from the entity's
 * identifier value.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifierEncoder implements ObjectEncoder {
   public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
   public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

   @Override
   public void encode(Object value, Object contextObject) throws IOException {
      IdentifiedEntity entity = (IdentifiedEntity)value;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      // The entity is read as IdentifiedEntityImpl, so any other implementation of
      // IdentifiedEntity fails the cast.
      String identifier = ((IdentifiedEntityImpl)entity).identifier;
      context.add(IDENTIFIER_KEY, identifier);
   }
}
