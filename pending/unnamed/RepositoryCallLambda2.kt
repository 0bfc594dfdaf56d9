package unnamed

/**
 * Passes params unchanged to the registration client obtained for this gateway.
 */
suspend fun BiometricAuthGateway.repositoryCallLambda2(params: ActionRequest): ActionResponse =
    BiometricAuthGateway.getRegistrationClient(this@repositoryCallLambda2).invokeInternal(params)
