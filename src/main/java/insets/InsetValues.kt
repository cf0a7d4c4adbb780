package insets

typealias InsetValues = androidx.core.graphics.Insets
