// Library copy of Firebase Sessions Time.Companion (serializer()); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimeSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        // Always returns the shared TimeSerializer singleton. No new serializer is created per
        // call.
        return TimeSerializer.INSTANCE;
    }
}
