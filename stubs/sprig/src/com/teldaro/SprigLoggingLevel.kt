package com.teldaro

/** Stand-in for the Sprig survey SDK (not served by any registry): how loud an SDK log line is. */
enum class SprigLoggingLevel { DEBUG, INFO, WARNING, ERROR }
