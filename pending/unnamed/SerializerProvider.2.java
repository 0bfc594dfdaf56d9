package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
	
	/**
	 * Always returns the same shared serializer instance, never a new one.
	 */
	@NotNull
	public final KSerializer serializer() {
		return CartQueryResponseSerializer.INSTANCE;
	}
}
