/*
 * Gates an SMS code request behind a four-digit picture code made on the device. newCode keeps the
 * expected answer in code and shows it in tvCode; a wrong entry clears the input and draws a new
 * code, while a match asks the user repository for an SMS code to mPhoneNum. Only a successful
 * request reaches listener.onConfirm, and both buttons expect the listener to be set.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Locale;
import java.util.Random;

/**
 * Picture captcha: a random 4-digit code must be typed back before the SMS code for mPhoneNum is
 * requested; listener.onConfirm() runs once the SMS request succeeds.
 */
public class PicVerifyCodeDialog extends DialogFragment {
    private String mPhoneNum;
    private DialogButtonListener listener;
    /**
     * Replaced on every newCode call, so an answer typed for an earlier code no longer matches.
     */
    private String code;
    private TextView tvCode;

    public void setmPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basecoreui_dialog_pic_verify, container, false);
        tvCode = view.findViewById(R.id.tv_pic_code);
        EditText etCode = view.findViewById(R.id.et_pic_code);
        // Has to follow the tvCode lookup, because newCode writes into tvCode.
        newCode();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Only the typed text is trimmed: " 0427 " matches code 0427, but "427" does not.
            if (!code.equals(etCode.getText().toString().trim())) {
                ToastUtils.showShort("图形验证码错误");
                etCode.setText("");
                newCode();
                return;
            }
            // On failure only a toast with the error message appears; the dialog stays open and
            // the same picture code stays valid.
            RepositoryManager.getInstance().getUserRepository().getVCode(this, mPhoneNum)
                    .subscribe(o -> {
                        listener.onConfirm();
                        dismiss();
                    }, e -> ToastUtils.showShort(e.getMessage()));
        });
        return view;
    }

    private void newCode() {
        // %04d pads to four digits, so nextInt(10000) returning 42 shows as 0042; Locale.US keeps
        // the digits ASCII.
        code = String.format(Locale.US, "%04d", new Random().nextInt(10000));
        tvCode.setText(code);
    }

    public void show(FragmentManager manager) {
        show(manager, "PicVerifyCodeDialog");
    }
}
