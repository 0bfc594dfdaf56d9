package unnamed

// The UpdateVisitorDestinationPreferenceInput adapter is a role of the merged MultiTypeAdapter2:
// its toJson's else branch (ADAPTER_17, the one shared instance no listed kind takes) writes
// destinationId. UpdateVisitorDestinationPreferenceMutation names it through the companion.

val MultiTypeAdapter2.Companion.updateVisitorDestinationPreferenceInput get() = MultiTypeAdapter2.ADAPTER_17
