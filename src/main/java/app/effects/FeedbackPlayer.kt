/*
 * Obtains, once at construction, the vibrator, the audio manager and two sound players for success
 * and failure feedback.
 */
package app.effects

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.prinotia.app.R

class FeedbackPlayer(context: Context) {
    var successPlayer: MediaPlayer? = null
    var failPlayer: MediaPlayer? = null
    val vibrator: Vibrator
    val audioManager: AudioManager

    init {
        // API 31 and later take the default vibrator from VibratorManager. Older releases use the
        // deprecated vibrator service.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.getDefaultVibrator()!!
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A thrown exception is swallowed, so either player may stay null. A player is also null
        // when MediaPlayer.create fails and returns null.
        try {
            successPlayer = MediaPlayer.create(context, R.raw.success)
            failPlayer = MediaPlayer.create(context, R.raw.fail)
        } catch (e: Exception) { }
    }

}
