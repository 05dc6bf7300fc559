/*
 * Holds typed references to the settings screen's views that the code reaches by id, so callers do
 * not repeat lookups. Either inflate method builds the layout's view tree and passes its root to
 * bind. bind looks up each required view in a fixed order and calls the private constructor only
 * when all of them are found. A binding therefore exists only when every view was present, and
 * each public field stays final and non-null for the life of the object.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgConsent;

    @NonNull
    public final ImageView imgLicense;

    @NonNull
    public final ImageView imgNotif;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgShare;

    /**
     * line through line5 are typed as plain View, so callers get no widget-specific methods on
     * them; bind only checks that a view with each id exists.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchCompat switchNotification;

    @NonNull
    public final ImageView toolbarImg;

    @NonNull
    public final TextView txtAppbarTitle;

    @NonNull
    public final TextView txtConsent;

    @NonNull
    public final TextView txtLicense;

    @NonNull
    public final TextView txtNotif;

    @NonNull
    public final TextView txtRate;

    @NonNull
    public final TextView txtShare;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor itself checks nothing and just stores the references.
     */
    private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgConsent,
            @NonNull ImageView imgLicense, @NonNull ImageView imgNotif, @NonNull ImageView imgRate,
            @NonNull ImageView imgShare, @NonNull View line, @NonNull View line3, @NonNull View line4,
            @NonNull View line5, @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchNotification,
            @NonNull ImageView toolbarImg, @NonNull TextView txtAppbarTitle, @NonNull TextView txtConsent,
            @NonNull TextView txtLicense, @NonNull TextView txtNotif, @NonNull TextView txtRate,
            @NonNull TextView txtShare) {
        this.rootView = rootView;
        this.imgConsent = imgConsent;
        this.imgLicense = imgLicense;
        this.imgNotif = imgNotif;
        this.imgRate = imgRate;
        this.imgShare = imgShare;
        this.line = line;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.progressBar = progressBar;
        this.switchNotification = switchNotification;
        this.toolbarImg = toolbarImg;
        this.txtAppbarTitle = txtAppbarTitle;
        this.txtConsent = txtConsent;
        this.txtLicense = txtLicense;
        this.txtNotif = txtNotif;
        this.txtRate = txtRate;
        this.txtShare = txtShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * own layout_ attributes are not applied here.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while still returning the layout's own root. With true it would return the
        // parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must not
        // be null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores its id in id before searching, so a break leaves id naming the view
        // that failed and no later lookups run. For example, if img_consent, img_license and
        // img_notif are found but img_rate is not, the block exits with id equal to R.id.img_rate.
        missingId: {
            id = R.id.img_consent;
            ImageView imgConsent = ViewBindings.findChildViewById(rootView, id);
            if (imgConsent == null) {
                break missingId;
            }

            id = R.id.img_license;
            ImageView imgLicense = ViewBindings.findChildViewById(rootView, id);
            if (imgLicense == null) {
                break missingId;
            }

            id = R.id.img_notif;
            ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
            if (imgNotif == null) {
                break missingId;
            }

            id = R.id.img_rate;
            ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line_4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line_5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.switch_notification;
            SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }

            id = R.id.toolbar_img;
            ImageView toolbarImg = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImg == null) {
                break missingId;
            }

            id = R.id.txt_appbar_title;
            TextView txtAppbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAppbarTitle == null) {
                break missingId;
            }

            id = R.id.txt_consent;
            TextView txtConsent = ViewBindings.findChildViewById(rootView, id);
            if (txtConsent == null) {
                break missingId;
            }

            id = R.id.txt_license;
            TextView txtLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtLicense == null) {
                break missingId;
            }

            id = R.id.txt_notif;
            TextView txtNotif = ViewBindings.findChildViewById(rootView, id);
            if (txtNotif == null) {
                break missingId;
            }

            id = R.id.txt_rate;
            TextView txtRate = ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            id = R.id.txt_share;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned a view; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new FragmentSettingsBinding((RelativeLayout) rootView, imgConsent, imgLicense, imgNotif, imgRate,
                    imgShare, line, line3, line4, line5, progressBar, switchNotification, toolbarImg, txtAppbarTitle,
                    txtConsent, txtLicense, txtNotif, txtRate, txtShare);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the missing view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
