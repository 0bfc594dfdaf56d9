package unnamed;

import com.velvizo.android.credits.domain.models.BookedCreditInfoSerializer;

import org.jetbrains.annotations.NotNull;

public final class CreditsModelCompanion {
    /**
     * Returns the shared serializer instance; no new one is created.
     */
    @NotNull
    public final ModelSerializer serializer() {
        return BookedCreditInfoSerializer.INSTANCE;
    }
}
