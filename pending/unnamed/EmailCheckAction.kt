package unnamed

/**
 * Email callbacks of [EmailFormViewModel]: [action] 0 submits the email, any other value
 * returns whether the email is valid and the view model's network state is enabled.
 */
internal class EmailCheckAction(
    private val viewModel: EmailFormViewModel,
    private val action: Int,
) : (String) -> Any {
    /**
     * Returns Any because action 0 yields Unit and other values yield Boolean, so callers must
     * cast.
     */
    override fun invoke(email: String): Any = when (action) {
        0 -> {
            submitEmail(email, viewModel)
            Unit
        }
        else -> isValidEmail(email) && viewModel.networkStateUseCase.isEnabled()
    }
}
