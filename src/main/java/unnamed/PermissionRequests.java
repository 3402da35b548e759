/*
 * Filters a runtime permission request and passes what remains to T1.b. Null or empty entries
 * throw IllegalArgumentException, and POST_NOTIFICATIONS is dropped below API 33. When every entry
 * is dropped, the method returns without requesting anything.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionRequests extends Ap {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet hashSet = new HashSet();
        for (int i2 = 0; i2 < permissions.length; i2++) {
            if (TextUtils.isEmpty(permissions[i2])) {
                throw new IllegalArgumentException(IE.F(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i2], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(Integer.valueOf(i2));
            }
        }
        int size = hashSet.size();
        // Example: [CAMERA, POST_NOTIFICATIONS] on API 32 gives the index set {1} and a new
        // one-element array holding CAMERA. With nothing dropped, the original array is passed on
        // as it is.
        String[] strArr = size > 0 ? new String[permissions.length - size] : permissions;
        if (size > 0) {
            if (size == permissions.length) {
                return;
            }
            int index = 0;
            for (int i3 = 0; i3 < permissions.length; i3++) {
                if (!hashSet.contains(Integer.valueOf(i3))) {
                    strArr[index] = permissions[i3];
                    index++;
                }
            }
        }
        if (activity instanceof X1) {
            ((X1) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        T1.b(activity, strArr, requestCode);
    }
}
