/*
 * Returns the savedstate library's SizeSerializer singleton as the kotlinx.serialization
 * serializer for Size values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import androidx.savedstate.serialization.serializers.SizeSerializer;

public final class SizeCompanion
{
    @NotNull
    public final KSerializer serializer() {
        return SizeSerializer.INSTANCE;
    }
}
