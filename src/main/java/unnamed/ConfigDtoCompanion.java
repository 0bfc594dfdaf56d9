/*
 * Exposes the serializer entry point, returning the shared AppConfigResponseSerializer instance on
 * every call.
 */
package unnamed;

import com.velvizo.android.config.data.dtos.AppConfigResponseSerializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ConfigDtoCompanion {
    @NotNull
    public final GeneratedSerializer serializer() {
        return AppConfigResponseSerializer.INSTANCE;
    }
}
