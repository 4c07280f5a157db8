// Stand-in for the "about" page of the com.viterbi app framework (not served by any registry).
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and version as the package manager reports them.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(this);
        title.setText("关于我们");
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        title.setPadding(0, pad, 0, pad);
        root.addView(title);

        TextView name = new TextView(this);
        name.setText(appName);
        name.setTextSize(18);
        name.setTextColor(Color.BLACK);
        name.setGravity(Gravity.CENTER);
        root.addView(name);

        TextView versionView = new TextView(this);
        versionView.setText("版本 " + version);
        versionView.setTextColor(Color.DKGRAY);
        versionView.setGravity(Gravity.CENTER);
        root.addView(versionView);

        setContentView(root);
    }
}
