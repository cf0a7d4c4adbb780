package rpc

/**
 * A task that runs only if it has not been cancelled first.
 */
class ScheduledTask(private val task: Runnable) : Runnable {
    /**
     * Set before run to skip the task; once it is running, setting it has no effect.
     */
    @JvmField var cancelled: Boolean = false

    override fun run() {
        if (!cancelled) {
            task.run()
        }
    }
}
