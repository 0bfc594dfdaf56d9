/*
 * An ImageEventSource that carries only its url.
 */
package unnamed

class UrlSource(@JvmField val url: String) : ImageEventSource()
