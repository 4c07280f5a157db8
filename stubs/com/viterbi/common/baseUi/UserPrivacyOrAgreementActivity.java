// Stand-in for the privacy policy / user agreement page of the com.viterbi app framework (not served by any registry).
package com.viterbi.common.baseUi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows which page was asked for ("type": a ContentType name) with the company, app name and URL
 * passed in the extras.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum ContentType {
        privacy,
        agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isAgreement = ContentType.agreement.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        String channel = getIntent().getStringExtra("channelType");
        String url = getIntent().getStringExtra(isAgreement ? "app_terms" : "app_privacy");
        String pageName = isAgreement ? "用户协议" : "隐私政策";
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(this);
        title.setText(pageName);
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        title.setPadding(0, pad, 0, pad);
        root.addView(title);

        StringBuilder text = new StringBuilder();
        text.append("「").append(appName).append("」").append(pageName).append("\n\n");
        text.append("本").append(pageName).append("由").append(company).append("提供。\n\n");
        text.append("全文地址：").append(url);
        if (!TextUtils.isEmpty(channel)) {
            text.append("\n\n渠道：").append(channel);
        }
        TextView content = new TextView(this);
        content.setText(text);
        content.setTextColor(Color.DKGRAY);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(root);
    }
}
