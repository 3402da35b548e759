/*
 * Handles an alarm broadcast by rebuilding an upload target from the intent and queueing one
 * upload attempt on the runtime's executor. The backend name, the base64 extras and the priority
 * come from query parameters of the intent's data URI. The attempt number comes from the intent
 * extras.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import unnamed.MergedImpl;
import unnamed.PriorityCodes;
import unnamed.RuntimeHolder;
import unnamed.SimpleRunnable;
import unnamed.TransportTarget;
import unnamed.UploadRunner;
import unnamed.UploadTask;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String queryParameter = intent.getData().getQueryParameter("backendName");
        String queryParameter2 = intent.getData().getQueryParameter("extras");
        // A missing priority parameter yields null, and Integer.parseInt then throws
        // NumberFormatException.
        int parseInt = Integer.parseInt(intent.getData().getQueryParameter("priority"));
        int i = intent.getExtras().getInt("attemptNumber");
        // The runtime must be initialized before getInstance below can hand out the uploader.
        RuntimeHolder.initialize(context);
        MergedImpl builder = TransportTarget.builder();
        builder.setBackendName(queryParameter);
        builder.priority = PriorityCodes.fromValue(parseInt);
        if (queryParameter2 != null) {
            builder.extras = Base64.decode(queryParameter2, 0);
        }
        UploadRunner uploader = RuntimeHolder.getInstance().uploader;
        TransportTarget target = builder.build();
        SimpleRunnable callback = new SimpleRunnable(0);
        uploader.getClass();
        uploader.executor.execute(new UploadTask(i, 1, uploader, target, callback));
    }
}
