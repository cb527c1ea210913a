package app.core.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

/**
 * Tiles of one layer by key. get() wraps x around the world and hands out the key's entry; storeOrReuse() keeps a
 * fetched tile in it, and gives back the kept one while it is fresh when a fetch brings nothing.
 */
public final class TileCache {
    private final long maxAgeMillis;
    private final Map<TileKey, TileEntry> entries;
    private final int keptZoomLevels;

    /** maxAgeMillis 0: kept tiles never go stale; entries null: a store of its own; tiles more than keptZoomLevels
     * zoom levels from the last one asked are dropped. */
    public TileCache(long maxAgeMillis, Map<TileKey, TileEntry> entries, int keptZoomLevels) {
        this.maxAgeMillis = maxAgeMillis;
        this.entries = entries != null ? entries : new HashMap<>();
        this.keptZoomLevels = keptZoomLevels;
    }

    public synchronized Pair<TileKey, TileEntry> get(TileKey key) {
        long n = 1L << key.z;
        TileKey k = new TileKey(((key.x % n) + n) % n, key.y, key.z);
        for (Iterator<TileKey> i = entries.keySet().iterator(); i.hasNext(); ) if (Math.abs(i.next().z - k.z) > keptZoomLevels) i.remove();
        TileEntry entry = entries.get(k);
        if (entry == null) entries.put(k, entry = new TileEntry());
        return new Pair<>(k, entry);
    }

    public synchronized byte[] storeOrReuse(TileEntry entry, byte[] data) {
        long now = System.currentTimeMillis();
        if (data.length > 0) {
            entry.data = data;
            entry.time = now;
        } else if (entry.data != null && (maxAgeMillis == 0 || now - entry.time <= maxAgeMillis)) {
            return entry.data;
        }
        return data;
    }

    public static final class TileKey {
        public final long x, y, z;

        public TileKey(long x, long y, long z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TileKey && ((TileKey) o).x == x && ((TileKey) o).y == y && ((TileKey) o).z == z;
        }

        @Override
        public int hashCode() {
            return (int) (x * 31 * 31 + y * 31 + z);
        }
    }

    public static final class TileEntry {
        byte[] data;
        long time;
    }
}
