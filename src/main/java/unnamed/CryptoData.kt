package unnamed

/** HeaderData's name for the header's crypto data (peer and signing keys, digests, algorithms). */
typealias CryptoData = CryptoPayload
