/*
 * Gives access to a View's accessibility delegate and window-insets animation callback across
 * platform versions. Newer platforms use the platform APIs, while older ones read a private field
 * by reflection or route the callback through an OnApplyWindowInsetsListener kept in view tags.
 * The reflected field and a failure flag are held in static fields that all calls share.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.prisator.x.client.R;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

public abstract class ViewAccessibilityCompat
{
    public static Field sAccessibilityDelegateField;
    public static boolean sAccessibilityDelegateCheckFailed;
    
    static {
        new WeakHashMap<>();
    }
    
    public static View.AccessibilityDelegate getAccessibilityDelegate(final View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ViewApi29.getAccessibilityDelegate(view);
        }
        View.AccessibilityDelegate accessibilityDelegate = null;
        // Below API 29, after one failed lookup the reflective read is skipped for good and every
        // later call returns null.
        if (!ViewAccessibilityCompat.sAccessibilityDelegateCheckFailed) {
            // Older platforms have no getter, so the private field is read reflectively.
            try {
                if (ViewAccessibilityCompat.sAccessibilityDelegateField == null) {
                    final Field sAccessibilityDelegateField = View.class.getDeclaredField("mAccessibilityDelegate");
                    (ViewAccessibilityCompat.sAccessibilityDelegateField = sAccessibilityDelegateField).setAccessible(true);
                }
                final Object value = ViewAccessibilityCompat.sAccessibilityDelegateField.get(view);
                // A null field value, or one that is not a delegate, yields null.
                if (value instanceof View.AccessibilityDelegate) {
                    accessibilityDelegate = (View.AccessibilityDelegate)value;
                }
                return accessibilityDelegate;
            }
            catch (Throwable t) {
                ViewAccessibilityCompat.sAccessibilityDelegateCheckFailed = true;
            }
        }
        return accessibilityDelegate;
    }
    
    public static void setAccessibilityDelegateCompat(final View view, final c1 accessibilityDelegateCompat) {
        c1 accessibilityDelegateCompat2;
        // A null argument clears the delegate, except when the current one is a DelegateAdapter;
        // then a fresh c1 is made and its b is installed instead of null.
        if ((accessibilityDelegateCompat2 = accessibilityDelegateCompat) == null) {
            final View.AccessibilityDelegate accessibilityDelegate = getAccessibilityDelegate(view);
            accessibilityDelegateCompat2 = accessibilityDelegateCompat;
            if (accessibilityDelegate instanceof DelegateAdapter) {
                accessibilityDelegateCompat2 = new c1();
            }
        }
        // IMPORTANT_FOR_ACCESSIBILITY_AUTO (0) is raised to YES (1) whenever a delegate is set or
        // cleared here.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        View.AccessibilityDelegate delegate;
        if (accessibilityDelegateCompat2 == null) {
            delegate = null;
        }
        else {
            delegate = accessibilityDelegateCompat2.b;
        }
        view.setAccessibilityDelegate(delegate);
    }
    
    public static void setWindowInsetsAnimationCallback(final View view, final InsetsAnimationCallback callback) {
        // From API 30 the callback is wrapped for the platform, and null removes it.
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformInsetsCallback platformCallback;
            if (callback != null) {
                platformCallback = new PlatformInsetsCallback(callback);
            }
            else {
                platformCallback = null;
            }
            view.setWindowInsetsAnimationCallback(platformCallback);
            return;
        }
        final PathInterpolator pathInterpolator = InsetsAnimationImpl.DEFAULT_INTERPOLATOR;
        // When tag_on_apply_window_listener holds a value, only the animation-callback tag changes
        // and the view's OnApplyWindowInsetsListener slot is left alone.
        final Object tag = view.getTag(R.id.tag_on_apply_window_listener);
        if (callback == null) {
            view.setTag(R.id.tag_window_insets_animation_callback, (Object)null);
            if (tag == null) {
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)null);
            }
            return;
        }
        // Below API 30 the callback is driven by an InsetsApplyListener, which is stored under its
        // own tag on the view.
        final InsetsApplyListener listener = new InsetsApplyListener(view, callback);
        view.setTag(R.id.tag_window_insets_animation_callback, (Object)listener);
        if (tag == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)listener);
        }
    }
}
