/*
 * Shows a notification switch whose value is read through SPUtils under KEY_NOTIFICATION,
 * defaulting to true when nothing is stored. Each toggle is written back at once and mirrored in
 * the label beside the switch.
 */
package com.obvelio.carmate;

import android.os.Bundle;

import com.obvelio.carmate.databinding.ActivitySettingBinding;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.SPUtils;

/**
 * 设置：通知开关，状态保存在本地
 */
public class SettingActivity extends NormalActivity {
    public static final String KEY_NOTIFICATION = "key_notification";
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("设置");
        binding = ActivitySettingBinding.inflate(getLayoutInflater(), baseBinding.baseLayout, true);
        // The cast assumes SPUtils returns a Boolean for this key; the default true means
        // notifications start on.
        boolean enabled = (boolean) SPUtils.get(this, KEY_NOTIFICATION, true);
        binding.sNotification.setChecked(enabled);
        showState(enabled);
        // The listener is attached after setChecked, so setting the initial state does not write
        // it back again.
        binding.sNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.put(this, KEY_NOTIFICATION, isChecked);
            showState(isChecked);
        });
    }

    private void showState(boolean enabled) {
        binding.tvItemValue.setText(enabled ? "已开启" : "已关闭");
    }
}
