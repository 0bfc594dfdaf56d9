package unnamed

/**
 * The launcher's open-screen handler (SelectorFunctionReference 24) also handles these three events;
 * nothing in the tree sends them, they stand so that its `when` compiles.
 */
data class InternalLinkScreenEvent(val link: String, val extra: String?) : OpenScreenEvent()

data class ExternalLinkScreenEvent(val link: String, val extra: String?) : OpenScreenEvent()

object BackScreenEvent : OpenScreenEvent()
