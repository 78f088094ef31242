/*
 * Configuration screen for a study planner widget. It takes the widget id from the intent extras
 * and closes at once when the id is missing or zero, or when preferences already mark that widget
 * configured. Otherwise it shows a title, a description and a save button whose
 * ConfigureConfirmListener receives this activity.
 */
package com.selnenix.app.widget;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.selnenix.app.R;

import androidx.appcompat.app.AppCompatActivity;

import app.widget.planner.ConfigureConfirmListener;

public final class StudyPlannerWidgetConfigureActivity extends AppCompatActivity {

    /**
     * 0 means no widget id was given, and onCreate finishes when it stays 0.
     */
    public int appWidgetId = 0;
    /**
     * Assigned only after the id check passes, so it stays null when the activity finishes early.
     */
    public SharedPreferences prefs;
    public final String prefsName = "widget_study_planner_prefs";

    // AppCompatActivity's own constructor registers its saved-state provider and context listener.
    public StudyPlannerWidgetConfigureActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            this.appWidgetId = extras.getInt("appWidgetId", 0);
        }
        if (this.appWidgetId == 0) {
            finish();
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(this.prefsName, 0);
        this.prefs = sharedPreferences;
        // The key is per widget, so id 42 checks widget_42_configured. A missing key counts as not
        // configured.
        if (sharedPreferences.getBoolean("widget_" + this.appWidgetId + "_configured", false)) {
            finish();
            return;
        }
        setContentView(R.layout.widget_study_planner_configure);
        ((TextView) findViewById(R.id.widget_configure_title)).setText(getString(R.string.study_planner_widget_configure_title));
        ((TextView) findViewById(R.id.widget_configure_desc)).setText(getString(R.string.study_planner_widget_configure_desc));
        ((Button) findViewById(R.id.widget_configure_save)).setOnClickListener(new ConfigureConfirmListener(this));
    }
}
