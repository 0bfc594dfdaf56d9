package unnamed

/**
 * Verifier that ContextHelper's kind-1 constructor creates and does not keep; the code shows only the
 * no-argument constructor, so no member is written.
 */
class SignatureVerifier
