/*
 * Coroutine body that tries to open a stream URL in an external video player app and records the
 * outcome in Compose state. It does anything only when the launch-requested state is true and the
 * URL is non-null. It gathers candidate packages and finds an Activity from the context if there
 * is one. It then starts a VIEW intent for each candidate in turn until one start succeeds. The
 * success or failure state is then set to true; this code never resets either one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.prisator.x.client.data.model.Channel;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class ExternalPlayerLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Channel $channel;
    public final Context $context;
    public final MutableState $failureState;
    public final MutableState $launchRequested;
    public final MutableState $successState;
    public final String $url;

    public ExternalPlayerLauncher(String str, Context context, Channel channel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$context = context;
        this.$channel = channel;
        this.$launchRequested = mutableState;
        this.$successState = mutableState2;
        this.$failureState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExternalPlayerLauncher(this.$url, this.$context, this.$channel, this.$launchRequested, this.$successState, this.$failureState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs the body at once; the body never suspends,
        // so Unit is returned whatever happened.
        ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int playerMode = PlayerConfig.mode;
        // With no launch requested, or with a null URL, the method returns without touching either
        // result state.
        if (((Boolean) this.$launchRequested.getValue()).booleanValue()) {
            String str = this.$url;
            if (str != null) {
                List knownPlayers = PlayerPackages.PACKAGES;
                String name = this.$channel != null ? this.$channel.getName() : null;
                Context context = this.$context;
                boolean launched = false;
                // A blank URL skips all launching and leaves launched false, so the failure state
                // is set.
                if (!StringsKt.isBlank(str)) {
                    PackageManager packageManager = context.getPackageManager();
                    // Known players that are installed come first, then any other app handling video streams
                    ArrayList<String> candidates = new ArrayList<>();
                    for (String packageName : (List<String>) PlayerPackages.PACKAGES) {
                        Object packageInfo;
                        try {
                            // getPackageInfo throws for a package that is not installed; the throw
                            // becomes a failure value and that package is skipped.
                            packageInfo = packageManager.getPackageInfo(packageName, 0);
                        } catch (Throwable error) {
                            packageInfo = ResultKt.createFailure(error);
                        }
                        if (!(packageInfo instanceof Result.Failure)) {
                            candidates.add(packageName);
                        }
                    }
                    Intent probe = new Intent("android.intent.action.VIEW");
                    probe.setDataAndType(Uri.parse("https://example.com/video.ts"), "video/*");
                    List<ResolveInfo> handlers = packageManager.queryIntentActivities(probe, 0);
                    for (ResolveInfo info : handlers) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo != null) {
                            String packageName = activityInfo.packageName;
                            if (packageName == null || packageName.equals(context.getPackageName()) || candidates.contains(packageName)) {
                                continue;
                            }
                            candidates.add(packageName);
                        }
                    }
                    // The Activity is the first element that passes IS_ACTIVITY in a sequence that
                    // starts at the given context and is stepped by LambdaGroup(27); it may be
                    // null.
                    Activity activity = (Activity) SequencesKt.firstOrNull(SequencesKt.filter(SequencesKt.generateSequence(context, new LambdaGroup(27)), StaticLambdas.IS_ACTIVITY));
                    for (String packageName : candidates) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(Uri.parse(str), "video/*");
                        intent.setPackage(packageName);
                        // A title extra is added only for a non-blank channel name; a null channel
                        // gives a null name and no extra.
                        if (name != null && !StringsKt.isBlank(name)) {
                            intent.putExtra("title", name);
                        }
                        Object outcome;
                        if (activity != null) {
                            try {
                                activity.startActivity(intent);
                                outcome = Unit.INSTANCE;
                            } catch (Throwable error) {
                                outcome = ResultKt.createFailure(error);
                            }
                        } else {
                            // Without an Activity the start goes through the plain context, which
                            // needs Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000) on the intent.
                            intent.addFlags(268435456);
                            try {
                                context.startActivity(intent);
                                outcome = Unit.INSTANCE;
                            } catch (Throwable error) {
                                outcome = ResultKt.createFailure(error);
                            }
                        }
                        // Any throw from startActivity, such as when the package cannot handle the
                        // intent, moves on to the next candidate; the first start that does not
                        // throw ends the loop.
                        if (!(outcome instanceof Result.Failure)) {
                            launched = true;
                            break;
                        }
                    }
                }
                if (launched) {
                    this.$successState.setValue(Boolean.TRUE);
                } else {
                    this.$failureState.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
