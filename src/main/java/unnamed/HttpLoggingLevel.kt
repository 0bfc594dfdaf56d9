package unnamed

/** How much of each HTTP call is logged; the debug panel stores the chosen name. */
enum class HttpLoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY,
}
