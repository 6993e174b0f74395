// Stand-in for XXPermissions: one runtime permission.
package com.hjq.permissions.permission.base;

public interface IPermission {
    /** The platform permission name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** The first SDK that has this permission; below it the permission counts as granted. */
    int getFromAndroidVersion();
}
