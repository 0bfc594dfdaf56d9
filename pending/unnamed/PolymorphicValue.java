/*
 * Abstract ValueBase subtype that names PolymorphicValueSerializer in its SerializableWith
 * annotation and exposes one shared Companion object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializableWith(
   with = PolymorphicValueSerializer.class
)
public abstract class PolymorphicValue extends ValueBase {
   @NotNull
   public static final PolymorphicValueCompanion Companion = new PolymorphicValueCompanion();
}
