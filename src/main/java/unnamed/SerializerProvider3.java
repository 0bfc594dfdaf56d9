/*
 * Returns the RatingsSerializerHolder singleton as a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
	
	@NotNull
	public final KSerializer serializer() {
		return RatingsSerializerHolder.INSTANCE;
	}
}
