// Stand-in for androidx.core's Pools: nothing here acquires or releases from a SimplePool.
package androidx.core.util;

public final class Pools {
    public static class SimplePool {
        public SimplePool(int maxPoolSize) {
        }
    }
}
