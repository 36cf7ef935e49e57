package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Kind 19, the only one used, orders map entries by their String keys. */
public final class EntryKeyComparator implements Comparator<Object> {
    public final int kind;

    public EntryKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
    }
}
