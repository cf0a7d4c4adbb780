/*
 * Two-argument callbacks picked by kind over one target. Kinds 0 and 4 re-enter composable content
 * for the activity screen and a ComposeView, and kind 1 handles objects produced for a
 * composition. Kinds 2, 3 and the default act as snapshot apply observers and pass changed sets on
 * to a recomposer, a channel or a snapshot group. The observer branches scan an ObjectSet's
 * metadata words for used slots, keeping objects that are not ObservationSets and ObservationSets
 * read in 1 or 4. Kind 2 ends by waking the recomposer's awaiter, and the default branch by giving
 * the group's callback an ActionRunner of kind 4, which drains that group.
 */
package app.sync;

import base.UnreachableException;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.prinotia.app.MainActivity;

import app.alert.Recomposer;
import app.alert.RecomposerState;
import app.alert.Failure;
import app.alert.Disposable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.alert.Notices;
import app.alert.ObserverEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import wrappers.ObjectSetView;

import app.protocol.ComparisonUtils;

import collection.ScatterDefaults;
import collection.ObjectSet;

import composition.CompositionImpl;

import snapshot.ObservationSet;
import androidx.compose.runtime.snapshots.Snapshot;
import snapshot.SnapshotGroup;

import androidx.compose.ui.platform.ComposeView;

import channels.ChannelSource;

import async.Continuation;
import async.ContinuationImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionRunner implements Function2 {
    public final int kind;
    public final Object target;

    public FunctionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Composer composer = (Composer) p1;
                // The second argument is ignored; ProductScreen gets changed flags computed by
                // updateChangedFlags from 1.
                mainActivity.ProductScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                CompositionImpl compositionImpl = (CompositionImpl) target;
                // The three type checks are independent, so an object matching several types
                // receives each matching action in turn.
                if (p2 instanceof ObserverEntry) {
                    ObserverEntry observerEntry = (ObserverEntry) p2;
                    ObjectSet value = compositionImpl.observers;
                    // The observers set is created on the first ObserverEntry, so a composition
                    // that never sees one keeps it null.
                    if (value == null) {
                        int defaultCapacity = ScatterDefaults.DEFAULT_CAPACITY;
                        value = new ObjectSet();
                        compositionImpl.observers = value;
                    }
                    // findOrAdd returns the entry's slot index whether or not the entry was
                    // already present, and the entry is then stored at that slot.
                    int add = value.findOrAdd(observerEntry);
                    Object[] array = value.values;
                    array[add] = observerEntry;
                    compositionImpl.pending.add(observerEntry);
                }
                if (p2 instanceof Failure) {
                    compositionImpl.reportFailure((Failure) p2);
                }
                if (p2 instanceof Disposable) {
                    ((Disposable) p2).dispose();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Continuation takeAwaiter$runtime_release;
                Set set = (Set) p1;
                Snapshot snapshot = (Snapshot) p2;
                Recomposer recomposer = (Recomposer) target;
                Object obj = recomposer.lock;
                // Recording the changes and taking the awaiter both happen under the recomposer
                // lock; the resume below runs after the lock is released.
                synchronized (obj) {
                    Object value2 = recomposer.state.getValue();
                    // Only states ordered at or after Idle record changes; for earlier states the
                    // set is dropped and no awaiter is taken or resumed.
                    if (((RecomposerState) value2).compareTo(RecomposerState.Idle) >= 0) {
                        ObjectSet objectSet = recomposer.changes;
                        // An ObjectSetView is scanned through its backing arrays; any other Set
                        // goes through its iterator, with the same filter.
                        if (set instanceof ObjectSetView) {
                             ObjectSet objectSet2 = ((ObjectSetView) set).backing;
                             Object[] arr = objectSet2.values;
                             long[] jArr = objectSet2.metadata;
                             int length = jArr.length - 2;
                             if (length >= 0) {
                                  int i = 0;
                                  while (true) {
                                       long j = jArr[i];
                                       // Same empty-word test as the drain in ActionRunner, so
                                       // words with no used slot are skipped whole.
                                       if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                                            // Eight slots per word, seven on the last word, as in
                                            // the ActionRunner scan.
                                            int i2 = 8 - ((~(i - length)) >>> 31);
                                            for (int i3 = 0; i3 < i2; i3++) {
                                                 if ((j & 255) < 128) {
                                                      Object obj2 = arr[(i << 3) + i3];
                                                      // Objects that are not ObservationSets always go
                                                      // into changes; an ObservationSet goes in only if
                                                      // isReadIn(1) is true.
                                                      if (!(obj2 instanceof ObservationSet) || ((ObservationSet) obj2).isReadIn(1)) {
                                                           objectSet.add(obj2);
                                                      }
                                                 }
                                                 j >>= 8;
                                            }
                                            if (i2 != 8) {
                                                 break;
                                            }
                                       }
                                       if (i == length) {
                                            break;
                                       }
                                       i++;
                                  }
                             }
                        } else {
                             Iterator it = set.iterator();
                             while (it.hasNext()) {
                                  Object next = it.next();
                                  // The empty branch drops ObservationSets not read in 1;
                                  // everything else is added.
                                  if ((next instanceof ObservationSet) && !((ObservationSet) next).isReadIn(1)) {
                                  } else {
                                       objectSet.add(next);
                                  }
                             }
                        }
                        // The awaiter is taken only after this set's changes were added, so a
                        // resumed awaiter finds them.
                        takeAwaiter$runtime_release = recomposer.takeAwaiter$runtime_release();
                    } else {
                        takeAwaiter$runtime_release = null;
                    }
                }
                if (takeAwaiter$runtime_release != null) {
                    ((ContinuationImpl) takeAwaiter$runtime_release).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Set set = (Set) p1;
                Snapshot snapshot = (Snapshot) p2;
                ChannelSource channelSource = (ChannelSource) target;
                // The whole set is offered at most once, as soon as one element qualifies.
                // Example: in a set holding an ObservationSet not read in 4 and a String, the
                // offer happens at the String. An empty set offers nothing.
                if (set instanceof ObjectSetView) {
                     ObjectSet objectSet = ((ObjectSetView) set).backing;
                     Object[] arr = objectSet.values;
                     long[] jArr = objectSet.metadata;
                     int length = jArr.length - 2;
                     if (length >= 0) {
                          int i = 0;
                          while (true) {
                               long j = jArr[i];
                               // The same empty-word test in XOR form: the masked word XOR the
                               // mask is nonzero exactly when they differ.
                               if ((( j & ((~j << 7) & -9187201950435737472L) ^ -9187201950435737472L) != 0L)) {
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                         if ((j & 255) < 128) {
                                              Object obj = arr[(i << 3) + i3];
                                              if (!(obj instanceof ObservationSet) || ((ObservationSet) obj).isReadIn(4)) {
                                                   // The channel receives the original set, not the
                                                   // qualifying element, and the return ends the scan
                                                   // right away.
                                                   channelSource.offer(set);
                                                   return Unit.INSTANCE;
                                              }
                                         }
                                         j >>= 8;
                                    }
                                    if (i2 != 8) {
                                         break;
                                    }
                               }
                               if (i == length) {
                                    break;
                               }
                               i++;
                          }
                     }
                } else {
                     Iterator it = set.iterator();
                     while (it.hasNext()) {
                          Object next = it.next();
                          // Mirrors the fast path: ObservationSets not read in 4 are passed over,
                          // and the first other element triggers one offer.
                          if ((next instanceof ObservationSet) && !((ObservationSet) next).isReadIn(4)) {
                          } else {
                               channelSource.offer(set);
                               break;
                          }
                     }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeView composeHost = (ComposeView) target;
                Composer composer = (Composer) p1;
                // The second argument is ignored; the host and composer go to
                // ComparisonUtils.compare with flags from updateChangedFlags(1).
                ComparisonUtils.compare(composeHost, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Set set = (Set) p1;
                Snapshot snapshot = (Snapshot) p2;
                SnapshotGroup snapshotGroup = (SnapshotGroup) target;
                // The pending reference holds null, one Set, or a List of sets, and is updated
                // without locking.
                AtomicReference atomicReference = snapshotGroup.snapshot;
                // Each outer pass rebuilds the merged value from the current pending value, so a
                // value changed by another thread is merged again rather than lost.
                while (true) {
                    Object obj = atomicReference.get();
                    Collection collection;
                    // With nothing pending, the set is stored as it is. A pending Set is combined
                    // with it, and the set is added to the end of a pending List.
                    if (obj == null) {
                        collection = (Collection) set;
                    } else if (obj instanceof Set) {
                        // Two sets become a two-element list, with the older pending set first.
                        collection = ArraysKt.toList(
                            new Set[]{(Set) obj, set});
                    } else {
                        if (!(obj instanceof List)) {
                            // Any other pending type is reported and then stops the call with
                            // UnreachableException.
                            Notices.report("Unexpected notification");
                            throw new UnreachableException();
                        }
                        // plus builds a new list with the set at its end, leaving the stored list
                        // unchanged until compareAndSet replaces it.
                        collection = CollectionsKt.plus((Collection) obj, (Iterable) CollectionsKt.listOf(set));
                    }
                    // retry only while the pending value is still the one the merge was based on
                    do {
                        if (atomicReference.compareAndSet(obj, collection)) {
                            // After a successful swap, a drain is scheduled only if the group
                            // reports pending work.
                            if (snapshotGroup.hasPending()) {
                                // The group's callback is cast to Function1 and receives an
                                // ActionRunner of kind 4, which drains the group when run.
                                Function1 keySelector = (Function1) snapshotGroup.callback;
                                ActionRunner action = new ActionRunner(snapshotGroup, 4);
                                keySelector.invoke(action);
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == obj);
                }
            }
        }
    }

    public FunctionRunner(Object target, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
