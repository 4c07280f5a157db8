/*
 * Builds a one-field input dialog with no title bar. The four-argument constructor delegates with
 * inputType 0, which keeps the input type set in the layout. The click listener reads the field
 * only when confirm is clicked, so the callback gets the text as it stands at that moment. Every
 * click then dismisses the dialog.
 */
package com.prilania.newdiary1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.databinding.DialogEditBinding;

/**
 * Asks for one line of text. Confirm hands the trimmed text to the callback and closes; cancel just
 * closes. An inputType of 1 allows numbers only, at most 9 digits (so that they fit an int).
 */
public class EditDialog extends Dialog {
    private final EditCallback callback;

    public EditDialog(@NonNull Context context, String title, String hint, EditCallback callback) {
        // An inputType of 0 skips the numeric setup in the full constructor.
        this(context, title, hint, 0, callback);
    }

    public EditDialog(@NonNull Context context, String title, String hint, int inputType, EditCallback callback) {
        super(context);
        this.callback = callback;
        // This has to run before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        binding.tvDialogTitle.setText(title);
        binding.etDialogInput.setHint(hint);
        // Only the value 1 is treated specially; any other value keeps the layout's own settings.
        if (inputType == 1) {
            binding.etDialogInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Nine digits reach at most 999,999,999, which is below Integer.MAX_VALUE
            // (2,147,483,647). setFilters replaces any filters the layout already had.
            binding.etDialogInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        }
        binding.setOnClickListener(v -> {
            if (v.getId() == R.id.tv_confirm && this.callback != null) {
                // The text is trimmed, so input made only of spaces arrives as an empty string,
                // and the callback has to handle that case.
                this.callback.callback(binding.etDialogInput.getText().toString().trim());
            }
            dismiss();
        });
    }

    public interface EditCallback {
        void callback(String str);
    }
}
