// Stand-in for TedPermission (com.gun0912.tedpermission.normal, not served here): the builder the
// project calls. Granted permissions call back at once; others are asked for in TedPermissionActivity.
package com.gun0912.tedpermission.normal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.TedPermissionProvider;

public class TedPermission {
    public static Builder create() {
        return new Builder(TedPermissionProvider.context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private int deniedMessage;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(int stringRes) {
            this.deniedMessage = stringRes;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            boolean allGranted = true;
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                if (listener != null) listener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.setPendingListener(listener);
            Intent intent = new Intent(context, TedPermissionActivity.class)
                    .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, permissions)
                    .putExtra(TedPermissionActivity.EXTRA_DENIED_MESSAGE, deniedMessage)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
