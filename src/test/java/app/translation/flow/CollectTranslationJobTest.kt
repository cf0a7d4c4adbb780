/*
 * Drives CollectTranslationJob with interactions from a MutableInteractionSource and checks the
 * pressed state it writes. The state stays true while any press is neither released nor cancelled,
 * focus leaves it true, and it turns false once the last open press ends.
 */
package app.translation.flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: coroutines look up android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class CollectTranslationJobTest {
    @Test
    fun pressedWhileAPressIsNotYetReleasedOrCancelled() = runBlocking {
        val source = MutableInteractionSource()
        val pressed = mutableStateOf<Any?>(null)
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // collecting when the first emit happens.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            CollectTranslationJob(Dispatcher(source), pressed, 0)(this)
        }
        val first = PressInteraction.Press(Offset.Zero)
        val second = PressInteraction.Press(Offset.Zero)
        source.emit(first)
        source.emit(second)
        source.emit(FocusInteraction.Focus())
        // yield lets the collector handle the emitted interactions before the state is read.
        yield()
        assertEquals(true, pressed.value)
        source.emit(PressInteraction.Release(first))
        yield()
        // first is released but second is still open, so pressed stays true.
        assertEquals(true, pressed.value)
        source.emit(PressInteraction.Cancel(second))
        yield()
        assertEquals(false, pressed.value)
        // The collector does not end by itself; cancelling the job lets runBlocking return.
        job.cancel()
    }
}
