// Stand-in for TedPermission's request screen (not served here): asks for the permissions through
// the platform's permission request and reports the answer to the waiting listener.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class TedPermissionActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_DENIED_MESSAGE = "denied_message";
    private static PermissionListener pendingListener;

    public static void setPendingListener(PermissionListener listener) {
        pendingListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionListener listener = pendingListener;
        pendingListener = null;
        if (denied.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
        } else {
            int message = getIntent().getIntExtra(EXTRA_DENIED_MESSAGE, 0);
            if (message != 0) Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            if (listener != null) listener.onPermissionDenied(denied);
        }
        finish();
    }
}
