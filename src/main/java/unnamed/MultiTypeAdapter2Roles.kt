package unnamed

// The UpdateVisitorDestinationPreferenceInput adapter is a role of the merged MultiTypeAdapter2:
// its toJson's else branch (ADAPTER_17, the one shared instance no listed kind takes) writes
// destinationId. UpdateVisitorDestinationPreferenceMutation names it through the companion.

val MultiTypeAdapter2.Companion.updateVisitorDestinationPreferenceInput get() = MultiTypeAdapter2.ADAPTER_17

// MultiTypeAdapter's FilterSortInput writer (kind 6) writes languages through languageAdapter.
// FilterMapper leaves the field absent, so its element type is shown nowhere; each language is
// written as a plain string, as MultiTypeAdapter's unlisted kind 29 does.
// chosen: not shown in the code.
val MultiTypeAdapter2.Companion.languageAdapter get() = MultiTypeAdapter(29)
