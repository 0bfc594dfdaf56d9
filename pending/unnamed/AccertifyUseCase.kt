package unnamed

/**
 * The Accertify fraud-check use case (AccertifyUseCaseImpl): whether the SDK should be started,
 * as AccertifyInitializer asks before it reads the device id.
 */
interface AccertifyUseCase {
    fun shouldInit(): Boolean
}
