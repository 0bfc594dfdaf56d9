package unnamed

// The UpdateUserInput adapter is a role of the merged MultiTypeAdapter3: its kind 17 writes the
// present fields of the profile update input. UpdateUserMutation names it UpdateUserInputAdapter.

val UpdateUserInputAdapter get() = MultiTypeAdapter3.ADAPTER_17

// MultiTypeAdapter's FilterSortInput writer (kind 6) writes sortType through sortTypeAdapter: the
// product list's SortInput, which MultiTypeAdapter3 kind 11 writes (sortField, sortOrder).
val MultiTypeAdapter3.Companion.sortTypeAdapter get() = MultiTypeAdapter3.ADAPTER_11
