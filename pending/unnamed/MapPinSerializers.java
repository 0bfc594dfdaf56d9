package unnamed;

import com.velvizo.android.viatorql.dtos.ttd.MapPin;

import org.jetbrains.annotations.NotNull;

public final class MapPinSerializers {
    @NotNull
    public final Serializer serializer() {
        // The serializer is read from MapPin's lazily initialized serializer holder.
        return (Serializer) MapPin.serializer.getValue();
    }
}
