// Stands in for compose-runtime's Composer under a readable name (ActionContext, the MutableState, is in src/main/java/app/alert).
package app.alert

typealias Composer = androidx.compose.runtime.Composer
