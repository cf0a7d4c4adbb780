package com.prinotia.app

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Reads and works the app's screen through its semantics tree, as the tests and the start runner do. */
object Screen {
    /** The controller of the activity started last, to move it through its lifecycle. */
    lateinit var controller: ActivityController<MainActivity>

    /** Starts MainActivity on the given catalogue file and camera picture (null: no frames). */
    fun start(catalogue: String, picture: String?, cameraGranted: Boolean = true): MainActivity {
        System.setProperty("firestore.file", catalogue)
        // System properties outlive a test in the same JVM, so a null picture must clear the one
        // an earlier test set.
        if (picture == null) System.clearProperty("camera.picture") else System.setProperty("camera.picture", picture)
        // Frames wait for the clock: the scan line's endless animation would otherwise keep idle() busy.
        ShadowChoreographer.setPaused(true)
        // A fresh install: no local copy of the catalogue from an earlier test
        RuntimeEnvironment.getApplication().filesDir.listFiles()?.forEach { it.deleteRecursively() }
        if (cameraGranted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // setup() takes the activity through create, start and resume and shows it.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle(100)
        return activity
    }

    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Moves the looper's clock on by millis, running each delayed task as it falls due; no
        // real time passes.
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis))
    }

    /** Lets an animation that the screen just set off (the card's slide-in) run to its end: idleFor jumps the clock,
     *  so one frame starts it and the next finds it over. */
    fun idleThroughAnimation() = repeat(2) { idle(600) }

    /** Runs the main looper until [done] holds; the camera's frames are read on a thread of their own. */
    fun idleUntil(rounds: Int = 200, done: () -> Boolean): Boolean {
        // 200 rounds give up to 20 s of looper time and at least 4 s of real sleep before it
        // returns false.
        repeat(rounds) {
            idle(100)
            if (done()) return true
            // Real time for the analyzer's thread, which the looper's clock does not move.
            Thread.sleep(20)
        }
        return false
    }

    /** The screen's compose root, laid out first so that bounds are read right. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun root(activity: Activity): ViewRootForTest = findRoot(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }

    /** The texts of the dialog shown last (a window of its own). */
    fun dialogTexts(): List<String> = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.let { root ->
        nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }

    /**
     * The unmerged tree, so each text node gives its texts on its own.
     */
    fun texts(activity: Activity): List<String> = nodes(root(activity).semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** The first node on the screen that shows [text]. */
    fun node(activity: Activity, text: String): SemanticsNode =
        nodes(root(activity).semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }

    fun click(activity: Activity, text: String) {
        // Throws NoSuchElementException when no node shows the text.
        var node: SemanticsNode? = node(activity, text)
        // Climbs to the nearest ancestor with a click action; a text with none ends in a
        // NullPointerException past the root.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Calls the click action directly: no touch events, so gesture handling is not exercised.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    /**
     * Pre-order: a node comes before its children, so node() finds the one highest in the tree
     * first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        // Depth-first; the first compose root found wins, in child order.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
