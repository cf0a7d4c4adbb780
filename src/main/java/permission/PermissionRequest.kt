package permission

import androidx.activity.result.ActivityResultLauncher

/**
 * The camera permission request: the launcher registered by the screen that asks for it.
 */
class PermissionRequest {
    /**
     * null until the screen registers it; it is set again on each recomposition.
     */
    @JvmField
    var launcher: ActivityResultLauncher<String>? = null
}
