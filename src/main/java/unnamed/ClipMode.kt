package unnamed

/** The clip mode whose Clip constant ClipStyle's shared entry is built from (no file reads it). */
enum class ClipMode { Clip }
