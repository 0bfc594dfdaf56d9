package unnamed

/**
 * Helper that ContextHelper's kind-1 constructor creates as `CertificateHelper(22)` and does not keep; the code
 * shows only the constructor and its kind, so that is all this class holds.
 */
class CertificateHelper(val kind: Int)
