/*
 * Handles a click with one of two outcomes, fixed by openSettings at construction. It either opens
 * the system details page for this app's package, or sets permissionState to true and then calls
 * onGranted.
 */
package scanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState

class SettingsOrGrantAction(
    val openSettings: Boolean,
    val context: Context,
    val onGranted: () -> Unit,
    val permissionState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (openSettings) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package-scheme URI built from the app's own package name selects whose
                // details page the settings intent opens.
                data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(this)
            }
        } else {
            // The state is set before the callback runs, so onGranted already observes the granted
            // value.
            permissionState.value = true
            onGranted.invoke()
        }
    }
}
