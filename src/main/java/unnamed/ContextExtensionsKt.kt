/*
 * Thin wrappers over Android framework calls: package-manager lookups that take the typed flag
 * objects, intents that open links, browsers, mail apps, settings, the dialer and app-specific
 * deep links, plus clipboard, WebView, text layout, accessibility and process queries. Every
 * function works only on the Context, PackageManager or object it is given, and no state is shared
 * between them. The create*Intent builders depend on isPackageInstalled to decide between an
 * intent and null. getCurrentProcessInfo builds on getSameUidProcesses and falls back to the
 * process-name APIs when its own pid is not listed.
 */
@file:JvmName("ContextExtensionsKt")
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.text.LineBreakConfig
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.provider.Settings
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.google.android.gms.common.util.ProcessUtils
import com.velvizo.mobile.android.R

/**
 * MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, which are the ones
 * startActivity would pick for an implicit intent.
 */
public fun matchDefaultOnlyResolveFlags(): PackageManager.ResolveInfoFlags {
    return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
}

/**
 * Calls the queryIntentActivities overload that takes ResolveInfoFlags, which was added in API 33.
 */
public fun queryIntentActivitiesCompat(
    packageManager: PackageManager,
    intent: Intent,
    flags: PackageManager.ResolveInfoFlags,
): List<ResolveInfo> {
    return packageManager.queryIntentActivities(intent, flags)
}

public fun getApplicationInfoCompat(
    packageManager: PackageManager,
    packageName: String,
    flags: PackageManager.ApplicationInfoFlags,
): ApplicationInfo {
    return packageManager.getApplicationInfo(packageName, flags)
}

/**
 * The declared NameNotFoundException is thrown when packageName is not installed or not visible to
 * this app.
 */
@Throws(PackageManager.NameNotFoundException::class)
public fun fetchPackageInfo(
    packageManager: PackageManager,
    packageName: String,
    flags: PackageManager.PackageInfoFlags,
): PackageInfo {
    return packageManager.getPackageInfo(packageName, flags)
}

/**
 * Zero flags ask for the base ApplicationInfo with no optional data attached.
 */
public fun emptyApplicationInfoFlags(): PackageManager.ApplicationInfoFlags {
    return PackageManager.ApplicationInfoFlags.of(0)
}

public fun emptyPackageInfoFlags(): PackageManager.PackageInfoFlags {
    return PackageManager.PackageInfoFlags.of(0)
}

public fun defaultOnlyResolveInfoFlags(): PackageManager.ResolveInfoFlags {
    return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
}

public fun queryResolveInfos(
    packageManager: PackageManager,
    intent: Intent,
    flags: PackageManager.ResolveInfoFlags,
): List<ResolveInfo> {
    return packageManager.queryIntentActivities(intent, flags)
}

public fun getPackageInfoUnchecked(
    packageManager: PackageManager,
    packageName: String,
    flags: PackageManager.PackageInfoFlags,
): PackageInfo {
    return packageManager.getPackageInfo(packageName, flags)
}

public fun noPackageInfoFlags(): PackageManager.PackageInfoFlags {
    return PackageManager.PackageInfoFlags.of(0)
}

/**
 * Opens [uri] in whichever app handles it; NEW_TASK lets a non-Activity Context start it.
 */
public fun Context.openUri(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Builds an intent that should resolve to a browser rather than to an app that claims uri as a
 * link, then falls back to a plain browsable VIEW intent. Any ActivityNotFoundException is logged
 * and not rethrown.
 */
public fun Context.openBrowser(uri: Uri) {
    val browserIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val selectorIntent = Intent().apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The selector carries only the http scheme, so resolution matches apps that handle
            // generic web links.
            data = Uri.fromParts("http", "", null)
        }

        Intent().apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Intent.setSelector makes the system use selectorIntent to choose the activity, while
            // the outer intent with data = uri is what that activity receives.
            selector = selectorIntent
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = uri
        }
    } else {
        // Before API 33 the browser is picked through the CATEGORY_APP_BROWSER main selector, and
        // uri is attached as the data to open.
        Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_BROWSER,
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = uri
        }
    }

    try {
        logDebug("openBrowser", "ContextExtensions")
        startActivity(browserIntent)
    } catch (newExc: IllegalArgumentException) {
        logThrowableWarning("ContextExtensions", newExc)

        try {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (exc: ActivityNotFoundException) {
            logThrowableError("ContextExtensions", exc)
        }
    } catch (exc: ActivityNotFoundException) {
        logThrowableError("ContextExtensions", exc)
    }
}

/**
 * Lists the apps that can view a mailto: URI and offers each app's launcher intent in a chooser,
 * so the user opens the mail app itself rather than a compose screen. Packages with no launch
 * intent are dropped. A package with several matching activities appears once for each of them.
 */
public fun Context.openEmailApp() {
    try {
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))

        val activities = packageManager.queryIntentActivities(
            emailIntent,
            PackageManager.MATCH_ALL,
        )

        val allIntents = activities.map { resolveInfo ->
            packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName)
        }
            .filterNotNull()

        // The chooser's target is an empty Intent, so the entries come from EXTRA_INITIAL_INTENTS.
        Intent.createChooser(
            Intent(),
            getString(R.string.velvizo_native_login_forgot_password_confirm_open_email_app_button),
        ).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray())
            startActivity(this)
        }
    } catch (exc: ActivityNotFoundException) {
        logThrowableError("ContextExtensions", exc)
    }
}

/**
 * Opens the system app-details screen for this app's own package. NEW_TASK lets a non-Activity
 * Context start it.
 */
public fun Context.openAppSettings() {
    try {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also(this::startActivity)
    } catch (exc: ActivityNotFoundException) {
        logThrowableError("ContextExtensions", exc)
    }
}

/**
 * ACTION_DIAL only fills in the dialer and does not place a call, so it needs no call permission.
 * Any exception from parsing or starting the activity is logged.
 */
public fun Context.dialPhoneNumber(phoneNumber: String) {
    try {
        Intent(Intent.ACTION_DIAL).apply {
            // Adds the tel: scheme unless it is already there. For example, "5551234" becomes
            // "tel:5551234" and "tel:5551234" is left unchanged.
            data = Uri.parse(phoneNumber.takeIf {
                it.startsWith("tel:")
            } ?: "tel:$phoneNumber")
            startActivity(this)
        }
    } catch (exc: Exception) {
        logThrowableError("ContextExtensions", exc)
    }
}

public fun Context.restartApp() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    // makeRestartActivityTask builds an intent that relaunches the launcher component as the root
    // of a new, cleared task.
    val restartIntent = Intent.makeRestartActivityTask(launchIntent?.component)
    startActivity(restartIntent)
    // Exits the process only after startActivity is called, so the relaunch is queued and the next
    // start begins with fresh process state.
    Runtime.getRuntime().exit(0)
}

/**
 * Wraps both styles in a LineBreakConfig. StaticLayout.Builder.setLineBreakConfig is an API 33
 * method.
 */
public fun StaticLayout.Builder.setLineBreakConfigCompat(lineBreakStyle: Int, lineBreakWordStyle: Int) {
    this.setLineBreakConfig(
        LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build(),
    )
}

public fun InputMethodManager.startStylusHandwritingCompat(textView: View) {
    startStylusHandwriting(textView)
}

/**
 * For dark mode, algorithmic darkening is used on API 33 and later, and forceDark on earlier
 * versions. JavaScript is enabled and the scrollbars are hidden whether or not dark mode is on.
 */
public fun configureWebView(isDarkMode: Boolean, webView: WebView) {
    if (isDarkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            webView.settings.isAlgorithmicDarkeningAllowed = true
        } else {
            webView.settings.forceDark = WebSettings.FORCE_DARK_ON
        }
    }

    webView.settings.javaScriptEnabled = true
    webView.isHorizontalScrollBarEnabled = false
    webView.isVerticalScrollBarEnabled = false
}

/**
 * Returns without doing anything when the clipboard service is not a ClipboardManager. Failures
 * from setting the clip are logged as warnings and not rethrown.
 */
public fun Context.copyToClipboard(
    text: String,
    toastMessageRes: Int = R.string.velvizo_native_toast_copied_to_clipboard,
    label: String = "",
) {
    val service = getSystemService(Context.CLIPBOARD_SERVICE)
    val clipboardManager = service as? ClipboardManager
    if (clipboardManager == null) {
        return
    }
    val clipData = ClipData.newPlainText(label, text)

    try {
        clipboardManager.setPrimaryClip(clipData)
        // The toast is shown only up to API 32, because from API 33 the system shows its own
        // confirmation when content is copied.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(
                this,
                getString(toastMessageRes),
                Toast.LENGTH_SHORT,
            )?.show()
        }
    } catch (exc: Exception) {
        logThrowableWarning("ContextExtensions", exc)
    }
}

/**
 * Follows baseContext through the chain of ContextWrappers until it reaches an Activity. It
 * returns null when the chain ends in some other Context, such as the application context. tailrec
 * makes the recursion run as a loop.
 */
public tailrec fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/**
 * 获取与当前应用同 UID 的进程列表
 *
 * @param context 上下文
 * @return 进程列表
 */
public fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
    val mainUid = context.applicationInfo.uid
    val mainProcessName = context.applicationInfo.processName
    // A missing ActivityManager or a null runningAppProcesses list leads to an empty result
    // through orEmpty, not an error.
    val activityManager: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    val results = activityManager
        ?.runningAppProcesses
        .orEmpty()
        .filterNotNull()
        .filter { it.uid == mainUid }

    // Each entry holds the process name, pid and importance, and a flag that is true when its name
    // equals the application's processName.
    return results
        .mapTo(ArrayList()) { ProcessDetails(it.processName, it.pid, it.importance, it.processName == mainProcessName) }
}

/**
 * Returns a VIEW intent pinned to the given package, with uri embedded in the app's own scheme, or
 * null when that package is not installed so the caller can fall back.
 */
public fun Context.createFacebookIntent(uri: String): Intent? {
    try {
        if (isPackageInstalled("com.facebook.katana")) {
            return Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$uri")).apply {
                setPackage("com.facebook.katana")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    } catch (_: PackageManager.NameNotFoundException) {
    }

    return null
}

/**
 * Same pattern as createFacebookIntent: the intent is pinned to the installed package and started
 * in a new task, and null is returned when the package is absent.
 */
public fun Context.createInstagramIntent(): Intent? {
    try {
        if (isPackageInstalled("com.instagram.android")) {
            return Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/_u/examplepage")).apply {
                setPackage("com.instagram.android")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    } catch (_: PackageManager.NameNotFoundException) {
    }

    return null
}

/**
 * Uses the system limit when the photo picker API is available, which is on API 33 or when the
 * extension version for SDK level 30 is at least 2. Otherwise it returns Int.MAX_VALUE, which
 * imposes no limit.
 */
public fun getPickImagesMaxLimit(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || SdkExtensions.getExtensionVersion(30) >= 2) {
        MediaStore.getPickImagesMaxLimit()
    } else {
        Int.MAX_VALUE
    }
}

public fun getCurrentProcessInfo(context: Context): ProcessDetails {
    val pid = android.os.Process.myPid()
    // Looks for the current pid among the same-UID processes. If it is not found, a ProcessDetails
    // is built from the process-name APIs with importance 0 and the main flag set to false.
    return getSameUidProcesses(context).firstOrNull { it.pid == pid } ?: run {
        val mainProcessName = when {
            // The condition is strictly greater than TIRAMISU, so myProcessName is used only from
            // API 34. Earlier versions try Application.getProcessName, then ProcessUtils, and
            // finally an empty name.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> android.os.Process.myProcessName()
            else -> Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
        }

        ProcessDetails(mainProcessName, pid, 0, false)
    }
}

/**
 * Looks up this app's own package with zero flags. The declared exception is thrown only if the
 * lookup fails.
 */
@Throws(PackageManager.NameNotFoundException::class)
public fun getOwnPackageInfo(packageManager: PackageManager, context: Context): PackageInfo {
    return packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
}

/**
 * Calls the typed getParcelable added in API 33. It returns null when the key is missing, when the
 * value is null, or when the value is not of type clazz.
 */
public fun <T> Bundle.getParcelableFixed(
    key: String?,
    clazz: Class<T>,
): T? {
    return getParcelable(key, clazz)
}

public fun <T> Bundle.getParcelableArrayListFixed(
    key: String?,
    clazz: Class<out T>,
): ArrayList<T>? {
    return getParcelableArrayList(key, clazz)
}

public fun <T> Intent.getParcelableExtraFixed(
    key: String?,
    clazz: Class<T>,
): T? {
    return getParcelableExtra(key, clazz)
}

/**
 * Same pattern as createFacebookIntent: a VIEW intent using the app's own scheme, pinned to its
 * package, or null when the app is not installed.
 */
public fun Context.createPinterestIntent(): Intent? {
    try {
        if (isPackageInstalled("com.pinterest")) {
            return Intent(Intent.ACTION_VIEW, Uri.parse("pinterest://www.pinterest.com/examplepage")).apply {
                setPackage("com.pinterest")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    } catch (_: PackageManager.NameNotFoundException) {
    }

    return null
}

/**
 * Same pattern: the deep link is pinned to the installed package and started in a new task, and
 * null is returned otherwise.
 */
public fun Context.createTwitterIntent(): Intent? {
    try {
        if (isPackageInstalled("com.twitter.android")) {
            return Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplepage")).apply {
                setPackage("com.twitter.android")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    } catch (_: PackageManager.NameNotFoundException) {
    }

    return null
}

/**
 * AccessibilityNodeInfo.uniqueId is an API 33 property and is null when no id has been set.
 */
public fun getNodeUniqueId(node: AccessibilityNodeInfo): String? {
    return node.uniqueId
}

/**
 * Same pattern: an https link pinned to the installed package so that app handles it, or null when
 * it is absent.
 */
public fun Context.createYoutubeIntent(): Intent? {
    try {
        if (isPackageInstalled("com.google.android.youtube")) {
            return Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/user/examplepage")).apply {
                setPackage("com.google.android.youtube")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    } catch (_: PackageManager.NameNotFoundException) {
    }

    return null
}

public fun isBoring(
    text: CharSequence?,
    paint: TextPaint,
    direction: TextDirectionHeuristic?,
): BoringLayout.Metrics? {
    // Passes useFallbackLineSpacing = true and null metrics, so a new Metrics object is returned.
    // The result is null when the text cannot be laid out as a single simple line.
    return BoringLayout.isBoring(text, paint, direction, true, null)
}

public val BoringLayout.isFallbackLineSpacingCompat: Boolean
    get() = isFallbackLineSpacingEnabled

public val StaticLayout.isFallbackLineSpacingCompat: Boolean
    get() = isFallbackLineSpacingEnabled

/**
 * 检查指定包是否已安装
 *
 * @param packageName 包名
 * @return 已安装返回 true
 */
public fun Context.isPackageInstalled(packageName: String): Boolean {
    // Any exception, including a package that is hidden by package-visibility rules, makes this
    // return false.
    return try {
        // Uses the PackageInfoFlags overload from API 33, and the older int-flags overload on
        // earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0),
            )
        } else {
            packageManager.getPackageInfo(
                packageName,
                0,
            )
        }
        true
    } catch (exc: Exception) {
        false
    }
}

public fun AccessibilityNodeInfo.isSelectableFixed(): Boolean {
    return isTextSelectable
}

@Throws(PackageManager.NameNotFoundException::class)
public fun getApplicationInfoOrThrow(
    packageManager: PackageManager,
    packageName: String,
    flags: PackageManager.ApplicationInfoFlags,
): ApplicationInfo {
    return packageManager.getApplicationInfo(packageName, flags)
}

@Throws(PackageManager.NameNotFoundException::class)
public fun getPackageInfoOrThrow(
    packageManager: PackageManager,
    packageName: String,
    flags: PackageManager.PackageInfoFlags,
): PackageInfo {
    return packageManager.getPackageInfo(packageName, flags)
}

/**
 * Zero flags ask for the base ApplicationInfo only.
 */
public fun noApplicationInfoFlags(): PackageManager.ApplicationInfoFlags {
    return PackageManager.ApplicationInfoFlags.of(0)
}

public fun zeroPackageInfoFlags(): PackageManager.PackageInfoFlags {
    return PackageManager.PackageInfoFlags.of(0)
}
