/*
 * invoke returns a new ExitDialog for kind 1. Any other kind, not only 0, calls
 * SettingActivity.completeBackPress and returns Unit. The caller decides when this runs.
 */
package settingscreen;

import com.valtavo.test.funny.filter.prank.ui.setting.SettingActivity;

import dialogs.ExitDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 finishes the back press (after the interstitial); kind 1 builds the exit dialog.
 */
public final class SettingAction implements Function0<Object> {

    public final SettingActivity activity;
    public final int kind;

    public SettingAction(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new ExitDialog(activity);
        }
        SettingActivity.completeBackPress(activity);
        return Unit.INSTANCE;
    }
}
