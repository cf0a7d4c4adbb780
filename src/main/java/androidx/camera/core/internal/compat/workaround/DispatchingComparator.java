/*
 * Provides one Comparator whose ordering rule is picked by the integer kind, with owner carrying
 * whatever that rule needs. Kind 0 orders session output configs through
 * SurfaceSorter.compareByPriority. Kind 1 orders document view changes through
 * View.compareChanges. Kind 2 hands owner to DocumentSet.compareThenByKey as the comparator. Any
 * other kind treats owner as an array of key selector functions. Owner and both compared values
 * are cast on every call, so an owner or value that doesn't fit the kind throws ClassCastException
 * at compare time, not at construction.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

public final class DispatchingComparator implements Comparator {
    public final int kind;
    public final Object owner;

    public DispatchingComparator(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                return SurfaceSorter.compareByPriority((SurfaceSorter) owner,
                        (SessionConfig.OutputConfig) left, (SessionConfig.OutputConfig) right);
            case 1:
                return View.compareChanges((View) owner, (DocumentViewChange) left, (DocumentViewChange) right);
            case 2:
                return DocumentSet.compareThenByKey((Comparator) owner, (Document) left, (Document) right);
            default:
                // Compares the keys of each selector in turn; the first non-zero result decides.
                Function1[] keySelectors = (Function1[]) owner;
                // i starts at 0, so an empty selector array reports any two values as equal.
                int i = 0;
                for (Function1 keySelector : keySelectors) {
                    // compareValues orders null before any non-null value and otherwise uses
                    // compareTo. A selector result that isn't Comparable throws ClassCastException
                    // at the cast.
                    i = ComparisonsKt.compareValues(
                            (Comparable) keySelector.invoke(left),
                            (Comparable) keySelector.invoke(right));
                    // Example: with selectors {a, b}, if a yields 3 for both values and b yields 1
                    // and 2, the first pass gives 0 and the second gives a negative result. The
                    // loop then stops and returns that negative result.
                    if (i != 0) {
                        break;
                    }
                }
                return i;
        }
    }
}
