/*
 * Returns the shared CartQueryResponseSerializer instance as a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CartQueryResponseSerializerProvider {
	
	@NotNull
	public final KSerializer serializer() {
		return CartQueryResponseSerializer.INSTANCE;
	}
}
