package com.velvizo.android.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.velvizo.android.app.VelvizoApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking

// Reading and tapping the screens of the job tests (Robolectric draws no frame: Compose roots are laid out first).

/**
 * Runs the main looper for [seconds] of its clock and of real time (the backend answers on other threads); state
 * written outside a composition is announced to Compose as its test rule does when it waits for idle.
 */
fun idle(seconds: Int = 3) = idleMillis(seconds * 1000L)

/** [idle] for [ms], in steps of 100 ms. */
fun idleMillis(ms: Long) = repeat((ms / 100).toInt()) {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(30)
}

/** Runs the main looper for [ms] of real time (the backend answers on other threads). */
fun settle(ms: Long = 3000) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Runs the main looper until the app's Remote Config holds flag [key] [on] (or off), for at most 15 s: the start fetches it on a thread of its own, in real time. */
fun waitForRemoteFlag(key: String, on: Boolean = true): Boolean {
    val config = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).forNamespace("firebase")
    val deadline = System.currentTimeMillis() + 15_000
    while (config.getBoolean(key) != on && System.currentTimeMillis() < deadline) settle(100)
    return config.getBoolean(key) == on
}

/**
 * Waits until the app's start has fetched its experiment assignments and feature evaluations on a thread of its own
 * (a screen reads them once, as it opens), for at most 15 s: in real time, without running the main looper, which an
 * earlier test's leftover windows can keep busy without end.
 */
fun waitForAssignments(): Boolean {
    val app = RuntimeEnvironment.getApplication() as VelvizoApplication
    val assignments = (app.generatedComponent() as AppComponentImpl).assignmentsRepository().assignmentsProvider
    val end = System.currentTimeMillis() + 15_000
    while (assignments.flags.value == null && System.currentTimeMillis() < end) Thread.sleep(50)
    // An earlier test leaves the process started, so the app's start may have fetched them before the test served
    // its experiment: once that fetch has landed, fetch them once more through the app's own provider.
    return assignments.flags.value != null && runBlocking { assignments.fetchAssignments() }.isSuccess
}

/** Idles until [shown] holds, for at most [seconds] s: the screens load from the backend on other threads. */
fun waitFor(seconds: Int = 10, shown: () -> Boolean): Boolean {
    repeat(seconds) { if (shown()) return true; idle(1) }
    return shown()
}

/** [view] and the views below it. */
fun views(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
}

/** [node] and the nodes below it. */
fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
    yield(node)
    node.children.forEach { yieldAll(nodes(it)) }
}

/** The texts of [node] and of the nodes below it, joined by "|". */
fun text(node: SemanticsNode): String =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.map { text(it) }).joinToString("|")

/** The root views of every window (a drawer and a dialog are windows of their own). */
@Suppress("UNCHECKED_CAST")
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
}

/** The Compose nodes on [activity]'s screen (null: of every window) in order, laid out first (their content arrives after the first layout). */
fun composeNodes(activity: Activity?): Sequence<SemanticsNode> =
    (activity?.let { sequenceOf(it.window.decorView) } ?: windowRoots().asSequence()).flatMap { views(it) }.filterIsInstance<RootForTest>()
        .flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The texts on screen: the Compose nodes' and, [withViews], the shown views'. */
fun texts(activity: Activity, withViews: Boolean = false): List<String> =
    composeNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList() +
        if (withViews) views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList() else emptyList()

/** Idles until [activity] shows [text] in one of its texts ([withViews] as [texts]), for at most 10 s. */
fun shows(activity: Activity, text: String, withViews: Boolean = false) = waitFor { texts(activity, withViews).any { text in it } }

/** Which of the nodes that match a tap takes it. */
enum class Pick {
    FIRST,

    /** The last: the topmost window's. */
    LAST,

    /** The one with the shortest texts: the innermost that holds the label. */
    INNERMOST,
}

/**
 * The Compose node of [activity] (null: of every window) whose test tag is [tag], else whose texts ([text]) hold
 * [label] (are [label], [exact]); only a clickable one, [clickable]; null when none is shown.
 */
fun node(activity: Activity?, label: String? = null, tag: String? = null, exact: Boolean = false, clickable: Boolean = false, pick: Pick = Pick.FIRST): SemanticsNode? {
    val found = composeNodes(activity).filter {
        (!clickable || it.config.getOrNull(SemanticsActions.OnClick) != null) &&
            if (tag != null) it.config.getOrNull(SemanticsProperties.TestTag) == tag else if (exact) text(it) == label!! else label!! in text(it)
    }
    return when (pick) {
        Pick.FIRST -> found.firstOrNull()
        Pick.LAST -> found.lastOrNull()
        Pick.INNERMOST -> found.minByOrNull { text(it).length }
    }
}

/**
 * Taps the clickable node that [node] finds for [label] / [tag], as a finger would, once it is shown (waiting up to
 * [waitSeconds] s for it), then runs [after] (the app's answer: [idle] by default).
 */
fun tap(
    activity: Activity?, label: String? = null, tag: String? = null, exact: Boolean = false, pick: Pick = Pick.FIRST,
    waitSeconds: Int = 0, after: () -> Unit = { idle() },
) {
    if (waitSeconds > 0) waitFor(waitSeconds) { node(activity, label, tag, exact, clickable = true, pick = pick) != null }
    val target = node(activity, label, tag, exact, clickable = true, pick = pick) ?: throw NoSuchElementException("no clickable node for ${tag ?: label}")
    target.config[SemanticsActions.OnClick].action!!.invoke()
    after()
}

/**
 * Taps the control of the text [text] (one that starts with it, [prefix]) as a finger would: the clickable node that
 * holds that text, or the node before it (a check box or a radio button is the node before its label); waits up to
 * [waitSeconds] s for the text, then runs [after].
 */
fun tapText(activity: Activity, text: String, prefix: Boolean = false, waitSeconds: Int = 0, after: () -> Unit = { idle() }) {
    val labelled = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { if (prefix) it.text.startsWith(text) else it.text == text } == true }
    if (waitSeconds > 0) waitFor(waitSeconds) { composeNodes(activity).any(labelled) }
    val shown = composeNodes(activity).toList()
    val clickable = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
    val control = shown.indices.filter { labelled(shown[it]) }
        .firstNotNullOf { i -> generateSequence(shown[i]) { it.parent }.firstOrNull(clickable) ?: shown.getOrNull(i - 1)?.takeIf(clickable) }
    control.config[SemanticsActions.OnClick].action!!.invoke()
    after()
}
