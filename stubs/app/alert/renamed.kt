// Stands in for compose-runtime types under readable names: Composer and MutableState (ActionContext, whose callers
// use getValue()/setValue()).
package app.alert

typealias Composer = androidx.compose.runtime.Composer
typealias ActionContext = androidx.compose.runtime.MutableState<Any?>

fun ActionContext.getValue() = value

fun ActionContext.setValue(newValue: Any?) {
    value = newValue
}
