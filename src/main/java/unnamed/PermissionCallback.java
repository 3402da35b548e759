/*
 * Declares one method taking an int request code.
 */
package unnamed;

public interface PermissionCallback {
    void validateRequestPermissionsRequestCode(int requestCode);
}
