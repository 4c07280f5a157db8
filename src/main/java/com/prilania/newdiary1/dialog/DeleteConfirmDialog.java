/*
 * Shows a title and a message in a dialog without a title bar and sends every click from the
 * layout through one listener. A click on tv_confirm runs the callback first. Every click, confirm
 * or not, then dismisses the dialog.
 */
package com.prilania.newdiary1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.databinding.DialogDeleteConfirmBinding;

/**
 * Asks to confirm a deletion: cancel just closes, confirm runs the callback and then closes.
 */
public class DeleteConfirmDialog extends Dialog {
    private final DeleteCallback callback;

    public DeleteConfirmDialog(@NonNull Context context, String title, String message, DeleteCallback callback) {
        super(context);
        this.callback = callback;
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDeleteConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        binding.tvDialogTitle.setText(title);
        binding.tvDialogMessage.setText(message);
        binding.setOnClickListener(v -> {
            // With a null callback, confirm behaves just like cancel.
            if (v.getId() == R.id.tv_confirm && this.callback != null) {
                this.callback.callback();
            }
            dismiss();
        });
    }

    public interface DeleteCallback {
        void callback();
    }
}
