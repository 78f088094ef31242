/*
 * On each update broadcast, asks WidgetRefresher to redraw the study planner widgets listed in it,
 * one id at a time.
 */
package com.selnenix.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.widgets.WidgetRefresher;

public final class StudyPlannerWidgetProvider extends AppWidgetProvider {

    public static final CoroutineScope widgetScope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        widgetScope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array leaves every widget untouched.
        for (int widgetId : appWidgetIds) {
            WidgetRefresher.updateWidget(context, appWidgetManager, widgetId);
        }
    }
}
