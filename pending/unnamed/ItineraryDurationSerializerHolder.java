/*
 * Returns ItineraryDuration's serializer from its lazy delegate, cast to GeneratedSerializer.
 * Nothing is cached in this holder.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ItineraryDurationSerializerHolder {
    @NotNull
    public final GeneratedSerializer serializer() {
        return (GeneratedSerializer) ItineraryDuration.serializer$delegate.getValue();
    }
}
