/*
 * Returns PaymentState's serializer by reading cachedSerializer's value on each call and casting
 * it to KSerializer.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.payment.PaymentState;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PaymentStateSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) PaymentState.cachedSerializer.getValue();
    }
}
