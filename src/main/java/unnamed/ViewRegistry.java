package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

/** The observers of one view, created on first use and dropped with the view. */
public final class ViewRegistry {
    private static final WeakHashMap<View, ViewRegistry> registries = new WeakHashMap<>();

    public final ArrayList<ViewObserver> observers = new ArrayList<>();

    public static ViewRegistry of(View view) {
        return registries.computeIfAbsent(view, v -> new ViewRegistry());
    }
}
