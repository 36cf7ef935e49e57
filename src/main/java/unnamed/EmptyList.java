package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List EMPTY = Collections.emptyList();

    private EmptyList() {
    }
}
