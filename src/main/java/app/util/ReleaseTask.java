/*
 * A Disposer whose kind selects the removal run() performs: a function from a HandlerRegistry, a
 * lifecycle observer, a listener from a holder's source, a child or key from ViewModelEvents,
 * component callbacks from the application context, or one use of a shared view. target and arg
 * are cast per kind, so a task built with objects that do not match its kind throws
 * ClassCastException when run.
 */
package app.util;

import android.content.Context;
import android.view.View;

import attachment.SharedViewState;

import effects.Disposer;

import kotlin.Function;

import java.lang.reflect.Field;

import platform.ApplicationCallbacks;
import platform.ContextCallbacks;

import tracking.EntryHandle;
import tracking.EntryKey;
import tracking.EntryValue;
import tracking.ListenerHolder;
import tracking.StateListener;
import tracking.ViewModelEvents;

import viewsupport.ViewCallbacks;
import viewsupport.ViewSupport;

public final class ReleaseTask implements Disposer {
    /**
     * Values 0 to 6 pick a named case; every other value, negatives included, reaches the
     * shared-view case.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public ReleaseTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // Each kind undoes one earlier registration of arg on target.
    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((HandlerRegistry) target).handlers.remove((Function) arg);
                return;
            }
            case 1:
                ((androidx.lifecycle.Lifecycle) target).removeObserver((androidx.lifecycle.LifecycleObserver) arg);
                return;
            case 2: {
                ListenerHolder holder = (ListenerHolder) target;
                StateListener listener = (StateListener) arg;
                holder.source.removeListener(listener);
                return;
            }
            case 3: {
                ViewModelEvents state = (ViewModelEvents) target;
                ViewModelEvents other = (ViewModelEvents) arg;
                state.children.remove(other);
                return;
            }
            case 4: {
                ViewModelEvents state = (ViewModelEvents) target;
                EntryHandle handle = (EntryHandle) arg;
                // The key comes from the handle's value at run time, not at construction; if that
                // value is null, no key is removed.
                EntryValue value = (EntryValue) handle.state.getValue();
                if (value != null) {
                    EntryKey key = value.key;
                    state.keys.remove(key);
                    return;
                }
                return;
            }
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ContextCallbacks) arg);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ApplicationCallbacks) arg);
                return;
            default: {
                SharedViewState holder = (SharedViewState) target;
                View view = (View) arg;
                // The last user detaches the view's callbacks and listener.
                if (--holder.useCount == 0) {
                    Field field = ViewSupport.cachedField;
                    ViewCallbacks.setCallback(view, null);
                    ViewSupport.setHandler(view, null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                    return;
                }
                return;
            }
        }
    }
}
