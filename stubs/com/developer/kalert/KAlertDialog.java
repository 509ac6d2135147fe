// Stand-in for the KAlert library's KAlertDialog: a plain dialog with a title, content, an optional
// cancel button and a confirm button.
package com.developer.kalert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KAlertDialog extends Dialog {
    public static final int WARNING_TYPE = 3;

    private final TextView titleText;
    private final TextView contentText;
    private final Button cancelButton;
    private final Button confirmButton;
    private KAlertClickListener cancelListener;
    private KAlertClickListener confirmListener;

    /**
     * The alertType argument is ignored in this stub, so every dialog looks alike, unlike the
     * KAlert library, where the type chooses the icon shown, such as a warning sign for
     * WARNING_TYPE.
     */
    public KAlertDialog(Context context, int alertType) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        titleText = new TextView(context);
        titleText.setTextSize(20);
        contentText = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(v -> click(cancelListener));
        confirmButton = new Button(context);
        confirmButton.setOnClickListener(v -> click(confirmListener));
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleText);
        root.addView(contentText);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * With no listener set, this stub dismisses the dialog at once, where the library dismisses it
     * with an animation.
     */
    private void click(KAlertClickListener listener) {
        if (listener != null) listener.onClick(this);
        else dismiss();
    }

    public KAlertDialog setTitleText(String text) {
        titleText.setText(text);
        return this;
    }

    public KAlertDialog setContentText(String text) {
        contentText.setText(text);
        return this;
    }

    public KAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public KAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public KAlertDialog showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public KAlertDialog setCancelClickListener(KAlertClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public KAlertDialog setConfirmClickListener(KAlertClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public interface KAlertClickListener {
        void onClick(KAlertDialog kAlertDialog);
    }
}
