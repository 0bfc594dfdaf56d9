package unnamed

public object TravelCompanionInvitationSummaryTypes {
    /**
     * Type descriptor registered by name, with all three lists left empty.
     */
    public val summaryType: hvc = hvc(
            "TravelCompanionInvitationSummary",
            listOf(),
            listOf(),
            listOf()
    )
}
