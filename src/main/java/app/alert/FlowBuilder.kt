/*
 * Turns reads of Compose snapshot state into a flow, and looks up a scanned barcode off the main
 * thread before giving sound or vibration feedback chosen by ringer mode. snapshotValues runs the
 * block in a read-only snapshot that records every state object it reads. It then waits for apply
 * notifications and reruns the block only when an applied change touches one of those objects.
 * fetchAndNotify writes the barcode, the lookup result and a true ringer flag into the given
 * states, then calls the feedback helpers, which swallow playback and vibration errors.
 * observeScale re-reads the animator duration scale each time its channel delivers a signal.
 */
package app.alert

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.effects.FeedbackPlayer
import app.effects.HapticUtils
import service.ProductService
import com.prinotia.app.domain.ProductDisplayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FlowBuilder {
    /**
     * A rerun whose value equals the last one emits nothing. The loop has no exit of its own, so
     * it ends only by an exception or cancellation, which reaches the finally and removes the
     * apply observer.
     */
    fun <T> snapshotValues(block: () -> T): Flow<T> = flow {
        val readSet = MutableScatterSet<Any>()
        // Every state object the block reads goes into readSet. The set is cleared before each
        // rerun, so it holds only the dependencies of the latest run.
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // Sets of changed state objects, delivered by the apply observer
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The channel has unlimited capacity and is never closed here, so trySend from the apply
        // observer does not drop a change set while the collector is busy emitting.
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // dispose runs in finally even when block throws, so the read-only snapshot is not
            // left open.
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try { enter(block) } finally { dispose() }
            }
            emit(lastValue)
            while (true) {
                var found = false
                var changedObjects = appliedChanges.receive()
                // Drain every change set already queued before reading the value again
                while (true) {
                    // Once found is true, the || skips scanning the later sets. For example, three
                    // queued sets in which only the second touches a read object cause one rerun,
                    // not three.
                    found = found || readSet.any { it in changedObjects }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                // If no queued change touched a recorded object, readSet is kept and the loop
                // waits again.
                if (found) {
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try { enter(block) } finally { dispose() }
                    }
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            unregisterApplyObserver.dispose()
        }
    }

    /**
     * product gets the raw barcode before the lookup starts. If the lookup or a state write
     * throws, only the normal-mode sound plays, with no vibration and no ringer update.
     */
    internal suspend fun fetchAndNotify(barcode: String, feedback: FeedbackPlayer, product: MutableState<Any?>, repository: ProductService, alert: MutableState<Any?>, ringer: MutableState<Any?>) {
        try {
            product.value = barcode
            val info: ProductDisplayInfo? = withContext(Dispatchers.IO) { repository.loadProduct(barcode) }
            alert.value = info
            ringer.value = true
            // alert is passed as the state that playFeedback checks, so its null test sees the
            // lookup result.
            playFeedback(feedback, alert)
        } catch (e: Exception) {
            // On failure, play the same sound as for a missing product
            if (feedback.audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL)
                feedback.successPlayer?.let { playSafely(it) }
        }
    }

    private fun playFeedback(feedback: FeedbackPlayer, product: MutableState<Any?>) {
        // A null value plays a sound only in normal ringer mode and never vibrates.
        if (product.value == null) {
            if (feedback.audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL)
                feedback.successPlayer?.let { playSafely(it) }
            return
        }
        // Silent mode matches neither branch, so nothing plays.
        when (feedback.audioManager.ringerMode) {
            AudioManager.RINGER_MODE_VIBRATE -> vibrate(feedback.vibrator)
            AudioManager.RINGER_MODE_NORMAL -> {
                feedback.failPlayer?.let { playSafely(it) }
                vibrate(feedback.vibrator)
            }
        }
    }

    private fun playSafely(player: MediaPlayer) {
        try {
            // A stopped MediaPlayer must be prepared again before start. Stopping and re-preparing
            // a playing player restarts its sound from the beginning.
            if (player.isPlaying) { player.stop(); player.prepare() }
            player.start()
        } catch (e: Exception) {
            // Playback is best effort
        }
    }

    private fun vibrate(vibrator: Vibrator) {
        try {
            // The VibrationEffect overload exists only from API 26. Older devices fall back to a
            // fixed 150 ms pulse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(HapticUtils.oneShotHaptic())
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(150L)
            }
        } catch (e: Exception) {
            // Vibration is best effort
        }
    }

    private fun observeScale(resolver: ContentResolver, uri: Uri, observer: ContentObserver, context: Context, collector: Channel<Unit>): Flow<Float> = flow {
        // With notifyForDescendants false, only changes to this exact uri are reported. Each Unit
        // received yields one fresh read. The finally unregisters the observer whether the channel
        // closes or collection is cancelled.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in collector) {
                emit(animatorScale(context))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    /**
     * Falls back to 1f when the setting is absent.
     */
    private fun animatorScale(context: Context): Float =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
}
