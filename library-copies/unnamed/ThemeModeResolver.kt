// Library copy of the InMobile device-security SDK's screen-info collector for the night-mode state of the interface style (context from its VpnDetector, which the SDK's Koin module ModuleInitLambda registers; only the DeviceInfoCollector copy built it); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.res.Configuration

class ThemeModeResolver(val host: VpnDetector) {
    /**
     * Only the night bits of uiMode count; anything but YES or NO is undefined.
     */
    suspend fun resolve() = when(host.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
        Configuration.UI_MODE_NIGHT_YES->"nightmode_enabled"
        Configuration.UI_MODE_NIGHT_NO->"nightmode_disabled"
        else->"nightmode_undefined"
    }
}
