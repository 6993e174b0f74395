// Stand-in for XXPermissions: the answer to a permission request.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when at least one was granted; allGranted tells whether every one was. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** Called when at least one was denied; doNotAskAgain when the system will no longer ask for one of them. */
    void onDenied(List<IPermission> permissions, boolean doNotAskAgain);
}
