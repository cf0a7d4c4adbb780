package app.alert

/**
 * A recompose scope that is released when its group is removed.
 */
interface Disposable {
    fun dispose()
}
