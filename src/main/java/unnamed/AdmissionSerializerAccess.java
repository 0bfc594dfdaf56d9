/*
 * Returns Admission's KSerializer, read through getValue from Admission.cachedSerializer and cast
 * to KSerializer.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.itinerary.Admission;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AdmissionSerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Admission.cachedSerializer.getValue();
    }
}
