package functions

typealias KeySelector = Function1<Any?, Any?>
