// Stand-in for androidx.collection's SimpleArrayMap, handing on to HashMap.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
