package com.bafenyi.perpetual_calendar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/** Stand-in for the maker's perpetual calendar module (not rebuilt): the platform CalendarView. */
public class PerpetualCalendarView extends CalendarView {
    public PerpetualCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String appId) {
        setContentDescription(appId);
    }
}
