package unnamed

import okhttp3.logging.HttpLoggingInterceptor

/** How much of each HTTP call is logged (OkHttp's own levels); the debug panel stores the chosen name. */
typealias HttpLoggingLevel = HttpLoggingInterceptor.Level
