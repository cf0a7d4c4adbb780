/*
 * Connects Android view translation with semantics nodes. buildTranslationRequests turns each
 * virtual child's text list into one text request. dispatchResponses passes returned translations
 * to applyResponses, which calls each node's translation callback action. Both look nodes up in
 * the context's records by virtual id narrowed to Int. Responses are applied directly on the main
 * thread, otherwise a task is posted to the view, and nothing happens below Android S.
 */
package app.translation.view

import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.camera.core.impl.utils.TwoArgumentTask
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.text.AnnotatedString
import semantics.TranslationExtras
import semantics.TranslationKeys
import text.TranslationText
import java.util.function.Consumer

object ViewTranslationHelper {
    /**
     * @param context translation context
     * @param translated translated response from the UI translation service.
     */
    fun applyResponses(context: ViewContext, translated: LongSparseArray<ViewTranslationResponse>) {
        // The loop goes by index because LongSparseArray keys are sparse, and keyAt gives the
        // virtual id at each position.
        for (i in 0 until translated.size()) {
            val virtualId = translated.keyAt(i)
            // toInt keeps only the low 32 bits, so an id of 4294967297 looks up record 1.
            val virtualIdInt = virtualId.toInt()
            // A missing response, text value, record or node skips only this id, and the loop
            // carries on.
            val response = translated[virtualId] ?: continue
            val translatedText = response.getValue(ViewTranslationRequest.ID_TEXT)?.getText() ?: continue
            val record = context.records().get(virtualIdInt) ?: continue
            // If the node has a callback action, it receives the translated text wrapped as
            // TranslationText, and a node without one is ignored.
            val node = record.node ?: continue
            (node.properties.values[TranslationExtras.callbackKey] as AccessibilityAction<(AnnotatedString) -> Boolean>?)?.action?.invoke(
                TranslationText(translatedText.toString(), null, null, null)
            )
        }
    }

    fun buildTranslationRequests(
        context: ViewContext,
        virtualChildIds: LongArray,
        supportedFormats: IntArray,
        requestsCollector: Consumer<ViewTranslationRequest>,
    ) {
        // One request is built per virtual child, and children without a record, node or text list
        // produce none.
        for (virtualChildId in virtualChildIds) {
            val id = virtualChildId.toInt()
            val node = context.records().get(id)?.node ?: continue
            // The request pairs the host view's autofill id with the node's to identify the
            // virtual child.
            val requestBuilder = ViewTranslationRequest.Builder(context.view.autofillId, node.autofillId)
            // Text segments are joined with newlines, so "Hi" and "there" become one string with a
            // line break between them.
            val text = (node.properties.values[TranslationKeys.textKey] as List<*>?)
                ?.let { TextUtils.join("\n", it) }
                ?: continue
            requestBuilder.setValue(
                ViewTranslationRequest.ID_TEXT, TranslationRequestValue.forText(
                    TranslationText(text, null, null, null)
                )
            )
            requestsCollector.accept(requestBuilder.build())
        }
    }

    fun dispatchResponses(
        context: ViewContext,
        translated: LongSparseArray<ViewTranslationResponse>,
    ) {
        // View translation classes exist only from API 31 (S), so older versions return without
        // doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        // takeIf yields the view only on the main thread, where also applies the responses and the
        // elvis branch is not taken. Otherwise a TwoArgumentTask carrying the context and
        // responses is posted to the view.
        context.view.takeIf {
            Looper.getMainLooper().thread == Thread.currentThread()
        }?.also {
            applyResponses(
                context = context,
                translated = translated,
            )
        } ?: context.view.post(
            TwoArgumentTask(
                11,
                context,
                translated
            )
        )
    }

}
