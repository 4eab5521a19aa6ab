/*
 * Collects feedback text and sends it through the user repository. On success it shows a thank-you
 * toast and closes; on failure it toasts the error's message and stays open, so the text can be
 * sent again.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.R;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/** Sends the typed feedback to feedback/. */
public class FeedBackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basecoreui_activity_feedback);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The text is trimmed first, so input of only spaces counts as empty and sends
            // nothing.
            String content = etContent.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // The request body is a single entry under the key content.
            Map<String, Object> map = new HashMap<>();
            map.put("content", content);
            RepositoryManager.getInstance().getUserRepository().getFeedback(this, map).subscribe(o -> {
                ToastUtils.showShort("提交成功，感谢您的反馈");
                finish();
            }, e -> ToastUtils.showShort(e.getMessage()));
        });
    }
}
