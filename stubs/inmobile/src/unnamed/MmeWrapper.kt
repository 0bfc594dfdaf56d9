package unnamed

/**
 * Stand-in for the InMobile SDK's MME wrapper (the SDK is not served by any registry): the Accertify
 * use case (AccertifyUseCaseImpl, binding 19) takes one and reads none of its members, so it holds nothing.
 */
class MmeWrapper
