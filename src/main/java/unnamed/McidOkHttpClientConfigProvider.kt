package unnamed

/** What the HTTP client provider takes for the mcid attribution requests: their cookie stores and request headers. */
interface McidOkHttpClientConfigProvider
