package unnamed;

import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration;

import org.jetbrains.annotations.NotNull;

public final class ItineraryDurationSerializerHolder {
    @NotNull
    public final ModelSerializer serializer() {
        // Reads the serializer through ItineraryDuration's delegate on every call.
        return (ModelSerializer) ItineraryDuration.serializer$delegate.getValue();
    }
}
