/*
 * Holds a mapping from attribute keys to lists of string values and exposes it as a read-only Map
 * that can also be compared and printed. Regex patterns describe a bracketed text form such as
 * [key=1..3,`a`], whose values are integers, integer ranges or backtick-quoted strings. The with
 * and without methods copy the map, add or drop one value per pair, re-sort that key's list and
 * wrap the result in a new filter. Ordering, equality and hashing all derive from the wrapped
 * attributes map, and toString writes each non-empty entry as [key=values], merging consecutive
 * numbers into ranges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class AttributeFilter implements Map, Comparable, AttributeSpec {

  /**
   * Accepts 0 or an optionally negative number without a leading zero, such as 42 or -7.
   */
  public static final RegexPattern integerPattern = new RegexPattern("(?:0|-?[1-9][0-9]*)");
  /**
   * Two integers joined by two dots, such as 3..10 or -2..5.
   */
  public static final RegexPattern rangePattern = new RegexPattern(
      integerPattern + "[.]{2}" + integerPattern);
  /**
   * A non-empty run of characters other than a backtick, enclosed in backticks.
   */
  public static final RegexPattern quotedPattern = new RegexPattern("`[^`]+`");
  /**
   * Alternatives are tried in order, so a range is tried before a bare integer and 3..10 is taken
   * whole rather than as just 3.
   */
  public static final RegexPattern valuePattern = new RegexPattern(
      "(?:" + quotedPattern + "|" + rangePattern + "|" + integerPattern + ")"
  );
  /**
   * Matches one bracketed attribute such as [size=1..3,`red`], capturing the key (letters, digits
   * and hyphens) as attrKey and the comma-separated value list as attrRawValues.
   */
  public static final RegexPattern attributePattern = new RegexPattern(
      "\\[(?<attrKey>[a-zA-Z0-9-]+)=(?<attrRawValues>" + valuePattern + "(?:," + valuePattern + ")*)]");
  /**
   * Keys are Strings and values are Lists of Strings, as the casts in get, compareAttributes and
   * toString assume.
   */
  public final Map attributes;

  /**
   * Each Map method declared here that would change the contents throws
   * UnsupportedOperationException; new filters come from with and without instead.
   */
  @Override
  public final boolean remove(Object key, Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean replace(Object key, Object oldValue, Object newValue) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public AttributeFilter(Map attributes) {

    this.attributes = attributes;
  }

  /**
   * Orders filters by number of keys first, then walks both entry lists after sorting them with
   * KeySelector comparators, comparing keys, then values pairwise, then value-list lengths; the
   * first difference decides. For example, with equal sizes, {a=[x]} against {b=[x]} returns the
   * negative result of comparing a with b.
   */
  public final int compareAttributes(AttributeFilter filter) {

    final Map other = filter.attributes;
    final Map mine = attributes;
    // Two empty filters compare as equal without sorting anything.
    if (mine.isEmpty() && other.isEmpty()) {
      return 0;
    }
    int p;
    p = ObjectsUtil.compare(mine.size(), other.size());
    if (p != 0) {
      return p;
    }

    List mine2 =
        CollectionOpsKt.sortedWith(
            CollectionOpsKt.toList((Iterable) mine.entrySet()),
            new KeySelector(4));
    List theirs =
        CollectionOpsKt.sortedWith(
            CollectionOpsKt.toList((Iterable) other.entrySet()),
            new KeySelector(5));
    // Sizes were already found equal, so this minimum is the shared length.
    int size = Math.min(mine2.size(), theirs.size());
    for (int i = 0; i < size; i++) {
      Map.Entry a = (Map.Entry) mine2.get(i);
      Map.Entry b = (Map.Entry) theirs.get(i);
      int c = ((String) a.getKey()).compareTo((String) b.getKey());
      if (c != 0) {
        return c;
      }
      int size2 = Math.min(((List) a.getValue()).size(), ((List) b.getValue()).size());
      for (int j = 0; j < size2; j++) {
        String myValue = (String) ((List) a.getValue()).get(j);
        String theirValue = (String) ((List) b.getValue()).get(j);
        int cx = myValue.compareTo(theirValue);
        if (cx != 0) {
          return cx;
        }
      }
      // When one value list is a prefix of the other, the comparison of their lengths decides,
      // e.g. [x] against [x, y].
      int size3 = ObjectsUtil.compare(((List) a.getValue()).size(), ((List) b.getValue()).size());
      if (size3 != 0) {
        return size3;
      }
    }

    return 0;
  }

  /**
   * For each pair, removes the pair's value, as its toString text, from that key's list and
   * re-sorts the rest. A key whose list becomes empty is dropped entirely, so no key is left with
   * an empty list; a key absent from this filter starts from an empty list and stays absent.
   */
  public final AttributeFilter without(KeyedPreference... pairs) {

    LinkedHashMap attributes2 = MapLookup.toMutableMap(attributes);
    for (KeyedPreference pair : pairs) {
      String key = (String) pair.key;
      String value = pair.value.toString();
      var dst = new MutableValueList();
      List get = (List) attributes2.get(key);
      dst.addAll((java.util.Collection) (get == null ? EmptyIterable.INSTANCE : get));
      dst.remove(value);

      {
        java.util.Collection dst2 = CollectionOpsKt.sorted(
            CollectionOpsKt.toList(ResultKt.build(dst)));
        if (!dst2.isEmpty()) {
          attributes2.put(key, dst2);
        } else {
          attributes2.remove(key);
        }
      }

    }
    return new AttributeFilter(MapLookup.toMap(attributes2));
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final int compareTo(Object other) {
    // The argument is cast without a check, so comparing with anything other than an
    // AttributeFilter throws ClassCastException.
    return compareAttributes((AttributeFilter) other);
  }

  @Override
  public final Object compute(Object key, BiFunction remapping) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object computeIfAbsent(Object key, Function mapping) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object computeIfPresent(Object key, BiFunction remapping) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean containsKey(Object key) {
    // Non-String keys are answered false without consulting the map.
    if (!(key instanceof String)) {
      return false;
    }
    String unbox = (String) key;
    Map collection = this.attributes;
    return collection.containsKey(unbox);
  }

  @Override
  public final boolean containsValue(Object value) {
    // Only List values can be present, so anything else is false at once.
    if (!(value instanceof List)) {
      return false;
    }
    List unbox = (List) value;
    Map collection = this.attributes;
    return collection.containsValue(unbox);
  }

  /**
   * Counterpart of without: each pair's value, converted with toString, is appended to the key's
   * list (a new list when the key is absent) and the list is re-sorted, so a number 5 is stored as
   * the text 5.
   */
  public final AttributeFilter with(KeyedPreference... pairs) {

    LinkedHashMap attributes2 = MapLookup.toMutableMap(attributes);
    for (KeyedPreference pair : pairs) {
      String key = (String) pair.key;
      String value = pair.value.toString();
      var dst = new MutableValueList();
      List get = (List) attributes2.get(key);
      dst.addAll((java.util.Collection) (get == null ? EmptyIterable.INSTANCE : get));
      dst.add(value);
      attributes2.put(key, CollectionOpsKt.sorted(CollectionOpsKt.toList(ResultKt.build(dst))));
    }
    return new AttributeFilter(MapLookup.toMap(attributes2));
  }

  @Override
  public final Set entrySet() {
    Map collection = this.attributes;
    return collection.entrySet();
  }

  @Override
  public final boolean equals(Object vx) {
    if (this == vx) {
      return true;
    }

    if (!(vx instanceof AttributeFilter)) {
      return false;
    }

    AttributeFilter other = (AttributeFilter) vx;
    if (!ObjectsUtil.areEqual(attributes, other.attributes)) {
      return false;
    }

    return true;
  }

  @Override
  public final Object get(Object key) {
    // Non-String keys yield null, just like a missing key.
    if (!(key instanceof String)) {
      return null;
    }
    String unbox = (String) key;
    Map collection = this.attributes;
    return (List) collection.get(unbox);
  }

  /**
   * Equality and hashing both depend only on attributes, which keeps them consistent with each
   * other.
   */
  @Override
  public final int hashCode() {
    return attributes.hashCode();
  }

  @Override
  public final boolean isEmpty() {
    Map collection = this.attributes;
    return collection.isEmpty();
  }

  @Override
  public final Set keySet() {
    Map collection = this.attributes;
    return collection.keySet();
  }

  @Override
  public final Object merge(Object key, Object value, BiFunction remapping) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final void putAll(Map map) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object putIfAbsent(Object key, Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object remove(Object key) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object replace(Object key, Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final void replaceAll(BiFunction function) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final int size() {
    Map collection = this.attributes;
    return collection.size();
  }

  /**
   * Writes each non-empty entry, in KeySelector order, as [key=...], with all integer values first
   * and the backtick-quoted other values after them, joined by commas.
   */
  @Override
  public final String toString() {

    StringBuilder sb = new StringBuilder();
    for (Map.Entry e : (List<Map.Entry>) CollectionOpsKt.sortedWith(
        (Iterable) this.attributes.entrySet(), new KeySelector(6))) {
      String key = (String) e.getKey();
      List<String> values = (List<String>) e.getValue();
      // An empty list would print as [key=], so such entries are left out.
      if (values.isEmpty()) {
        continue;
      }

      sb.append("[");
      sb.append(key);
      sb.append("=");

      {

        var numbers = new ArrayList();
        var strings = new ArrayList();
        for (Object o2 : values) {
          String o = (String) o2;
          // Values that parse as an int are handled numerically; everything else is treated as
          // text to be quoted.
          if (StringParsing.toIntOrNull(o) != null) {
            numbers.add(o2);
          } else {
            strings.add(o2);
          }
        }

        ValueListBuilder dst = ArrayIterablesKt.createListBuilder();
        {
          // Numeric order, so 10 comes after 9, which string order would not give.
          numbers.sort(java.util.Comparator.comparingInt((Object s) -> Integer.parseInt((String) s)));
          Iterable sortedNumbers = numbers;
          // consecutive numbers are collapsed into ranges
          ArrayList<IntInterval> ranges = new ArrayList<>();
          for (Object o2 : sortedNumbers) {
            String o = (String) o2;
            int number = Integer.parseInt(o);
            if (ranges.isEmpty()) {
              ranges.add(new IntInterval(number, number, 1));
            } else {
              IntSpan lastRange = (IntInterval) CollectionOpsKt.last(ranges);
              // A number one past the last run's end extends that run; e.g. 1,2,3,5 gives the runs
              // 1 to 3 and 5 to 5.
              if (lastRange.end + 1 == number) {
                ranges.set((ranges.size() - 1), new IntInterval(lastRange.start, number, 1));
              } else {
                ranges.add(new IntInterval(number, number, 1));
              }
            }
          }
          for (IntInterval b : ranges) {
            int start = b.start;
            int end = b.end;
            // A single number prints alone, a run of two prints as both numbers, and only runs of
            // three or more use IntInterval's text; e.g. runs 1 to 3, 5 to 6 and 9 to 9 yield the
            // interval's text, then 5, 6 and 9.
            if (start == end) {
              dst.add(String.valueOf(start));
            } else if (start == end - 1) {
              dst.add(String.valueOf(start));
              dst.add(String.valueOf(b.start + 1));
            } else {
              dst.add(b.toString());
            }
          }
        }
        {
          var strings2 = strings;
          var dst2 = dst;
          // Each text value is wrapped in backticks, and the quoted forms are sorted before being
          // appended after the numbers.
          var quoted = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(strings2, 10));
          Iterator each = strings2.iterator();
          while (each.hasNext()) {
            quoted.add("`" + (String) each.next() + "`");
          }
          dst2.addAll(CollectionOpsKt.sorted(quoted));
        }
        {
          // Numbers and quoted text are joined with commas between the brackets.
          sb.append(CollectionOpsKt.joinToString(
              ArrayIterablesKt.build(dst),
              ",", null, null, null, 62));
        }
      }

      sb.append("]");

    }

    return sb.toString();
  }

  @Override
  public final Collection values() {
    Map collection = this.attributes;
    return collection.values();
  }

}
