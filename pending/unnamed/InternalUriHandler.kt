/*
 * Opens a link string according to urlDisplayMode. Unparseable strings and ExternalBrowser mode go
 * to defaultUriHandler. InlineBrowser mode opens a custom tab when the parsed Uri also converts to
 * a URL, and otherwise falls back to the default handler. Exceptions thrown while opening are
 * logged as warnings and not rethrown.
 */
package unnamed

import android.net.Uri
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

class InternalUriHandler(
    val urlDisplayMode: UrlDisplayMode,
    val defaultUriHandler: UrlOpener,
    val openCustomTab: (URL) -> Unit
) : UrlOpener {

    val logger: Logger = Logger.getLogger("InternalUriHandler")

    override fun openUri(uri: String) {
        val parsedUri: Uri? = uri.tryParseUri()
        // This branch runs before the try block, so an exception from the default handler here is
        // not caught.
        if (parsedUri == null) {
            logger.log(Level.INFO, "Opening link using default handler")
            defaultUriHandler.openUri(uri)
            return
        }

        try {
            logger.log(Level.INFO, "Opening link [${urlDisplayMode.name}]: $uri")

            when (urlDisplayMode) {
                UrlDisplayMode.ExternalBrowser -> {
                    logger.log(Level.INFO, "Opening link using default handler")
                    defaultUriHandler.openUri(parsedUri.toString())
                }

                UrlDisplayMode.InlineBrowser -> {
                    val url = parsedUri.tryParseUrl()
                    if (url != null) {
                        logger.log(Level.INFO, "Opening link using inline browser")
                        openCustomTab(url)
                    } else {
                        logger.log(Level.INFO, "Opening link using default handler")
                        defaultUriHandler.openUri(parsedUri.toString())
                    }
                }
            }

        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to open link: ${e.message}")
        }
    }
}
