package saveable

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
