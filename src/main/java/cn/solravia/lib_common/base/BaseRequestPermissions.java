/*
 * Describes one permission request for BaseXPageFragment: the request code used to match the
 * result, the rationale text, the permissions to ask for, and the granted and denied callbacks.
 */
package cn.solravia.lib_common.base;

import androidx.annotation.NonNull;

public abstract class BaseRequestPermissions {

    /**
     * 获取请求码
     *
     * @return requestCode
     */
    @NonNull
    public abstract int getRequestCode();


    /**
     * 获取请求提示信息
     */
    @NonNull
    public abstract String getRequestMessage();


    /**
     * 请求权限
     *
     * @return 请求的权限
     */
    @NonNull
    public abstract String[] getPermissions();


    /**
     * 权限允许
     */
    public abstract void onPermissionsGranted();

    /**
     * 权限拒绝
     */
    public abstract void onPermissionsDenied();
}
