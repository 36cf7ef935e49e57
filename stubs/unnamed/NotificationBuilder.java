// Stand-in for AndroidX core's notification builder, which is not served here: it builds a real
// android.app.Notification from the fields the services set.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    /** Holds the small icon and the flags. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public String category;
    public int priority;
    public int foregroundServiceBehavior;
    public int visibility;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text longer than 5120 characters; null stays null. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(notification.icon)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setPriority(priority)
                .setForegroundServiceBehavior(foregroundServiceBehavior)
                .setVisibility(visibility);
        for (NotificationAction action : actions) {
            // Each action is rebuilt here from only its title and intent, with a null icon,
            // whereas AndroidX's builder also passes each action's icon and extras on to the
            // platform action.
            builder.addAction(new Notification.Action.Builder(null, action.title, action.actionIntent).build());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
