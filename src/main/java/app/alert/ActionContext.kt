package app.alert

import androidx.compose.runtime.MutableState

// A state holder whose value callers read and write by the getValue/setValue names.
typealias ActionContext = MutableState<Any?>

fun ActionContext.getValue() = value

fun ActionContext.setValue(newValue: Any?) {
    value = newValue
}
