package unnamed

/**
 * What the HTTP side (DataDomeCookieJar2, DataDomeInterceptorProvider) is handed for DataDome; both
 * cast it to DataDomeInitializer, which implements it, and call no member of it.
 */
interface DataDomeProvider
