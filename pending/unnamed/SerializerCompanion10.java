package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion10 {
    @NotNull
    public final Serializer serializer() {
        // Always returns the single shared quotation response serializer instance.
        return AmendBookingOptionsQuotationResponseSerializer.INSTANCE;
    }
}
