package com.teldaro

/** Stand-in for the Sprig survey SDK (not served by any registry): the SDK events the code sends. */
enum class EventName { REPLAY_UPLOAD_COMPLETED }
