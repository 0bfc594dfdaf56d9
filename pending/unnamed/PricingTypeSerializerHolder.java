package unnamed;

import com.velvizo.android.viatorql.dtos.shared.PricingType;

import org.jetbrains.annotations.NotNull;

public final class PricingTypeSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        // Returns the serializer held by PricingType's delegate on every call.
        return (Serializer)PricingType.serializerDelegate.getValue();
    }
}
