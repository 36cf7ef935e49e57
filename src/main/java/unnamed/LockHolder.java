/*
 * Holds one CountDownLatch for code that waits on or counts it down.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LockHolder {
    public final CountDownLatch latch;

    public LockHolder(CountDownLatch latch) {
        this.latch = latch;
    }
}
