package unnamed

/** SwitchableBase's header-value parameters (kind 6): ktor-http's HeaderValueParam (name, value), which HeaderValue and MimeType name Parameter. */
typealias HeaderValueParameter = io.ktor.http.HeaderValueParam
