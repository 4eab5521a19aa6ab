/*
 * Shows one of three fixed agreements as local HTML, with no page fetched. start passes an int
 * type from PrivacyConstantsUtils.ProtocolType, and onCreate picks a title and body by that type.
 * The body is filled in with the app and company names held in PrivacyConstantsUtils, and the
 * result is loaded into the WebView as a string.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;

/** Shows the user agreement, privacy policy or purchase agreement named by the protocol type. */
public class PrivacyWebActivity extends AppCompatActivity {
    private static final String EXTRA_TYPE = "protocolType";

    public static void start(Context context, int protocolType) {
        context.startActivity(new Intent(context, PrivacyWebActivity.class).putExtra(EXTRA_TYPE, protocolType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basecoreui_activity_web);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // A missing extra and any unknown value both reach the final else, so type 7 shows the
        // user agreement.
        int type = getIntent().getIntExtra(EXTRA_TYPE, ProtocolType.USER_PROTOCOL);
        // The names are read when the page is created, so names set later do not reach an open
        // page. If they were never set, they stay empty and the text has gaps.
        String app = PrivacyConstantsUtils.appName, company = PrivacyConstantsUtils.companyName;
        String title, text;
        if (type == ProtocolType.PRIVACY) {
            title = "隐私政策";
            text = company + "重视您的隐私。" + app + "仅收集提供服务所必需的信息，不会向第三方出售您的个人信息。";
        } else if (type == ProtocolType.BUY_PROTOCOL) {
            title = "购买协议";
            text = app + "的会员服务由" + company + "提供，开通后即时生效；虚拟商品一经售出，不予退款。";
        } else {
            title = "用户协议";
            text = "欢迎使用" + app + "。本协议是您与" + company + "之间关于使用本应用的约定，使用即表示您同意本协议。";
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        String html = "<html><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
        ((WebView) findViewById(R.id.web_view)).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
