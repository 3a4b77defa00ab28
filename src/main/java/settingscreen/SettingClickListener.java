/*
 * A click handler shared by the setting screen's buttons, switching on kind. The store URL is
 * built from the app's package name on every click, even for Back. The other kinds each start an
 * activity from the setting activity.
 */
package settingscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.setting.SettingActivity;

/**
 * Kind 0 Back, 1 the store page, 2 share the store link, 3 the privacy policy.
 */
public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        if (kind == 0) {
            activity.onBackPressed();
        } else if (kind == 1) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
        } else if (kind == 2) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, store);
            // The chooser wraps the plain-text send intent so the user picks which app shares the
            // link.
            activity.startActivity(Intent.createChooser(send, null));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
        }
    }
}
