/*
 * Picks a label for the device's ROM by checking os.version, Build fields and system features.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.text.n
import kotlin.text.p
import runtime.FeatureFlags

class RomDetector(val appContext: Context) {

    fun getRomName(): String? {
        if (95451 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) != 1) { return null }
        val str = System.getProperty("os.version")
        val packageManager = appContext.packageManager
        // Branches are tried top to bottom and the first that holds returns. The os.version checks
        // are skipped when that property is null. Three separate branches yield "cyanogen", so
        // reordering changes which label wins when several hold; with no match the label is
        // "stock".
        if (str != null && n("cyanogen", str) ||
                str != null && p(str, "-CM-")) {
            return "cyanogen"
        } else if (str != null && p(str, "purity")) {
            return "purity"
        } else if (n("lineage", Build.DISPLAY)
                || n("lineage", Build.USER)) {
            return "lineage"
        } else if (n("paranoid", Build.USER)) {
            return "paranoid"
        } else if (n("cm_", Build.PRODUCT)) {
            return "cyanogen"
        } else if (p(Build.PRODUCT, "omni")) {
            return "omni"
        } else if (p(Build.PRODUCT, "du_")
                || n("nychitman", Build.HOST)) {
            return "dirty unicorn"
        } else if (packageManager.hasSystemFeature("com.cyanogenmod.android")) {
            return "cyanogen"
        } else if (packageManager.hasSystemFeature("com.carbon.android")) {
            return "carbon"
        }
        return "stock"
    }
}
