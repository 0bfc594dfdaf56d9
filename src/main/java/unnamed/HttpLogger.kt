package unnamed

/**
 * The logger the session replay upload request (ServiceHolder.execute/readBody) reports its failures to;
 * the session replay SDK's configuration hands it in.
 */
interface HttpLogger {
    fun error(throwable: Throwable, message: () -> String)
}
