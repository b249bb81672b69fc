/*
 * Acts as one flow sink whose emit picks its behavior by caseIndex, which is fixed at
 * construction. Each case casts the receiver and the emitted value to the types it expects. Case 0
 * starts stylus handwriting. Case 1 sorts, trims and publishes clipboard history. Case 2 refreshes
 * a collector loop unless it is closed. Case 3 turns voice session state into posted events. Case
 * 4 stores a value and aborts. Case 5 rebuilds an extension index and bumps its version. Case 6
 * finishes the intake screen. The default case updates a font scale.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.lorrotra.aipersonamanager.ui.PersonaIntakeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class DispatchingCollector implements FlowSink {
   public final Object receiver;
   public final int caseIndex;

   @Override
   public final Object emit(Object x, SuspendContinuation continuation) {
      // The receiver and x must have the types the chosen case casts them to, or emit throws a
      // ClassCastException.
      int caseIndex = this.caseIndex;
      UnitResult result = UnitResult.INSTANCE;
      Object token = this.receiver;

      switch (caseIndex) {
         case 0: {
            UnitResult unit = (UnitResult) x;
            HandwritingHost system2Control = (HandwritingHost) token;
            // startStylusHandwriting exists only from API level 34, so older devices skip the
            // call.
            if (Build.VERSION.SDK_INT >= 34) {
               system2Control.inputMethodManager().startStylusHandwriting((View) system2Control.view);
            }
            return result;
         }

         case 1: {
            List queue = (List) x;
            ClipboardHistoryManager manager = (ClipboardHistoryManager) token;
            ColorTokens tokens = ClipboardHistoryManager.sharedTokens;
            List sorted = CollectionOpsKt.sortedWith(queue, new ScrollOrderComparator(14));
            ClipboardSnapshot snapshot = new ClipboardSnapshot(sorted);
            // Trimming runs only when the history limit preference is on. The sorted snapshot is
            // published in either case.
            if ((Boolean) ((PreferenceDefinition) ClipboardHistoryManager.prefs().getClipboard().historyLimitEnabled).get()) {
               ArrayList pinned = snapshot.pinnedItems;
               // The candidates are regularItems followed by pinnedItems. excess is the count
               // minus the limit: 12 candidates with a limit of 10 give an excess of 2.
               ArrayList candidates = CollectionOpsKt.plus(snapshot.regularItems, pinned);
               int excess = candidates.size() - ((Number) ((PreferenceDefinition) ClipboardHistoryManager.prefs().getClipboard().historyLimit).get()).intValue();
               if (excess > 0) {
                  // The walk goes from the end of candidates backwards, so the items collected are
                  // the last excess entries of that list. With an excess of 2, the final two are
                  // picked.
                  ReversedListView reversed = new ReversedListView(candidates);
                  ArrayList toRemove = new ArrayList<>();
                  Iterator iterator = reversed.iterator();
                  int index = 0;

                  while (true) {
                     // The iterator is cast to ReversedIterator to reach its underlying
                     // ListIterator, which is stepped with hasPrevious and previous.
                     ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
                     if (delegate.hasPrevious()) {
                        Object item = delegate.previous();
                        int next = index + 1;
                        // index can only be negative after an int overflow, which
                        // throwIndexOverflow reports.
                        if (index < 0) {
                           ArrayIterablesKt.throwIndexOverflow();
                           throw null;
                        }

                        ClipboardItem it = (ClipboardItem) item;
                        // The oldest entries beyond the limit are removed.
                        if (index < excess) {
                           toRemove.add(item);
                        }

                        index = next;
                        continue;
                     }

                     // Removal runs later in manager.scope through ClipboardPruneTask. The
                     // snapshot published below was built before this, so it still holds those
                     // items.
                     CoroutineUtils.launch(manager.scope, null, new ClipboardPruneTask(manager, toRemove, null, 0), 3);
                     break;
                  }
               }
            }

            StatusSink stateSink = manager.state;
            stateSink.getClass();
            stateSink.updateState(null, snapshot);
            return result;
         }

         case 2: {
            UnitResult unit = (UnitResult) x;
            CollectorLoop collector = (CollectorLoop) token;
            // The refresh is skipped once the status is ClosedStatus. If refresh suspends, its
            // COROUTINE_SUSPENDED marker is returned so the caller suspends too.
            if (!(collector.status.current() instanceof ClosedStatus)) {
               Object suspended = CollectorLoop.refresh(collector, true, continuation);
               if (suspended == SuspendMarker.COROUTINE_SUSPENDED) {
                  return suspended;
               }
            }
            return result;
         }

         case 3: {
            VoiceSessionState state = (VoiceSessionState) x;
            VoiceBridge callback = (VoiceBridge) token;
            Handler handler = callback.handler;
            boolean ready = state.ready;
            String userSaid = state.userText;
            String aiResponse = state.responseText;
            String errorMessage = state.error;
            // The checks run in order: ready first, then a non-blank error, then a non-blank
            // response, then non-blank user text. Only one event is posted for each state, and a
            // state with none of these posts nothing.
            if (ready) {
               handler.post(new TaskRunnable(callback, "ready", "", 8));
            } else if (errorMessage != null && !StringUtils.isBlank(errorMessage)) {
               handler.post(new TaskRunnable(callback, "error", errorMessage, 8));
            } else if (aiResponse != null && !StringUtils.isBlank(aiResponse)) {
               handler.post(new TaskRunnable(callback, "user_said", aiResponse, 8));
            } else if (userSaid != null && !StringUtils.isBlank(userSaid)) {
               handler.post(new TaskRunnable(callback, "user_said", userSaid, 8));
            }
            return result;
         }

         case 4: {
            FlowOwner owner = (FlowOwner) token;
            // The value is kept in owner and the branch ends by throwing AbortFlowException with
            // this collector, so emit never returns normally here.
            owner.value = x;
            throw new AbortFlowException(this);
         }

         case 5: {
            List refs = (List) x;
            ExtensionIndex repo = (ExtensionIndex) token;
            Map layoutRefMap = new LinkedHashMap();
            Map symbolMap = new LinkedHashMap();
            // Every LayoutType gets an empty inner map up front, so the lookup below finds a map
            // for any matching type.
            LinkedHashMap layoutsByType = new LinkedHashMap();
            Map sliceByRef = new LinkedHashMap();
            Map layoutMap = new LinkedHashMap();
            ArrayList entryList = new ArrayList();
            EnumEntryList types = LayoutType.ENTRIES;
            types.getClass();
            EnumEntryIterator typeIterator = new EnumEntryIterator(types, 0);

            while (typeIterator.hasNext()) {
               layoutsByType.put((LayoutType) typeIterator.next(), new LinkedHashMap());
            }

            for (LoadedExtension ref : (List<LoadedExtension>) refs) {
               Iterable chunks = ref.components;
               ExtensionMeta data = ref.meta;

               for (KeyboardComponent chunk : (Iterable<KeyboardComponent>) chunks) {
                  // Keys pair the extension meta id with the item id, so equal item ids from
                  // different extensions stay apart. A repeated pair overwrites the earlier value.
                  layoutRefMap.put(new LayoutRef(data.id, chunk.getId()), chunk);
               }

               for (SymbolGroup manifest : (List<SymbolGroup>) ref.symbolGroups) {
                  symbolMap.put(new LayoutRef(data.id, manifest.id), manifest);
               }

               for (Map.Entry section : (Set<Map.Entry>) ref.layouts.entrySet()) {
                  String metadata = (String) section.getKey();

                  nextSlice:
                  for (LayoutEntry sliceManifest : (List<LayoutEntry>) section.getValue()) {
                     for (Object file : LayoutType.ENTRIES) {
                        LayoutType handle = (LayoutType) file;
                        if (handle.id.equals(metadata)) {
                           Object userAdded = layoutsByType.get(file);
                           userAdded.getClass();
                           ((Map) userAdded).put(new LayoutRef(data.id, sliceManifest.id), sliceManifest);
                           continue nextSlice;
                        }
                     }

                     Failures.noSuchElement("Collection contains no element matching the predicate.");
                     return null;
                  }
               }

               for (PopupMappingEntry layout : (List<PopupMappingEntry>) ref.popupMappings) {
                  sliceByRef.put(new LayoutRef(data.id, layout.id), layout);
               }

               for (SubtypePresetEntry settings : (List<SubtypePresetEntry>) ref.subtypePresets) {
                  layoutMap.put(new LayoutRef(data.id, settings.id), settings);
               }

               entryList.addAll(ref.entries);
            }

            // Sorting runs only when there are at least two entries.
            if (entryList.size() > 1) {
               ListSorting.sortWith(new ScrollOrderComparator(23), entryList);
            }

            // Moves each listed English locale to the front, so the last one ends up first.
            for (String collected : (List<String>) ArrayIterablesKt.listOf(new String[]{"en-CA", "en-AU", "en-UK", "en-US"})) {
               // Finds the index of the first entry whose language tag, joined with '-', equals
               // this locale, or -1 if there is none.
               Iterator score = entryList.iterator();
               int index = 0;

               while (true) {
                  if (!score.hasNext()) {
                     index = -1;
                     break;
                  }

                  ClipboardEntry entry = (ClipboardEntry) score.next();
                  if (entry.language.toTag('-').equals(collected)) {
                     break;
                  }

                  ++index;
               }

               // Nothing moves when the locale is missing or already at index 0. With all four
               // present, the list ends up starting en-US, en-UK, en-AU, en-CA.
               if (index > 0) {
                  entryList.add(0, entryList.remove(index));
               }
            }

            // Each index state is replaced with the freshly built collection, and version is
            // bumped only after all of them.
            StatusSink entriesSink = (StatusSink) repo.entries;
            entriesSink.getClass();
            entriesSink.updateState(null, entryList);
            StatusSink componentsSink = (StatusSink) repo.components;
            componentsSink.getClass();
            componentsSink.updateState(null, layoutRefMap);
            StatusSink symbolsSink = (StatusSink) repo.symbolGroups;
            symbolsSink.getClass();
            symbolsSink.updateState(null, symbolMap);
            StatusSink layoutsSink = (StatusSink) repo.layouts;
            layoutsSink.getClass();
            layoutsSink.updateState(null, layoutsByType);
            StatusSink popupsSink = (StatusSink) repo.popupMappings;
            popupsSink.getClass();
            popupsSink.updateState(null, sliceByRef);
            StatusSink presetsSink = (StatusSink) repo.subtypePresets;
            presetsSink.getClass();
            presetsSink.updateState(null, layoutMap);
            StatusSink counterSink = (StatusSink) repo.version;
            Object counterValue;
            // This compare-and-set loop adds one to version and retries if another writer changed
            // it between the read and the set.
            do {
               counterValue = counterSink.getValue();
            }
            while (!counterSink.compareAndSet(counterValue, ((Number) counterValue).intValue() + 1));
            return result;
         }

         case 6: {
            IntakeEvent message = (IntakeEvent) x;
            // Only finished or closed intake events close the activity; other events are ignored.
            if (message instanceof IntakeFinishedEvent || message instanceof IntakeClosedEvent) {
               ((PersonaIntakeActivity) token).finish();
            }
            return result;
         }

         default: {
            // The default branch covers every caseIndex other than 0 through 6.
            float value = ((Number) x).floatValue();
            ((FloatElementContext) token).fontScale.update(value);
            return result;
         }
      }
   }

   public DispatchingCollector(Object receiver, int caseIndex) {
      this.caseIndex = caseIndex;
      this.receiver = receiver;
   }
}
