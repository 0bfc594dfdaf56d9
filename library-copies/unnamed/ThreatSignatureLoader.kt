// Library copy of the InMobile device-security SDK's signature-file loader (root and malware names mapped to ROOT_SIG and MW_SIG, fetched through BiometricAuthGateway's registration client, returned under both names); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class ThreatSignatureLoader(
    private val repository: BiometricAuthGateway,
    private val apiKey: String?,
    private val packageName: String,
    private val signatures: List<String>
) {
    suspend fun load(): Map<String, Any?> {
        val signaturesSet = signatures.toMutableSet()
        // Duplicates collapse in the set, so "root" listed together with "ROOT_SIG" is requested
        // only once.
        if (signaturesSet.remove("root")) signaturesSet.add("ROOT_SIG")
        if (signaturesSet.remove("malware")) signaturesSet.add("MW_SIG")

        repository.signingService.submit(SignatureEvent(packageName, 1))

        val result = mutableMapOf<String, Any?>()

        // Removing MW_SIG here keeps the batch refresh below from requesting it again. Without an
        // apiKey it stays in the set and goes through the refresh instead.
        if (apiKey != null && signaturesSet.remove("MW_SIG")) {
            result["MW_SIG"] = repository.registrationClient.invokeInternal(57511, "MW_SIG", apiKey)
        }

        if (signaturesSet.isNotEmpty()) {
            result.putAll(ApiRepository.refresh(11543, repository.registrationClient, signaturesSet, null, 2, null) as Map<String, Any?>)
        }

        // Also expose the loaded values under their original names.
        listOf(Pair("MW_SIG", "malware"), Pair("ROOT_SIG", "root"), Pair("LOG_CONFIG", "log_config")).forEach { (name, alias) ->
            result[name]?.let { result[alias] = it }
        }

        return result
    }
}
