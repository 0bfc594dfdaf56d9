/*
 * Returns the KSerializer for Provider by reading the value of its cached serializer delegate and
 * casting it.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.Provider;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProviderSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Provider.$cachedSerializer$delegate.getValue();
    }
}
