// Stand-in for a Google Play services holder of a task completion source.
package unnamed;

public final class TaskHolder {
    public final TaskSource source;

    public TaskHolder(TaskSource source) {
        this.source = source;
    }
}
