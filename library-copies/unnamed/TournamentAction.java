// Library copy of the Facebook SDK's com.facebook.internal.GamingAction; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum TournamentAction {
    /**
     * Each constant carries a fixed lowercase rawValue that is separate from its name.
     */
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String rawValue;

    TournamentAction(String str) {
        this.rawValue = str;
    }

    @NotNull
    public final String getRawValue() {
        return this.rawValue;
    }
}
