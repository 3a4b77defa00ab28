package dialogs;

import android.content.Context;

import app.ui.base.BaseDialog;

import databinding.ExitDialogBinding;

/**
 * Confirm dialog. Callers set the exit button's listener; cancel only closes it.
 */
public final class ExitDialog extends BaseDialog<ExitDialogBinding> {

    public ExitDialog(Context context) {
        super(context);
    }

    @Override
    public ExitDialogBinding createBinding() {
        return ExitDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        getBinding().cancelButton.setOnClickListener(v -> dismissSafely());
    }
}
