/*
 * By default, pre and post scroll consume 0, and pre and post fling return a zero velocity, so an
 * implementer overrides only the phases it reacts to.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollFlingConnection {
	default Object onPreFling(long velocity, Continuation continuation) {
		return new VelocityValue(0L);
	}

	default long onPostScroll(long consumed, int source, long available) {
		return 0L;
	}

	default Object onPostFling(long consumed, long available, Continuation continuation) {
		return new VelocityValue(0L);
	}

	default long onPreScroll(long available, int source) {
		return 0L;
	}
}
