package unnamed

/** The signature-file versions object ("data" holding LatestVersions) under the name its serializer uses. */
typealias ServerSignatureList = SigFileVersions
