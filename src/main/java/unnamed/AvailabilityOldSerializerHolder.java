/*
 * Returns the shared AvailabilityResponseSerializer instance from the availability.old DTO
 * package, typed as a GeneratedSerializer. Nothing is cached here.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponseSerializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class AvailabilityOldSerializerHolder {
    @NotNull
    public final GeneratedSerializer serializer() {
        return AvailabilityResponseSerializer.INSTANCE;
    }
}
