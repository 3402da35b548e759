/*
 * Click action that opens a YouTube search for the trailer of the captured series. It builds an
 * ACTION_VIEW intent and starts it from the captured context. The search query is the series name
 * followed by " series trailer". Variant 0 and every other variant run identical code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

import com.prisator.x.client.data.model.Series;

public final class TrailerSearchAction implements Callback0 {
    public final int variant;
    public final Series $series;
    public final Context $context;

    public TrailerSearchAction(Series series, Context context, int variant) {
        this.variant = variant;
        this.$series = series;
        this.$context = context;
    }

    // Opens a YouTube search for the series trailer; failures are swallowed.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Series series = this.$series;
                    Context context = this.$context;
                    try {
                        // Uri.encode escapes spaces and reserved characters, so the whole text
                        // stays one query value. Example: a series named "Dark" gives the query
                        // Dark%20series%20trailer.
                        String url = "https://www.youtube.com/results?search_query="
                                + Uri.encode(series.getName() + " series trailer");
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(268435456);
                        // Starting an activity from a context that is not an Activity needs the
                        // new-task flag added above. Without it Android throws, and the catch
                        // below would absorb the exception.
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        // The failure built here is not kept, so invoke returns Unit whether or
                        // not the activity started.
                        ResultFactory.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Series series = this.$series;
                    Context context = this.$context;
                    try {
                        String url = "https://www.youtube.com/results?search_query="
                                + Uri.encode(series.getName() + " series trailer");
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        ResultFactory.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
