// Stand-in for Google Play services' Task: a result that completes once, with success or failure.
package com.google.android.gms.tasks;

public final class Task {
    private boolean complete;

    public synchronized void complete() {
        complete = true;
    }

    public synchronized void fail(Exception e) {
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }
}
