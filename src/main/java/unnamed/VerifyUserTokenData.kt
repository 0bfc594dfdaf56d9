/*
 * Response data holding the verifyUserToken result; toString labels it Data.
 */
package unnamed

data class VerifyUserTokenData(
    val verifyUserToken: VerifyUserToken
) : DataValueContract {
    override fun toString(): String = "Data(verifyUserToken=$verifyUserToken)"
}
