package unnamed

// The UpdateUserInput adapter is a role of the merged MultiTypeAdapter3: its kind 17 writes the
// present fields of the profile update input. UpdateUserMutation names it UpdateUserInputAdapter.

val UpdateUserInputAdapter get() = MultiTypeAdapter3.ADAPTER_17
