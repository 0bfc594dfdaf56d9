package unnamed

import okhttp3.CookieJar

/** The cookie jar that keeps DataDome's cookies for the app's HTTP clients. */
interface DataDomeCookieJar : CookieJar
