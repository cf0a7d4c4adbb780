/*
 * Runs one no-argument callback whose behaviour is picked by kind, with target cast to the type
 * that branch needs. Kind 0 clears a boolean state. Kind 1 wakes a recomposer's frame-clock
 * awaiter. Kind 2 launches a camera permission request, and kind 3 saves a held value through its
 * saver. Kind 4 drains a snapshot group's pending slots, and any other kind registers a lifecycle
 * observer. A runner built with a target that does not match its kind fails with
 * ClassCastException only when invoked, and every branch returns Unit except kind 3, which returns
 * the saver's result.
 */
package app.sync;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
import app.alert.Recomposer;
import app.alert.RecomposerState;

import permission.PermissionRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import collection.ObjectSet;

import androidx.activity.result.ActivityResultLauncher;

import wrappers.ObjectList;

import androidx.compose.runtime.saveable.Saver;
import values.ValueHolder;

import snapshot.SnapshotGroup;
import snapshot.SnapshotSlot;

import async.Continuation;
import async.ContinuationImpl;
import kotlinx.coroutines.ExceptionsKt;

import state.OwnerObserver;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ActionRunner implements Function0 {
    /**
     * Chooses the switch branch in invoke; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Shared receiver for every branch; its required runtime type depends on kind.
     */
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                Continuation takeAwaiter$runtime_release;
                Recomposer recomposer = (Recomposer) target;
                // The recomposer's own lock guards both taking the awaiter and reading the state,
                // so the two steps see one consistent recomposer.
                Object obj = recomposer.lock;
                synchronized (obj) {
                    takeAwaiter$runtime_release = recomposer.takeAwaiter$runtime_release();
                    Object value = recomposer.state.getValue();
                    RecomposerState recomposerState = RecomposerState.ShuttingDown;
                    int compareTo = ((RecomposerState) value).compareTo(recomposerState);
                    // A state ordered at or before ShuttingDown ends the call with a
                    // CancellationException that carries shutdownCause, and nothing is resumed.
                    if (compareTo <= 0) {
                        throw ExceptionsKt.CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.shutdownCause);
                    }
                }
                // Resuming happens after the synchronized block, so the continuation's code never
                // runs while the lock is held; a null awaiter means nobody was waiting.
                if (takeAwaiter$runtime_release != null) {
                    ((ContinuationImpl) takeAwaiter$runtime_release).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PermissionRequest permissionRequest = (PermissionRequest) target;
                Unit voidResult = Unit.INSTANCE;
                ActivityResultLauncher activityResultLauncher = permissionRequest.launcher;
                // The launcher is asked for the camera permission string only when it exists.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch("android.permission.CAMERA");
                }
                // A null launcher launches nothing and ends in IllegalStateException instead of
                // returning Unit.
                if (activityResultLauncher != null) {
                    return voidResult;
                }
                throw new IllegalStateException("ActivityResultLauncher cannot be null");
            }
            case 3: {
                ValueHolder valueHolder = (ValueHolder) target;
                Saver valueFactory = valueHolder.factory;
                Object obj2 = valueHolder.value;
                // A null value is rejected before the saver is called, so save never receives
                // null.
                if (obj2 == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                // Unlike the other branches, this one returns whatever the saver produced.
                return valueFactory.save(valueHolder, obj2);
            }
            case 4: {
                SnapshotGroup snapshotGroup = (SnapshotGroup) target;
                // The whole drain repeats while hasPending reports more work, so slots queued
                // during a pass are handled before returning.
                do {
                    synchronized (snapshotGroup.lock) {
                        // A pass is skipped while draining is already true, for instance when a
                        // key callback re-enters this runner on the same thread, which the
                        // reentrant monitor allows.
                        if (!snapshotGroup.draining) {
                            snapshotGroup.draining = true;
                            try {
                                 ObjectList objectList = snapshotGroup.pending;
                                 Object[] objArr = objectList.elements;
                                 // Only the first size entries of the backing array are valid;
                                 // later cells are not read.
                                 int i = objectList.size;
                                 for (int i2 = 0; i2 < i; i2++) {
                                      SnapshotSlot snapshotSlot = (SnapshotSlot) objArr[i2];
                                      ObjectSet objectSet = snapshotSlot.set;
                                      Function1 keySelector = snapshotSlot.key;
                                      Object[] objArr2 = objectSet.values;
                                      long[] jArr = objectSet.metadata;
                                      // Holds the index of the last metadata word scanned.
                                      // Example: three metadata words give length 1, so words 0
                                      // and 1 are visited.
                                      int length = jArr.length - 2;
                                      if (length >= 0) {
                                           int i3 = 0;
                                           while (true) {
                                                long j = jArr[i3];
                                                // skip metadata words whose eight slots are all empty
                                                if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                                                     // Gives 8 slots for every word before the last and 7
                                                     // for the last. When i3 equals length, ~0 shifted
                                                     // right by 31 is 1, so 8 - 1 = 7.
                                                     int i4 = 8 - ((~(i3 - length)) >>> 31);
                                                     for (int i5 = 0; i5 < i4; i5++) {
                                                          // a metadata byte below 0x80 marks a used slot
                                                          if ((j & 255) < 128) {
                                                               // Each metadata word covers eight slots, so word 2,
                                                               // byte 3 maps to value index 19.
                                                               int i6 = (i3 << 3) + i5;
                                                               // The callback sees every used element; its return
                                                               // value is ignored.
                                                               keySelector.invoke(objArr2[i6]);
                                                          }
                                                          j >>= 8;
                                                     }
                                                     // A count other than 8 means the last word was just
                                                     // scanned, so the scan stops.
                                                     if (i4 != 8) {
                                                          break;
                                                     }
                                                }
                                                if (i3 == length) {
                                                     break;
                                                }
                                                i3++;
                                           }
                                      }
                                      
                                      // The slot's set is released only after all of its elements
                                      // have been passed to the callback.
                                      objectSet.release();
                                 }
                                 // The flag is cleared on both the normal and the exceptional
                                 // path; a flag left set would make every later drain skip its
                                 // work.
                                 snapshotGroup.draining = false;
                            } catch (Throwable th) {
                                 snapshotGroup.draining = false;
                                 throw th;
                            }
                        }
                    }
                } while (snapshotGroup.hasPending());
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind treats the target as a LifecycleOwner that must also be a
                // SavedStateRegistryOwner; the cast throws otherwise.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) target;
                // The observer gets the same object cast to SavedStateRegistryOwner, together with
                // the constant 0.
                lifecycleOwner.getLifecycle().addObserver(new OwnerObserver((SavedStateRegistryOwner) lifecycleOwner, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
