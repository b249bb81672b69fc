/*
 * Records one list change as an operation code, a start position and an item count. It prints the
 * change with a short tag for each code, and it compares two changes by value.
 */
package unnamed;

/** One adapter change: operation code, start position and item count. */
public final class AdapterUpdate {
  public int op;
  public int positionStart;
  public int itemCount;

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder()
        .append(Integer.toHexString(System.identityHashCode(this))).append("[");
    // Codes 1, 2, 4 and 8 print as add, rm, up and mv. Any other code prints as ??.
    String cmd = op != 1 ? op != 2 ? op != 4 ? op != 8 ? "??" : "mv" : "up" : "rm" : "add";
    return StringBuilders.finish(builder.append(cmd).append(",s:").append(positionStart).append("c:"),
        itemCount, ",p:null]");
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdapterUpdate)) {
      return false;
    }

    AdapterUpdate that = (AdapterUpdate) o;

    if (op != that.op) {
      return false;
    }
    // For a move (op 8) between adjacent positions, a change with start and count swapped also
    // counts as equal. For example, start 3 and count 4 equals start 4 and count 3.
    if (op == 8 && Math.abs(itemCount - positionStart) == 1) {
      // reverse of this is also true
      if (itemCount == that.positionStart
          && positionStart == that.itemCount) {
        return true;
      }
    }
    if (itemCount != that.itemCount) {
      return false;
    }
    if (positionStart != that.positionStart) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the three fields with the multiplier 31. For op 1, start 2 and count 3 this gives
    // (31*1+2)*31+3 = 1026.
    int result = op;
    result = 31 * result + positionStart;
    result = 31 * result + itemCount;
    return result;
  }
}
