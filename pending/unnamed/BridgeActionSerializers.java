/*
 * Returns the BridgeAction KSerializer held by its cached serializer delegate, so every call gets
 * the same instance.
 */
package unnamed;

import com.velvizo.android.viatorwebbridge.BridgeAction;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class BridgeActionSerializers {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BridgeAction.$cachedSerializer$delegate.getValue();
    }
}
