package transport

typealias TransportTarget = com.google.android.datatransport.runtime.TransportContext
