package com.bafenyi.settings.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.settings.callbacks.SettingsViewCallback;

/** Stand-in for the maker's settings module (not rebuilt): shows the icon and the text on a colour. */
public class SettingsView extends LinearLayout {
    private SettingsViewCallback callback;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void a(String appId, int iconRes, int colorRes, String text, SettingsViewCallback callback) {
        this.callback = callback;
        setBackgroundColor(getContext().getColor(colorRes));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        addView(icon);
        TextView description = new TextView(getContext());
        description.setText(text);
        description.setTextColor(Color.DKGRAY);
        description.setGravity(Gravity.CENTER);
        addView(description);
    }
}
