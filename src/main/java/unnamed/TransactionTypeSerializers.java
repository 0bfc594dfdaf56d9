/*
 * Returns TransactionType's serializerDelegate value, read through getValue on every call and cast
 * to KSerializer.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.TransactionType;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TransactionTypeSerializers {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) TransactionType.serializerDelegate.getValue();
    }
}
