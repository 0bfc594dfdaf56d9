package unnamed

/** The guest confirmation's login button: the fragment starts the login screen. */
class SignInClicked private constructor() : GuestConfirmationEvent() {
    companion object {
        val instance = SignInClicked()
    }
}
