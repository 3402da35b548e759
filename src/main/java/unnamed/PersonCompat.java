/*
 * Static helpers that build a notification MessagingStyle message from text, a timestamp and a
 * Person, and that return a Person as the Parcelable it implements.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class PersonCompat {
    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Parcelable asParcelable(Person person) {
        return person;
    }
}
