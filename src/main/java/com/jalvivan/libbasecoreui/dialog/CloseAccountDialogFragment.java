/*
 * Shows a two-button confirmation built from its own layout: cancel only dismisses, while confirm
 * first runs the registered callback and then dismisses. The callback is set from outside before
 * show, and the fragment keeps no other state.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvivan.libbasecoreui.R;

/** Asks to confirm closing the account; confirm runs the callback. */
public class CloseAccountDialogFragment extends DialogFragment {
    public interface onCallBack {
        void callBack();
    }

    /**
     * Kept only in this field, so an instance rebuilt by the fragment manager starts with no
     * callback.
     */
    private onCallBack onCallBack;

    public void setOnCallBack(onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basecoreui_dialog_close_account, container, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // With no callback set, confirm still dismisses.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onCallBack != null) {
                onCallBack.callBack();
            }
            dismiss();
        });
        return view;
    }

    public void show(FragmentManager manager) {
        // The fixed tag is the name the fragment manager stores the dialog under.
        show(manager, "CloseAccountDialogFragment");
    }
}
