package app.alert

import androidx.compose.runtime.RememberObserver

/**
 * A remembered observer leaving the composition, kept until its onForgotten call.
 */
class Failure(val wrapped: RememberObserver)
