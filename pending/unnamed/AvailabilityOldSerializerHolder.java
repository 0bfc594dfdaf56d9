package unnamed;

import com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponseSerializer;

import org.jetbrains.annotations.NotNull;

public final class AvailabilityOldSerializerHolder {
    @NotNull
    public final ModelSerializer serializer() {
        // Returns the shared serializer for the old availability response type.
        return AvailabilityResponseSerializer.INSTANCE;
    }
}
