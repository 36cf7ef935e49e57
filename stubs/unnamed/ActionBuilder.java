// Stand-in for AndroidX core's notification action builder: a title and the intent it sends.
package unnamed;

import android.app.PendingIntent;

public final class ActionBuilder {
    private final CharSequence title;
    private final PendingIntent intent;

    public ActionBuilder(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }

    public NotificationAction build() {
        return new NotificationAction(title, intent);
    }
}
