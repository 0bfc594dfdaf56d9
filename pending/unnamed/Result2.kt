package unnamed

/**
 * How the Accertify SDK's initialization ended or stands (AccertifyUseCaseImpl's initResult, which
 * it names AccertifyInitResult); Failure holds the exception of a failed one.
 */
sealed class Result2
