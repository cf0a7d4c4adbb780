package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

/**
 * A clickable span that holds a target; clicking never acts on it and throws only when the target
 * is null.
 */
public final class ActionSpan extends ClickableSpan {
    public final LinkAnnotation target;

    public ActionSpan(LinkAnnotation clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // a click only checks that the target is set
        this.target.getClass();
    }
}
