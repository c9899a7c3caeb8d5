/*
 * Single shared helper that asks for runtime permissions through a Fragment and refuses when the
 * fragment has no host. The $default variant substitutes request code 201 when the mask asks for
 * the default.
 */
package app;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {

    public static final PermissionHelper INSTANCE;

    public final void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragment");
            throw null;
        } else if (permissions != null) {
            // A null host means the fragment is not attached, so the request cannot be made and an
            // IllegalStateException is thrown instead.
            Object host = fragment.getHost();
            if (host != null) {
                fragment.requestPermissions(permissions, requestCode);
                return;
            }
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        } else {
            Intrinsics.checkParameterIsNotNull(null, "permissions");
            throw null;
        }
    }

    /**
     * Uses request code 201 when bit 4 of the mask is set.
     */
    public static void requestPermissions$default(PermissionHelper helper, Fragment fragment, String[] permissions, int requestCode, int mask) {
        // Example: mask 4 with requestCode 7 sends 201, while mask 0 sends 7 unchanged.
        helper.requestPermissions(fragment, permissions, (mask & 4) != 0 ? 201 : requestCode);
    }

    static {
        INSTANCE = new PermissionHelper();
    }
}
