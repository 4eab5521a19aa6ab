/*
 * Sets the title bar from the intent. Only for show type "1" does it search the first page of the
 * resource list for the intent's id and load the match. Any other show type leaves the web view
 * blank.
 */
package com.jalvivan.libbasecoreui.mvvm;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.R;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Web page for a resource (X5 is not available, so android.webkit.WebView). Extras: "id", "WebTitle",
 * "WebShowType"; with show type "1" it looks the resource up by id through res-ext/list and loads its
 * content URL.
 */
public class X5WebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basecoreui_activity_web);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("WebTitle"));
        String id = getIntent().getStringExtra("id");
        // "1".equals(...) is false for a missing extra, so a missing show type also ends here.
        if (!"1".equals(getIntent().getStringExtra("WebShowType"))) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        Map<String, Object> map = new HashMap<>();
        // Only the first 10 entries are searched, so a matching resource further down loads
        // nothing.
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        map.put("param", param);
        WebView webView = findViewById(R.id.web_view);
        RepositoryManager.getInstance().getUserRepository().getResExtList(this, map).subscribe(list -> {
            for (ResExtBean bean : list) {
                // The first match loads and stops the loop; with no match the page stays blank and
                // no message appears.
                if (bean.id.equals(id)) {
                    webView.loadUrl(bean.content);
                    return;
                }
            }
        }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
