package unnamed

/** ComposeUtils3 under the name its Kotlin callers use (createFromName, ofResourceId, ofServiceClass, ParticipantAvatars, ProgressIndicatorMessage). */
typealias CacheFactory = ComposeUtils3
