package unnamed;

import com.velvizo.android.config.data.dtos.AppConfigResponseSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigDtoCompanion {
    /**
     * Returns the shared serializer instance; no new one is created.
     */
    @NotNull
    public final ModelSerializer serializer() {
        return AppConfigResponseSerializer.INSTANCE;
    }
}
