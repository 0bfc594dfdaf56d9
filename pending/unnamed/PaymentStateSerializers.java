package unnamed;

import com.velvizo.android.viatorql.dtos.payment.PaymentState;

import org.jetbrains.annotations.NotNull;

public final class PaymentStateSerializers {
    @NotNull
    public final Serializer serializer() {
        // Reads the value held in PaymentState.cachedSerializer. The cast throws if that value is
        // not a Serializer.
        return (Serializer) PaymentState.cachedSerializer.getValue();
    }
}
