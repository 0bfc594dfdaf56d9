package unnamed

/**
 * The language tags the in-app messaging deployment serves; the messaging configuration
 * (ServiceHolder kind 17) picks the first that starts with the app's language code, else "en".
 */
class SupportedLanguages(val languages: List<String>)
