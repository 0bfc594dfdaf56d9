// Library copy of the InMobile device-security SDK's gateway step (bytes read by the DeviceTokenManager, uploaded, and the answer handed to ApiRequests.sendOpaqueObject; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class FetchAndStoreContinuation(
    val source: BiometricAuthGateway,
    val path: String,
    val url: String,
) : suspend (WorkScope) -> Unit {

    /**
     * The steps run strictly in order, since each needs the previous result. An exception from any
     * step propagates, and the later steps do not run.
     */
    override suspend fun invoke(scope: WorkScope) {
        val loader = BiometricAuthGateway.dispatchStatic(96643, source) as DeviceTokenManager
        val bytes = loader.getBytes(98903, path) as ByteArray

        val uploader = BiometricAuthGateway.dispatchStatic(51796, source) as ByteUploader
        // Only the bytes returned by the upload are forwarded, not the bytes that were read.
        val uploaded = uploader.upload(url, bytes) as ByteArray

        val api = BiometricAuthGateway.dispatchStatic(32247, source) as ApiRequests
        api.sendOpaqueObject(uploaded)
    }
}
