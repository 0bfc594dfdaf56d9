package unnamed;

import com.velvizo.android.viatorql.dtos.booking.TransactionType;

import org.jetbrains.annotations.NotNull;

public final class TransactionTypeSerializers {

    /**
     * Each call returns the serializer held by TransactionType's delegate.
     */
    @NotNull
    public final efa serializer() {
        return (efa) TransactionType.serializerDelegate.getValue();
    }
}
