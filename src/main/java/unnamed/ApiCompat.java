/*
 * Static helpers that each apply one platform setting to a passed View, JobInfo.Builder,
 * StaticLayout.Builder or WindowManager.LayoutParams, so calls to newer platform APIs sit behind
 * small named methods.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;
import android.view.WindowManager;

/** Thin wrappers around newer platform APIs. */
public abstract class ApiCompat {

  public static void setAmbientShadowColor(int color, View view) {
    view.setOutlineAmbientShadowColor(color);
  }

  public static void setSpotShadowColor(int color, View view) {
    view.setOutlineSpotShadowColor(color);
  }

  public static void setImportantWhileForeground(JobInfo.Builder builder) {
    // The flag is set to true with no parameter, so this helper can only mark a job as important
    // while in the foreground and never clear that mark.
    builder.setImportantWhileForeground(true);
  }

  /** Sets the display cutout mode to "always". */
  public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = 3;
  }

  public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder,
      boolean useFallbacks) {
    builder.setUseLineSpacingFromFallbacks(useFallbacks);
  }

  public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  /** Sets the display cutout mode to "short edges". */
  public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = 1;
  }
}
