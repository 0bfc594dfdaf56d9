/*
 * SnackbarAction variant that carries one Disclaimer value.
 */
package unnamed

import com.velvizo.android.common.config.Disclaimer

data class OpenDisclaimerDrawer(val disclaimerData: Disclaimer) : SnackbarAction()
