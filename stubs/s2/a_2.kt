// Stands in for androidx.core's ContextCompat (main executor) under its renamed name.
package s2

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic fun getMainExecutor(context: Context) = ContextCompat.getMainExecutor(context)
}
