package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider3 {
	
	/**
	 * Always returns the same shared serializer instance, never a new one.
	 */
	@NotNull
	public final KSerializer serializer() {
		return RatingsSerializerHolder.INSTANCE;
	}
}
