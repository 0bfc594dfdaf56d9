package unnamed

/**
 * The list-to-first-entry mapper role of HttpErrorHelper (its apply turns a list of WorkManager work
 * info rows into the first row's WorkInfo): AndroidX's Function, as LiveData mapping takes it.
 */
typealias EntryListMapper = androidx.arch.core.util.Function<Any?, Any?>
