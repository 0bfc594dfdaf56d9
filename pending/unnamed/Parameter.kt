package unnamed

/** HeaderValue and MimeType name ktor-http's header parameter (name, value) Parameter. */
typealias Parameter = io.ktor.http.HeaderValueParam
