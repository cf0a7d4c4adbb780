package scope

import kotlinx.coroutines.CoroutineScope

typealias TranslationScope = CoroutineScope
