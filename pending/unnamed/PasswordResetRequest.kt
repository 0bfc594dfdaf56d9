package unnamed

/**
 * @param request required, but not kept.
 * @property options the options of the request.
 */
public class PasswordResetRequest(
    request: BookingsValue,
    public val options: ResponseHolder2
)
