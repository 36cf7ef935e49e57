// Stand-in for AndroidX's fragment manager: fragments kept by tag.
package unnamed;

import java.util.HashMap;

public final class FragmentManager {
    private final HashMap<String, Object> fragments = new HashMap<>();

    public Object findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    public void add(String tag, Object fragment) {
        fragments.put(tag, fragment);
    }
}
