/*
 * Groups two abstract permission requests built on BaseRequestPermissions: one for coarse and fine
 * location and one for placing phone calls. Each keeps the Context given to its constructor,
 * returns the permissions to ask for, reads its explanation message from string resources through
 * that Context, and reports a fixed request code. Both classes stay abstract, so callers create
 * subclasses of them.
 */
package cn.solravia.lib_course_selection.permissions;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseRequestPermissions;
import cn.solravia.lib_course_selection.R;

public class RequestPermissions {

    /**
     * The two codes differ, 1001 for location and 1002 for calling, so a result can be matched to
     * the request that produced it.
     */
    public static final int REQUEST_CODE_LOCATION = 1001;
    public static final int REQUEST_CODE_CALL_PHONE = 1002;

    public static abstract class RequestLocationPermissions extends BaseRequestPermissions {

        public Context context;

        public RequestLocationPermissions(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public String[] getPermissions() {
            // Coarse and fine location are asked for together in one request.
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }

        @NonNull
        @Override
        public String getRequestMessage() {
            // The message is looked up on each call, so the stored Context must still be usable
            // when the request is shown.
            return context.getResources().getString(R.string.apply_for_position_permission);
        }

        @NonNull
        @Override
        public int getRequestCode() {
            return REQUEST_CODE_LOCATION;
        }
    }

    public static abstract class RequestCallPhonePermissions extends BaseRequestPermissions{

        public Context context;

        public RequestCallPhonePermissions(@NonNull Context context){
            this.context = context;
        }

        @NonNull
        @Override
        public String[] getPermissions() {
            return new String[]{Manifest.permission.CALL_PHONE};
        }

        @NonNull
        @Override
        public String getRequestMessage() {
            return context.getResources().getString(R.string.apply_for_call_phone_permission);
        }

        @NonNull
        @Override
        public int getRequestCode() {
            return REQUEST_CODE_CALL_PHONE;
        }
    }

}
