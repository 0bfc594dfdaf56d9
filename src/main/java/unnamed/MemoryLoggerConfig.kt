package unnamed

/** The in-memory logger's settings that the logging initializer reads are the debug screen's logger settings. */
typealias MemoryLoggerConfig = DebugLoggerConfigStore
