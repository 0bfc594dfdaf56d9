/*
 * Returns the KSerializer for MapPin by reading the value held in MapPin.serializer and casting
 * it.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.ttd.MapPin;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class MapPinSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) MapPin.serializer.getValue();
    }
}
