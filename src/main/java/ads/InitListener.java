package ads;

import android.app.Dialog;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization callback. It only reads AdManager.loadingDialog, which loads AdManager's class if that
 * has not happened yet.
 */
public final class InitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Dialog dialog = AdManager.loadingDialog;
    }
}
