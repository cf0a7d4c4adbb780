/*
 * An EmojiCompat init callback with two modes, fixed by the constructor used. Mode 0 records the
 * load result: on success it sets the MutableState to true and stores a true BooleanValue in the
 * EmojiLoadState; on failure it stores the shared FALSE_VALUE. Mode 1 reprocesses a text view's
 * text once emoji data is ready, keeping its selection. This happens only if the view and filter
 * are still reachable, the filter is still installed on the view, and the view is attached. Mode 1
 * ignores failure.
 */
package app.text;

import app.util.EmojiLoadState;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import androidx.emoji2.text.EmojiCompat;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

public final class TextFilterTask extends EmojiCompat.InitCallback {
    public final int mode;
    /**
     * Mode 0 stores a MutableState here and an EmojiLoadState in other; mode 1 stores weak
     * references to the text view and to its input filter.
     */
    public final Object holder;
    public final Object other;

    public TextFilterTask(MutableState mutableState, EmojiLoadState valueHolder) {
        this.mode = 0;
        this.holder = mutableState;
        this.other = valueHolder;
    }

    @Override
    public void onFailed(Throwable throwable) {
        switch (this.mode) {
            case 1:
                return;
            // Mode 0 failure: loaded becomes the shared false BooleanValue, while the MutableState
            // is left untouched.
            default:
                ((EmojiLoadState) this.other).loaded = TextRenderer.FALSE_VALUE;
                return;
        }
    }

    @Override
    public final void onInitialized() {
        switch (this.mode) {
            // Mode 0 success flips the MutableState to true and replaces loaded with a fresh true
            // value.
            case 0:
                ((MutableState) this.holder).setValue(Boolean.TRUE);
                ((EmojiLoadState) this.other).loaded = new BooleanValue(true);
                return;
            default:
                // The weak references may already be cleared; if either the view or the filter is
                // gone, nothing is done.
                TextView textView = (TextView) ((WeakReference) this.holder).get();
                InputFilter inputFilter = (InputFilter) ((WeakReference) this.other).get();
                if (inputFilter != null && textView != null) {
                    InputFilter[] filters = textView.getFilters();
                    if (filters != null) {
                        for (int i = 0; i < filters.length; i++) {
                            // Matched by identity: if the filter has been replaced or removed from
                            // the view, the text is left as is.
                            if (filters[i] == inputFilter) {
                                if (textView.isAttachedToWindow()) {
                                    CharSequence text = textView.getText();
                                    EmojiCompat textProcessor = EmojiCompat.get();
                                    // Null text is passed on with length 0.
                                    int i2 = 0;
                                    if (text != null) {
                                        i2 = text.length();
                                    }
                                    CharSequence process = textProcessor.process(text, 0, i2);
                                    // process returns the same instance when it changed nothing,
                                    // so setText is skipped and the view is not reset.
                                    if (text == process) {
                                        return;
                                    }
                                    // Each value is -1 when no selection exists; both are read
                                    // from the processed text and reapplied after setText.
                                    int selectionStart = Selection.getSelectionStart(process);
                                    int selectionEnd = Selection.getSelectionEnd(process);
                                    textView.setText(process);
                                    if (process instanceof Spannable) {
                                        Spannable spannable = (Spannable) process;
                                        // With start 3 and end 5 the range 3..5 is restored; with
                                        // only one of them set, the cursor goes to that offset;
                                        // with neither, no selection is set.
                                        if (selectionStart >= 0 && selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                                            return;
                                        } else if (selectionStart >= 0) {
                                            Selection.setSelection(spannable, selectionStart);
                                            return;
                                        } else if (selectionEnd < 0) {
                                            return;
                                        } else {
                                            Selection.setSelection(spannable, selectionEnd);
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                        }
                        // Reached when the loop finds no matching filter.
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public TextFilterTask(AppCompatTextView appTextView, InputFilter textInputFilter) {
        this.mode = 1;
        this.holder = new WeakReference(appTextView);
        this.other = new WeakReference(textInputFilter);
    }
}
