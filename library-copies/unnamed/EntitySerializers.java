// Library copy of kotlinx-datetime's LocalDate.Companion.serializer() (returns the ISO LocalDate serializer, the LocalDateSerializer2 copy); nothing in the app names it, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EntitySerializers {
    @NotNull
    public final Serializer serializer() {
        return LocalDateSerializer2.INSTANCE;
    }
}
