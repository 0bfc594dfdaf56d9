/*
 * Looks for signs that the app runs on an emulator by checking build properties, files on disk,
 * system properties, network interfaces, installed packages, Wi-Fi and telephony data. Each check
 * returns how many traits it matched. Every call goes through runCheck: the integer id is reduced
 * modulo a value derived from DispatchKey.seed(), and the remainder picks the case. Checks that
 * recognise a specific emulator also report an EmulatorType through the shared listener, but only
 * when a listener has been set beforehand. One case calls runCheck with a fixed list of ids and
 * adds up their Int results, and the companion dispatch exposes the listener and a score shortcut
 * through the same remainder scheme.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import dispatch.DispatchKey
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The context supplies the package manager, the system services and the permission checks used by
 * the Wi-Fi, SIM and package cases.
 */
class EmulatorDetector(
    @JvmField val context: Context,
) {
    /**
     * Shared mutable state: every matching check calls setPayload again, so one scoring run can
     * report several types in a row. If it is null, types are dropped but the counts are still
     * returned.
     */
    @JvmField
    var listener: MessageProxy? = null

    /**
     * Runs the check selected by [id]. Most checks return how many emulator traits they found.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun runCheck(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative id gives a negative remainder
        // and falls to else, returning null. Ids with the same remainder run the same case, and a
        // zero divisor would throw ArithmeticException.
        return when (id % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                // The caller must pass a Continuation as the first argument; otherwise the index
                // or the cast throws.
                val continuation = args[0] as Continuation<Any?>
                // The lambda handed to isRootedDeviceV2 is true when runCheck(31075) returns an
                // Int of at least 1.
                val block: suspend () -> Any? = {
                    isRootedDeviceV2 { (runCheck(31075) as Int) >= 1 }
                }
                // Runs the block on the caller's thread without interception and returns either
                // the block's result or COROUTINE_SUSPENDED, so callers must handle both.
                block.startCoroutineUninterceptedOrReturn(continuation)
            }
            6 -> {
                // * BOARD
                val board = Build.BOARD
                var count = 0
                // A BOARD equal to the reference name cannot also contain "nox", so this case
                // returns only 0 or 1.
                if (board == "QC_Reference_Phone" && Build.MANUFACTURER != "Xiaomi") count = 1
                if (board.lowercase(Locale.getDefault()).contains("nox")) {
                    listener?.setPayload(EmulatorType.NOX_PLAYER)
                    count++
                }
                count
            }
            7 -> {
                // * BOOTLOADER
                var count = 0
                if (Build.BOOTLOADER.lowercase(Locale.getDefault()).contains("nox")) {
                    listener?.setPayload(EmulatorType.NOX_PLAYER)
                    count = 1
                }
                count
            }
            8 -> {
                // * BRAND
                val brand = Build.BRAND
                // The match is case-sensitive, so "generic_x86" scores 1 and "Generic" scores 0.
                var count = if (brand.contains("chromium")) 1 else 0
                if (brand.startsWith("generic")) count++
                count
            }
            9 -> {
                // * check some field in cpu info
                var count = 0
                runCatching {
                    val file = File("/proc/cpuinfo")
                    // The lambda is true when the lower-cased text contains "genymotion".
                    // runCatching swallows every failure, including a failed Boolean cast, and
                    // leaves the count at 0.
                    if (file.exists() && FileMatcher.dispatch(
                            47156, file, null,
                            { text: String -> text.lowercase().contains("genymotion") },
                            1, null
                        ) as Boolean
                    ) {
                        count = 1
                    }
                }
                count
            }
            10 -> {
                // * DEVICE
                if (Build.DEVICE.startsWith("generic")) 1 else 0
            }
            11 -> {
                val SHARED_FOLDER_NOX = "storage/emulated/0/Android/data/com.estrongs.android.pop/recomm" +
                    "/setting.download.tmp.tmp"
                val NOX_FACTORS_FILE = arrayOf(
                    "fstab.nox",
                    "init.nox.rc",
                    "ueventd.nox.rc",
                    SHARED_FOLDER_NOX,
                    "/system/bin/noxvmsvc",
                    "/system/bin/noxaudio",
                    "/system/bin/nox-verify",
                    "/system/lib/libnox.so",
                    "/data/data/com.bignox.app",
                    "/data/data/com.bignox.launcher",
                    "/data/data/com.nox.mopen.app"
                )
                // Every path that exists adds one, so qemud plus qemu_pipe gives 2. Each Nox file
                // found calls setPayload again.
                var count = 0
                try {
                    // --------------- check QEMU pipes ---------------
                    if (File("/dev/socket/qemud").exists()) ++count
                    if (File("/sys/qemu_trace").exists()) ++count
                    if (File("/dev/qemu_pipe").exists()) ++count
                    if (File("/data/data/com.bluestacks.settings").exists()) {
                        listener?.setPayload(EmulatorType.BLUE_STACKS)
                        ++count
                    }
                    // --------------- check is emulator files ---------------
                    for (s in NOX_FACTORS_FILE) if (File(s).exists()) {
                        listener?.setPayload(EmulatorType.NOX_PLAYER)
                        ++count
                    }
                } catch (e: Exception) {
                    // The first exception skips every remaining path, but the count gathered so
                    // far is still returned.
                    reportError(e)
                }
                count
            }
            12 -> {
                // * Generic Build
                val fingerprint = Build.FINGERPRINT
                // The three prefixes exclude each other, so this case reaches at most 3. For
                // example "generic/sdk/generic:9/P/1:userdebug/dev-keys" scores 2: one for the
                // prefix and one for the suffix.
                var count = if (fingerprint.startsWith("generic")) 1 else 0
                if (fingerprint.startsWith("unknown")) ++count
                if (fingerprint.startsWith("chromium")) ++count
                if (fingerprint.contains("emulator")) ++count
                if (fingerprint.endsWith("userdebug/dev-keys")) ++count
                count
            }
            13 -> {
                // Android release in the fingerprint must match the running SDK level
                val fingerprintMap = hashMapOf<String, Int>()
                with(fingerprintMap) {
                    put("5.0", Build.VERSION_CODES.LOLLIPOP); put("5.1", Build.VERSION_CODES.LOLLIPOP_MR1)
                    put("6.0", Build.VERSION_CODES.M); put("7.0", Build.VERSION_CODES.N)
                    put("7.1", Build.VERSION_CODES.N_MR1); put("7.1.1", Build.VERSION_CODES.N_MR1)
                    put("7.1.2", Build.VERSION_CODES.N_MR1); put("8.0", Build.VERSION_CODES.O)
                    put("8.1", Build.VERSION_CODES.O_MR1); put("9", Build.VERSION_CODES.P)
                    put("10", Build.VERSION_CODES.Q); put("11", Build.VERSION_CODES.R)
                    put("12", Build.VERSION_CODES.S); put("12.1", Build.VERSION_CODES.S_V2)
                    put("13", Build.VERSION_CODES.TIRAMISU)
                }
                // For "google/sdk_gphone_x86/generic_x86:11/RSR1/69:userdebug/dev-keys", splitting
                // on ":" gives "11/RSR1/69" as the second part, and its first "/" piece is "11".
                // That maps to 30, so SDK 30 scores 0 and SDK 29 scores 1.
                val fingerPrint =
                    Build.FINGERPRINT.lowercase()
                        .split(":").getOrNull(1)?.split("/")?.getOrNull(0)
                if ((fingerPrint?.let { fingerprintMap[it] } ?: -1) != Build.VERSION.SDK_INT) 1 else 0
            }
            14 -> {
                // * HARDWARE and system properties
                var reader: BufferedReader? = null
                var process: Process? = null
                var count = 0
                try {
                    // getprop prints one "[key]: [value]" line per property, and each line is
                    // tested below.
                    process = Runtime.getRuntime().exec("getprop")
                    val input = BufferedReader(InputStreamReader(process.inputStream))
                    reader = input
                    val hardware = Build.HARDWARE
                    // The HARDWARE substrings are counted before any property line is read, so
                    // they survive a later read failure.
                    count = if (hardware.contains("goldfish")) 1 else 0
                    if (hardware.contains("ranchu")) ++count
                    if (hardware.contains("vbox86")) ++count
                    if (hardware.lowercase(Locale.getDefault()).contains("nox")) {
                        listener?.setPayload(EmulatorType.NOX_PLAYER)
                        ++count
                    }
                    while (true) {
                        val line = input.readLine() ?: break
                        // The first branch that matches decides the line, so each line adds at
                        // most one through matched.
                        val matched = when {
                            line.contains("qemu.hw.mainkeys") || line.contains("net.eth0.dns1")
                                || line.contains("init.svc.console") || line.contains("ro.radio.use-ppp") -> true
                            line.uppercase(Locale.ENGLISH).contains("GENYD") -> true
                            line.uppercase(Locale.ENGLISH).contains("GENYMOTION") -> {
                                listener?.setPayload(EmulatorType.GENYMOTION)
                                true
                            }
                            line.contains("rild.libpath") -> line.contains("/system/lib/libreference-ril.so")
                            line.contains("ro.hardware") -> line.uppercase(Locale.ENGLISH).contains("GOLDFISH")
                            // A build-type line can add to count directly for "userdebug", while
                            // "eng" counts through matched. For example "[ro.build.type]: [eng]"
                            // adds 1.
                            line.contains("ro.build.type") -> {
                                if (line.contains("userdebug")) ++count
                                line.contains("eng")
                            }
                            else -> false
                        }
                        if (matched) ++count
                    }
                } catch (e: Exception) {
                    // On an Exception the reader is closed and the partial count leaves runCheck
                    // at once, skipping the code below.
                    try {
                        reader?.close()
                    } catch (closeError: IOException) {
                        reportError(closeError)
                    }
                    return count
                } catch (t: Throwable) {
                    try {
                        reader?.close()
                    } catch (closeError: IOException) {
                        reportError(closeError)
                    }
                    throw t
                }
                try {
                    reader?.close()
                } catch (e: IOException) {
                    reportError(e)
                }
                // This step runs only after getprop's output has been read to the end.
                try {
                    process?.destroy()
                } catch (e: Exception) {
                    // the process may already be gone
                }
                count
            }
            15 -> {
                // * MANUFACTURER
                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                var count = if (manufacturer.contains("chromium")) 1 else 0
                if (manufacturer.contains("genymotion")) {
                    listener?.setPayload(EmulatorType.GENYMOTION)
                    ++count
                }
                count
            }
            16 -> {
                // * MODEL
                val model = Build.MODEL.lowercase(Locale.getDefault())
                // "android sdk built for x86" adds 1 and reports ANDROID_STUDIO. Both sdk_gphone
                // patterns sit in one condition, so together they add at most 1.
                var count = if (model.contains("google_sdk")) 1 else 0
                if (model.contains("emulator")) ++count
                if (model.contains("chrome")) ++count
                if (model.contains("droid4x")) ++count
                if (model.contains("android sdk built for") || model.contains("sdk_gphone_")
                    || model.contains("sdk_gphone64_")
                ) {
                    listener?.setPayload(EmulatorType.ANDROID_STUDIO)
                    ++count
                }
                count
            }
            17 -> {
                // * network interfaces
                var count = 0
                try {
                    // Each interface whose lower-cased name holds any listed substring adds one,
                    // so a device with eth0 and tun0 scores 2.
                    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                    while (networkInterfaces.hasMoreElements()) {
                        val name = networkInterfaces.nextElement().name.lowercase(Locale.ROOT)
                        if (name.contains("eth0") || name.contains("wlan1")
                            || name.contains("vboxnet") || name.contains("tun0")
                            || name.contains("qemud") || name.contains("qemu_pipe")
                            || name.contains("ip6tnl0")
                        ) {
                            ++count
                        }
                    }
                } catch (e: Exception) {
                    // keep what was counted so far
                }
                count
            }
            18 -> {
                // Known models reporting an SDK level below the one they shipped with
                val sdkInt = Build.VERSION.SDK_INT
                val model = Build.MODEL.lowercase(Locale.ROOT)
                // mapOf keeps insertion order and the first key contained in the model wins. For
                // example "sm-g988b" gets 29, so SDK 28 scores 1 and a model not in the list
                // scores 0.
                val minSdk = mapOf(
                    "sm-g988" to 29, "sm-g977" to 28, "sm-n975" to 28,
                    "sm-g965" to 26, "sm-g981" to 29, "rog phone 2" to 28,
                    "lg v30" to 26, "pixel 2" to 26
                ).entries.firstOrNull { entry -> model.contains(entry.key) }?.value
                var count = 0
                if (minSdk != null && sdkInt < minSdk) {
                    listener?.setPayload(EmulatorType.NOX_PLAYER)
                    count = 1
                }
                count
            }
            19 -> {
                // * installed emulator packages
                val listPkgName = listOf(
                    "com.google.android.launcher.layouts.genymotion",
                    "com.vphone.launcher",
                    "com.bignox.app", "com.bignox.appcenter", "com.nox.mopen.app",
                    "com.bluestacks",
                    "com.bluestacks.home", "com.bluestacks.appmart",
                    "com.bluestacks.gamepophome",
                    "com.bluestacks.filemanager",
                    "com.android.launcher",
                    "com.memu.launcher",
                    "com.tencent.iglite" // Game Loop Emulator
                )
                var count = 0
                try {
                    val packageManager = context.packageManager
                    // A package counts only if it has a launch intent that resolves to at least
                    // one activity. Packages with no matching branch below, such as the MEmu
                    // launcher, add to count without setting a type.
                    for (i in listPkgName.indices) {
                        val launchIntent: Intent? =
                            packageManager.getLaunchIntentForPackage(listPkgName[i])
                        if (launchIntent != null) {
                            // From API 33 the flags-based query is used, and older levels use the
                            // int-flag overload with MATCH_DEFAULT_ONLY.
                            if (!(if (Build.VERSION.SDK_INT >= 33) {
                                    packageManager.queryActivitiesWithFlags(
                                        launchIntent, resolveInfoFlagsAll()
                                    )
                                } else {
                                    packageManager.queryIntentActivities(
                                        launchIntent,
                                        PackageManager.MATCH_DEFAULT_ONLY
                                    )
                                }).isEmpty()
                            ) {
                                if (listPkgName[i].contains("genymotion")) {
                                    listener?.setPayload(EmulatorType.GENYMOTION)
                                } else if (listPkgName[i].contains("com.vphone.launcher") || listPkgName[i].contains(
                                        "nox"
                                    )
                                ) {
                                    listener?.setPayload(EmulatorType.NOX_PLAYER)
                                } else if (listPkgName[i].contains("bluestacks")) {
                                    listener?.setPayload(EmulatorType.BLUE_STACKS)
                                } else if (listPkgName[i].contains("com.tencent.iglite")) {
                                    listener?.setPayload(EmulatorType.GAME_LOOP)
                                }
                                ++count
                            }
                        }
                    }
                } catch (e: Exception) {
                    // keep what was counted so far
                }
                count
            }
            20 -> {
                // * PRODUCT
                val product = Build.PRODUCT
                // Substrings overlap on purpose: "google_sdk_x86" adds 3 (sdk, google_sdk and
                // sdk_x86), and "sdk_gphone64_x86_64" adds 2. All checks except the Nox one are
                // case-sensitive.
                var count = if (product.contains("arc")) 1 else 0
                if (product.contains("sdk")) ++count
                if (product.contains("google_sdk")) ++count
                if (product.contains("sdk_x86")) ++count
                if (product.contains("vbox86")) ++count
                if (product.contains("emulator")) ++count
                if (product.contains("simulator")) ++count
                if (product.contains("sdk_gphone_")) ++count
                if (product.contains("sdk_gphone64_")) ++count
                if (product.lowercase(Locale.getDefault()).contains("nox")) {
                    listener?.setPayload(EmulatorType.NOX_PLAYER)
                    ++count
                }
                count
            }
            21 -> {
                // * ro.kernel.qemu
                var count = 0
                try {
                    // Only a first output line that is exactly "1" counts; no output gives null
                    // and so 0. use closes the reader either way.
                    Runtime.getRuntime().exec("getprop ro.kernel.qemu").inputStream.bufferedReader().use { reader ->
                        count = if (reader.readLine() == "1") 1 else 0
                    }
                } catch (e: Exception) {
                    count = 0
                }
                count
            }
            22 -> {
                // * getRadioVersion()
                val radioVersion = Build.getRadioVersion()
                // A null or empty radio version, meaning no baseband was reported, scores 1.
                if (radioVersion.isNullOrEmpty()) 1 else 0
            }
            23 -> {
                // * get SSID
                var count = 0
                // Without the Wi-Fi state permission the check is skipped and scores 0.
                if (context.permissionGranted(Manifest.permission.ACCESS_WIFI_STATE)) {
                    try {
                        val wifiManager = context.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                        val wifiInfo = wifiManager?.connectionInfo
                        val ssid = wifiInfo?.ssid?.lowercase(Locale.getDefault())
                        // WifiInfo returns a UTF-8 SSID wrapped in double quotes, which is why the
                        // expected name includes the quotes.
                        if (ssid == "\"bluestacks\"") {
                            listener?.setPayload(EmulatorType.BLUE_STACKS)
                            count = 1
                        }
                        if (ssid == "dream2lte8C85902C224B0000") {
                            listener?.setPayload(EmulatorType.NOX_PLAYER)
                            ++count
                        }
                    } catch (e: Exception) {
                        reportError(e)
                    }
                }
                count
            }
            24 -> {
                // * check sim card
                var count = 0
                try {
                    // Either phone permission is enough. A SecurityException or a missing service
                    // is caught and keeps the count so far.
                    if (context.permissionGranted(Manifest.permission.READ_PHONE_STATE) || context.permissionGranted(
                            Manifest.permission.READ_PHONE_NUMBERS
                        )
                    ) {
                        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val line1Number = tm.line1Number
                        if (line1Number != null && line1Number.startsWith("155552155")) count = 1
                        val voiceMailNumber = tm.voiceMailNumber
                        if (voiceMailNumber != null && voiceMailNumber.contains("15552175049")) ++count
                    }
                } catch (e: Exception) {
                    // keep what was counted so far
                }
                count
            }
            25 -> {
                // Total of all checks; the last two only count once another check matched, -1 on failure
                var score = -1
                try {
                    // Every id must yield an Int. A null or other result fails the cast, is caught
                    // below and leaves the score at -1.
                    val sum = (runCheck(4611) as Int) + (runCheck(77067) as Int) +
                        (runCheck(18412) as Int) + (runCheck(88566) as Int) +
                        (runCheck(93170) as Int) + (runCheck(87408) as Int) +
                        (runCheck(35656) as Int) + (runCheck(59807) as Int) +
                        (runCheck(13810) as Int) + (runCheck(17265) as Int) +
                        (runCheck(14964) as Int) + (runCheck(111574) as Int) +
                        (runCheck(83969) as Int) + (runCheck(49473) as Int) +
                        (runCheck(52921) as Int) + (runCheck(59813) as Int) +
                        (runCheck(2318) as Int)
                    // With a sum of 3, and the two extra checks returning 1 and 0, the score is 4.
                    // With a sum of 0 the extra checks never run.
                    score = if (sum > 0) {
                        (runCheck(105822) as Int) + (runCheck(78209) as Int) + sum
                    } else {
                        sum
                    }
                } catch (e: Exception) {
                    // score stays -1
                }
                score
            }
            else -> null
        }
    }

    /**
     * Static entry point that reaches instance state through the same remainder scheme as
     * runCheck.
     */
    companion object {
        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Any? {
            // The reduction matches runCheck, so the remainders 3, 4 and 5 handled here do not
            // overlap with its cases.
            return when (id % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())) {
                // Returns the score of runCheck(31075) for the detector passed first, and throws
                // if that result is not an Int.
                3 -> (args[0] as EmulatorDetector).runCheck(31075) as Int
                4 -> (args[0] as EmulatorDetector).listener
                // args[1] may be null, which clears the listener so later checks stop reporting a
                // type.
                5 -> {
                    (args[0] as EmulatorDetector).listener = args[1] as MessageProxy?
                    null
                }
                else -> null
            }
        }
    }
}
