/*
 * Names a URL scheme together with its default port; the name must already be lower case, and the
 * companion maps five common schemes by name.
 */
package unnamed

import java.io.Serializable

public class UrlProtocol(public val name: String, public val defaultPort: Int) : Serializable {
    /**
     * A name such as "HTTP" fails this check and throws IllegalArgumentException.
     */
    init {
        name.forEach { char ->
            require(char.lowercaseChar() == char) { "All characters should be lower case" }
        }
    }

    /**
     * Equality and hashCode both use name and defaultPort, so separately built instances with the
     * same values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is UrlProtocol && name == other.name && defaultPort == other.defaultPort)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + defaultPort.hashCode()
        return result
    }

    override fun toString(): String =
        "URLProtocol(name=$name, defaultPort=$defaultPort)"

    companion object {
        public val HTTP: UrlProtocol = UrlProtocol("http", 80)

        /**
         * Keys are the lower-case names, so a lookup with "HTTPS" finds nothing.
         */
        public val protocolsByName: Map<String, UrlProtocol> =
            listOf(
                HTTP,
                UrlProtocol("https", 443),
                UrlProtocol("ws", 80),
                UrlProtocol("wss", 443),
                UrlProtocol("socks", 1080),
            ).associateBy { it.name }
    }
}
