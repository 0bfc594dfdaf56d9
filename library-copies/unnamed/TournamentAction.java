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
