// Stand-in for androidx.collection's MapCollections: only its values field is read.
package androidx.collection;

public class MapCollections {
    public Object mValues;
}
