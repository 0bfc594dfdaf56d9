package unnamed

import kotlinx.serialization.KSerializer

/** VerifyEmailResponse's companion (its Companion field): the response's serializer. */
class VerifyEmailResponseCompanion {
    fun serializer(): KSerializer<VerifyEmailResponse> = VerifyEmailResponseSerializer
}
