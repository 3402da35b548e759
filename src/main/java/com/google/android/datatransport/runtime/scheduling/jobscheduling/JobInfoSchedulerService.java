/*
 * Runs a scheduled job by reading the backend name, the base64 extras, the priority and the
 * attempt number from the job extras. It builds a transport target from them and hands one upload
 * attempt to the runtime's executor. The service and the job parameters go to the completion
 * callback.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Base64;

import unnamed.MergedImpl;
import unnamed.PriorityCodes;
import unnamed.RuntimeHolder;
import unnamed.TaggedRunnable;
import unnamed.TransportTarget;
import unnamed.UploadRunner;
import unnamed.UploadTask;

public class JobInfoSchedulerService extends JobService {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        String string = jobParameters.getExtras().getString("backendName");
        String string2 = jobParameters.getExtras().getString("extras");
        // getInt returns 0 when the key is absent, so a missing priority is passed to
        // PriorityCodes.fromValue as 0.
        int i = jobParameters.getExtras().getInt("priority");
        int i2 = jobParameters.getExtras().getInt("attemptNumber");
        RuntimeHolder.initialize(getApplicationContext());
        MergedImpl builder = TransportTarget.builder();
        builder.setBackendName(string);
        builder.priority = PriorityCodes.fromValue(i);
        if (string2 != null) {
            builder.extras = Base64.decode(string2, 0);
        }
        UploadRunner uploader = RuntimeHolder.getInstance().uploader;
        TransportTarget target = builder.build();
        TaggedRunnable taggedRunnable = new TaggedRunnable(23, this, jobParameters);
        uploader.getClass();
        uploader.executor.execute(new UploadTask(i2, 1, uploader, target, taggedRunnable));
        // Returning true tells JobService that the work goes on after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the system to reschedule the job if it is stopped early.
        return true;
    }
}
