package unnamed

/** The byte buffer that the sources and sinks read into and write from: okio's Buffer. */
typealias Buffer2 = okio.Buffer
