package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PaymentErrorCompanion {
	
	/**
	 * Always returns the same shared serializer instance, never a new one.
	 */
	@NotNull
	public final KSerializer serializer() {
		return PaymentErrorSerializer.INSTANCE;
	}
}
