/*
 * Wraps a Context and its NotificationManager, fetched by the service name notification. Static
 * state is shared by every instance: a channel id, a dispatcher, a set of notification ids and two
 * lock objects.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public static String channelId;
    public static NotificationDispatcher instance;
    public static final Object cacheLock = new Object();
    public static HashSet notificationIds = new HashSet();
    public static final Object idLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
