package tables

typealias HashTable = androidx.collection.MutableScatterMap<Any, Any>
