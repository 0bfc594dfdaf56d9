// Library copy of the InMobile device-security SDK's gateway step (an extension on BiometricAuthGateway that hands a request to its registration client; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Passes params unchanged to the registration client obtained for this gateway.
 */
suspend fun BiometricAuthGateway.repositoryCallLambda2(params: ActionRequest): ActionResponse =
    BiometricAuthGateway.getRegistrationClient(this@repositoryCallLambda2).invokeInternal(params)
