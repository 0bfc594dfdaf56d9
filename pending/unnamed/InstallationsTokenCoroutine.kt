/*
 * Gets the installations client from AppContainer and waits for one Task to finish, chosen by
 * mode. Mode 0 runs an InstallationsCallable on the client's background executor. Any other mode
 * asks for a token. In both cases a CancellationException is rethrown, and any other failure is
 * logged under a fixed tag and swallowed, so invoke returns normally.
 */
package unnamed

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CancellationException

class InstallationsTokenCoroutine(
    private val owner: TokenRefresher,
    private val mode: Int
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                try {
                    val app = AppContainer.getInstance()
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                    val installations = app.get(InstallationsApi::class.java) as InstallationsClient
                    awaitTask(
                        Tasks.call(installations.backgroundExecutor, InstallationsCallable(installations, 2))
                    )
                } catch (e: Exception) {
                    // Rethrowing keeps coroutine cancellation working, because the broad catch
                    // would otherwise absorb it.
                    if (e is CancellationException) throw e
                    logThrowableError("FirebaseInstallationsManagementProvider", e)
                }
            }

            else -> {
                try {
                    val app = AppContainer.getInstance()
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                    // Forces a refresh of the installation token.
                    awaitTask(
                        (app.get(InstallationsApi::class.java) as InstallationsClient).getToken(true)
                    )
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    logThrowableError("FirebaseInstallationsManagementProvider", e)
                }
            }
        }
    }
}
