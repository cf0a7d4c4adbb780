// Stands in for R8's outlined API 31 view-translation calls (ViewTranslationResponse/Request).
package androidx.camera.camera2.internal

import android.view.autofill.AutofillId
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

object n0_2 {
    @JvmStatic
    fun k(response: ViewTranslationResponse) = response.getValue(ViewTranslationRequest.ID_TEXT)

    // Class-verification call of the outlines; nothing to do at run time.
    @JvmStatic
    fun q() {}

    @JvmStatic
    fun l(autofillId: AutofillId, virtualChildId: Long) = ViewTranslationRequest.Builder(autofillId, virtualChildId)

    @JvmStatic
    fun x(builder: ViewTranslationRequest.Builder, value: TranslationRequestValue) =
        builder.setValue(ViewTranslationRequest.ID_TEXT, value)
}
