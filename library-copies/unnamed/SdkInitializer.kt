// Library copy of the InMobile device-security SDK's initialization step (AccountGUID and ServerKeysMessage checked for null, then setup; "SUCCESS"); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.app.Application
import com.inmobile.InvalidParameterException

public class SdkInitializer(
  private val sdk: ServiceLocator2,
  private val application: Application,
  private val accountGuid: String?,
  private val serverKeysMessage: ByteArray?,
  private val appGuid: String?,
) {
  public suspend fun initialize(): String {
    // A null accountGuid or serverKeysMessage throws InvalidParameterException before setup runs.
    // appGuid may be null.
    sdk.`setupNotifications-AsXe67M`(41, VelvizoUiHelpers2.wrapContext(application), accountGuid ?:
            throw InvalidParameterException("AccountGUID is null or empty during initialize"),
                serverKeysMessage ?:
            throw InvalidParameterException("ServerKeysMessage is null or empty during initialize"), appGuid, null)
    // Reached only if setup did not throw.
    return "SUCCESS"
  }
}
