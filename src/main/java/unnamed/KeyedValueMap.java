/*
 * Merges key/value entries from a default source and a given source into one insertion-ordered,
 * read-only map, keeping a list for each repeated key. Single-valued keys are read back through
 * parse, and serialize walks the map in insertion order, handing each repeated key's list to the
 * visitor as an iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedValueMap extends Codec {
  public final Map map;

  public KeyedValueMap(GradientFactory original) {
    LinkedHashMap scratch = new LinkedHashMap();
    // Defaults go in first, so a single-valued key also present in original ends with original's
    // value, while a repeated key gets the default entries followed by original's.
    populate(scratch, DefaultSource.defaults);
    populate(scratch, original);

    // Lists are wrapped as unmodifiable only after both sources are merged, because populate still
    // appends to them.
    for (Map.Entry e : (Set<Map.Entry>) scratch.entrySet()) {
      if (((Key) e.getKey()).repeated) {
        e.setValue(Collections.unmodifiableList((List) e.getValue()));
      }
    }

    this.map = Collections.unmodifiableMap(scratch);
  }

  public static void populate(LinkedHashMap map, GradientFactory source) {
    for (int i = 0; i < source.size(); i++) {
      Key key = source.keyAt(i);
      Object oldValue = map.get(key);
      if (key.repeated) {
        List list = (List) oldValue;
        if (list == null) {
          list = new ArrayList();
          map.put(key, list);
        }
        Object newValue = key.type.cast(source.valueAt(i));
        list.add(newValue);
      } else {
        Object newValue = key.type.cast(source.valueAt(i));
        map.put(key, newValue);
      }
    }
  }

  @Override
  public Object parse(Key key) {
    if (!key.repeated) {
      Object v = map.get(key);
      if (v == null) {
        return null;
      }
      return v;
    }

    ed0.j("key must be single valued");
    return null;
  }

  @Override
  public int getSize() {
    return map.size();
  }

  @Override
  public Set getKeys() {
    return map.keySet();
  }

  @Override
  public void serialize(Visitor writer, VisitorScope scope) {
    for (Map.Entry e : (Set<Map.Entry>) map.entrySet()) {
      Key key = (Key) e.getKey();
      Object value = e.getValue();
      if (key.repeated) {
        writer.handleRepeated(key, ((List) value).iterator(), scope);
      } else {
        writer.handle(key, value, scope);
      }
    }
  }

}
