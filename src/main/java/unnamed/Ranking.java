package unnamed;

import java.util.Comparator;

public interface Ranking extends Comparator<Object> {
}
