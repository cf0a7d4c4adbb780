package scheduling

import android.content.Context
import callbacks.CompositeTask

/**
 * The upload scheduler built for a context and the task it is handed.
 */
class WorkScheduler(@JvmField val context: Context, @JvmField val task: CompositeTask)
