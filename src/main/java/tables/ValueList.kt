package tables

typealias ValueList = androidx.collection.MutableObjectList<*>
