package effects

/**
 * Undoes what an effect set up once the effect leaves the composition.
 */
interface Disposer {
    /**
     * Runs when the effect leaves the composition; holds the undo step.
     */
    fun run()
}
