package sparse

import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import app.translation.view.ViewTranslationHelper

object SparseArrays {
    // Applies translation responses posted to the view's thread.
    @JvmStatic
    fun apply(holder: SparseArrayHolder, responses: LongSparseArray<ViewTranslationResponse>) {
        // Forwards holder and responses unchanged; this object only gives the helper a static
        // entry point.
        ViewTranslationHelper.applyResponses(holder, responses)
    }
}
