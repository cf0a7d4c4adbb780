package functions

typealias PairFunction = Function2<Any?, Any?, Any?>
