// Stand-in for androidx.core's Pools.SimplePool: nothing here acquires or releases from it.
package androidx.core.util;

public class Pools$SimplePool {
    public Pools$SimplePool(int maxPoolSize) {
    }
}
