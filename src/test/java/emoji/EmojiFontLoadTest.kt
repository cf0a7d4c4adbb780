/*
 * Runs the emoji font load through ThreeArgumentTask with a recording callback and a fresh
 * executor, and expects the no-provider failure and a shut-down executor.
 */
package emoji

import androidx.camera.core.processing.ThreeArgumentTask
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EmojiFontLoadTest {
    @Test
    fun withoutASystemEmojiFontProviderTheLoadFailsAndItsExecutorStops() {
        var failure: Throwable? = null
        val handle = object : EmojiCompat.MetadataRepoLoaderCallback() {
            override fun onLoaded(metadataRepo: MetadataRepo) {}
            override fun onFailed(throwable: Throwable?) { failure = throwable }
        }
        // isShutdown is true only once shutdown is called, not when the one thread idles out.
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingQueue())

        ThreeArgumentTask(EmojiFontInitializer(RuntimeEnvironment.getApplication()), handle, executor, 12).run()

        // failure is read right after run() with no wait, so onFailed must have been called by
        // then.
        assertEquals("EmojiCompat font provider not available on this device.", failure?.message)
        assertTrue(executor.isShutdown)
    }
}
