/*
 * Shows a screen with three tappable text views. Each opens SimpleWebViewActivity with a fixed
 * page address and a title, passed as the "url" and "title" extras. The activity is the click
 * listener for all three, and onClick picks the page by the clicked view's id.
 */
package com.obvelio.carmate.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.login.SimpleWebViewActivity;
import com.obvelio.carmate.mvpbase.NormalActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends NormalActivity implements View.OnClickListener {

    /**
     * Looked up in onCreate after the content view is set. All three share this activity as
     * listener, so onClick tells them apart only by id.
     */
    TextView tv_privacy, tv_agreement, tv_about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        tv_privacy = findViewById(R.id.tv_privacy);
        tv_privacy.setOnClickListener(this);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_agreement.setOnClickListener(this);
        tv_about = findViewById(R.id.tv_about);
        tv_about.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // A view id matching none of the three branches starts nothing.
        if (view.getId() == R.id.tv_privacy) {
            Intent i = new Intent(this, SimpleWebViewActivity.class);
            i.putExtra("url", "https://static.vendor.example/common_zgym/privacy.html");
            i.putExtra("title", "隐私政策");
            startActivity(i);
        } else if (view.getId() == R.id.tv_agreement) {
            Intent i = new Intent(this, SimpleWebViewActivity.class);
            i.putExtra("url", "https://static.vendor.example/common_zgym/agreement.html");
            i.putExtra("title", "用户协议");
            startActivity(i);
        } else if (view.getId() == R.id.tv_about) {
            // Builds the same kind of intent as the branches above, but sets the target class
            // after the extras. The order does not change what is launched.
            Intent intent = new Intent();
            intent.putExtra("url", "http://www.vendor.example/");
            intent.putExtra("title", "关于示例公司");
            intent.setClass(this, SimpleWebViewActivity.class);
            startActivity(intent);
        }
    }
}
