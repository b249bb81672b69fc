/*
 * A Comparator whose rule is picked by a kind code fixed at construction. There are 24 rules, for
 * kinds 0 to 22 plus the default, each over its own element type. compare casts both arguments to
 * that kind's type, so mixing types throws ClassCastException. Several kinds sort descending by
 * swapping operands. Kinds 7 and 8 compare lists through their maximum elements, and kind 7
 * creates kinds 10 and 11 internally.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                KeyedEntry entry = (KeyedEntry) obj;
                // Operands are swapped, so kind 0 sorts by key descending. Kinds 1, 3 and 21 also
                // sort descending on their fields.
                return ObjectsUtil.compare(((KeyedEntry) obj2).key, entry.key);
            case 1:
                Ordered ordered = (Ordered) obj;
                // Example: orders 3 and 5 give 5 - 3 = 2, so the element with order 5 comes first.
                return ((Ordered) obj2).order - ordered.order;
            case 2:
                PrioritizedName prioritizedName = (PrioritizedName) obj;
                PrioritizedName prioritizedName2 = (PrioritizedName) obj2;
                int priorityCompare = Integer.compare(prioritizedName.priority, prioritizedName2.priority);
                if (priorityCompare == 0) {
                    String str = prioritizedName.name;
                    String str2 = prioritizedName2.name;
                    return str.compareTo(str2);
                }
                return priorityCompare;
            case 3:
                Ranked ranked = (Ranked) obj;
                Ranked ranked2 = (Ranked) obj2;
                return Integer.compare(ranked2.rank, ranked.rank);
            case 4:
                SortEntry sortEntry = (SortEntry) obj;
                SortEntry sortEntry2 = (SortEntry) obj2;
                return ObjectsUtil.compare(sortEntry.sortKey, sortEntry2.sortKey);
            case 5:
                // Example: compare(-1, 4) is -1 and compare(7, 4) is 3, so -1 comes first and 4
                // precedes 7.
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value
                return num.intValue() == -1 ? num2.intValue() == -1 ? 0 : -1 : num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
            case 6:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Only the first element of each list is read, so an empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(((Weighted) list.get(0)).weight, ((Weighted) list2.get(0)).weight);
            case 7:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Kind 7 compares the lists' kind 10 maxima first, then the list sizes, then their
                // kind 11 maxima under kind 11. Collections.max throws on an empty list.
                return ComparatorBuilder.start(Candidate.compareRank((Candidate) Collections.max(list3, new SortComparator(10)), (Candidate) Collections.max(list4, new SortComparator(10)))).compareSizes(list3.size(), list4.size()).compare((Candidate) Collections.max(list3, new SortComparator(11)), (Candidate) Collections.max(list4, new SortComparator(11)), new SortComparator(11)).result();
            case 8:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Kind 8 finds each list's maximum by natural ordering, then compares the two with
                // compareRank.
                return ((Rankable) Collections.max(list5)).compareRank((Rankable) Collections.max(list6));
            case 9:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                return ((Rank) list7.get(0)).compareRank((Rank) list8.get(0));
            case 10:
                return Candidate.compareRank((Candidate) obj, (Candidate) obj2);
            case 11:
                Candidate candidate3 = (Candidate) obj;
                Candidate candidate4 = (Candidate) obj2;
                boolean isShowDefaults = candidate3.isShowDefaults;
                int keyPosition = candidate3.keyPosition;
                // The shared ordering is used as is only when the first candidate is both
                // isShowDefaults and isWide; otherwise a copy is used. phantomOrder is compared
                // first, and keyPosition breaks ties. A null analytics throws.
                Ordering ordering = isShowDefaults && candidate3.isWide ? CandidateDefaults.ordering : CandidateDefaults.ordering.copy();
                candidate3.analytics.getClass();
                Integer phantomOrder = candidate3.phantomOrder;
                Integer phantomOrder2 = candidate4.phantomOrder;
                return IntComparators.DEFAULT.compare(phantomOrder, phantomOrder2, ordering).compare(keyPosition, candidate4.keyPosition, ordering).result();
            case 12:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Arrays of different lengths order by length alone, shortest first. Equal lengths
                // compare signed bytes in turn; for example, {1} against {-1} gives 2, so {-1}
                // comes first.
                if (bArr.length == bArr2.length) {
                    for (int index = 0; index < bArr.length; index++) {
                        byte b = bArr[index];
                        byte b2 = bArr2[index];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return bArr.length - bArr2.length;
            case 13:
                return ((NumberToken) obj).value.compareTo(((NumberToken) obj2).value);
            case 14:
                KeyedPreference keyedPreference = (KeyedPreference) obj;
                KeyedPreference keyedPreference2 = (KeyedPreference) obj2;
                // Orders by end minus start, shortest first. Example: start 2 and end 5 (length 3)
                // precede start 0 and end 10 (length 10).
                return ((Number) keyedPreference.end).intValue() - ((Number) keyedPreference.start).intValue() - (((Number) keyedPreference2.end).intValue() - ((Number) keyedPreference2.start).intValue());
            case 15:
                LayoutNode layoutNode = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                float f = layoutNode.X.p.V;
                float f2 = layoutNode2.X.p.V;
                // Float.compare is reached only when the values differ under ==, so 0.0 and -0.0
                // count as equal here and go to the w() tie-break.
                return f == f2 ? ObjectsUtil.compare(layoutNode.w(), layoutNode2.w()) : Float.compare(f, f2);
            case 16:
                return ObjectsUtil.compare(((SlotReader) obj).getIndex(), ((SlotReader) obj2).getIndex());
            case 17:
                Stamped stamped = (Stamped) obj;
                Stamped stamped2 = (Stamped) obj2;
                long time = stamped.time;
                long time2 = stamped2.time;
                // Equal times defer to compareWith. Otherwise only the sign is returned, so a long
                // difference is never narrowed to int.
                if (time - time2 == 0L) {
                    return stamped.compareWith(stamped2);
                }
                return time >= time2 ? 1 : -1;
            case 18:
                Slot slot = (Slot) obj;
                Slot slot2 = (Slot) obj2;
                return slot.index - slot2.index;
            case 19:
                return Float.compare(((Slot) obj).weight, ((Slot) obj2).weight);
            case 20:
                Suggestion suggestion = (Suggestion) obj;
                Suggestion suggestion2 = (Suggestion) obj2;
                // Kind 20 orders by count descending, then by name and label ascending. Kind 21
                // reverses all three of its keys.
                int iCompare = Integer.compare(suggestion2.count, suggestion.count);
                if (iCompare == 0) {
                    iCompare = suggestion.name.compareTo(suggestion2.name);
                    if (iCompare == 0) {
                        return suggestion.label.compareTo(suggestion2.label);
                    }
                }
                return iCompare;
            case 21:
                Suggestion suggestion3 = (Suggestion) obj;
                Suggestion suggestion4 = (Suggestion) obj2;
                int iCompare2 = Integer.compare(suggestion4.priority, suggestion3.priority);
                if (iCompare2 == 0) {
                    iCompare2 = suggestion4.name.compareTo(suggestion3.name);
                    if (iCompare2 == 0) {
                        return suggestion4.label.compareTo(suggestion3.label);
                    }
                }
                return iCompare2;
            case 22:
                Placement placement = (Placement) obj;
                Placement placement2 = (Placement) obj2;
                // Kind 22 orders by bounds.index. The default, reached by any kind above 22 or
                // below 0, orders by startTime. Both are ascending.
                return Integer.compare(placement.bounds.index, placement2.bounds.index);
            default:
                return Long.compare(((TimedPosition) obj).startTime, ((TimedPosition) obj2).startTime);
        }
    }
}
