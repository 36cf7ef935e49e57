package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Names are lowercased with Locale.US, so lookups ignore case and do not depend on the device
 * locale.
 */
public final class HeaderMap {
    public static HeaderMap EMPTY_INSTANCE;
    public final int mode;
    public final HashMap entries;

    public HeaderMap(int mode) {
        this.mode = mode;
        // Both modes create the same HashMap. The mode only changes what toString prints.
        entries = switch (mode) {
            case 1 -> new HashMap();
            default -> new HashMap();
        };
    }

    public List getValues(String name) {
        name = name.toLowerCase(Locale.US);
        List<String> values;

        // An unknown name returns the shared empty list, never null.
        if ((values = (List) entries.get(name)) == null) {
            values = Collections.emptyList();
        }

        return values;
    }

    /**
     * Returns null only when the name is absent. Null values are skipped, so ["a", null, "b"]
     * gives "a,b", and a list of only nulls gives "".
     */
    public String joinValues(String name) {
        name = name.toLowerCase(Locale.US);
        if (!entries.containsKey(name)) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String value : (List<String>) entries.get(name)) {
            if (value != null) {
                if (!first) {
                    builder.append(",");
                }
                builder.append(value);
                first = false;
            }
        }

        return builder.toString();
    }

    public void addValue(String name, String value) {
        // An empty name goes to Preconditions.rejectEmpty. A null value fails at getClass() with a
        // NullPointerException.
        if (!name.isEmpty()) {
            value.getClass();
            String key = name.toLowerCase(Locale.US);
            if (!entries.containsKey(key)) {
                entries.put(key, new ArrayList<String>());
            }
            ((List) entries.get(key)).add(value);
        } else {
            Preconditions.rejectEmpty();
        }
    }

    @Override
    public String toString() {
        return switch (this.mode) {
            case 1 -> {
                List<Map.Entry> toAppend = new ArrayList<>(entries.entrySet());
                // Entries are sorted by EntryKeyComparator(19) before printing, so the output does
                // not follow HashMap iteration order.
                Collections.sort(toAppend, new EntryKeyComparator(19));

                StringBuilder builder = new StringBuilder("{");
                String separator = "=";
                Iterator<Map.Entry> it = toAppend.iterator();

                try {
                    // Produces "{k=v, k=v}", with ", " only between entries and no trailing
                    // separator. An empty map gives "{}".
                    if (it.hasNext()) {
                        Map.Entry entry = it.next();
                        ((Appendable) builder).append(String.valueOf(entry.getKey()));
                        ((Appendable) builder).append(separator);
                        ((Appendable) builder).append(String.valueOf(entry.getValue()));

                        while (it.hasNext()) {
                            ((Appendable) builder).append(", ");
                            entry = it.next();
                            ((Appendable) builder).append(String.valueOf(entry.getKey()));
                            ((Appendable) builder).append(separator);
                            ((Appendable) builder).append(String.valueOf(entry.getValue()));
                        }
                    }
                } catch (IOException e) {
                    // On an IOException the failure is logged and null is returned, not a partial
                    // string.
                    Logger.ioFailure(e);
                    yield null;
                }

                builder.append('}');
                yield builder.toString();
            }

            default -> super.toString();
        };
    }
}
