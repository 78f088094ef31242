package com.selnenix.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import coroutines.CoroutineLauncher;
import coroutines.CourseOverrideDaoImpl;
import coroutines.HtmlBuildContinuation;

import scopes.PlannerWidgetUpdater;

import dispatch.IoDispatcher;
import dispatch.PartnerPageSlot;

import utils.IconResolver;

import studyplanner.WidgetRefresher;

public final class StudyPlannerWidgetProvider extends AppWidgetProvider {

    /**
     * One scope is built when the class loads and is shared by every instance.
     */
    public static final PlannerWidgetUpdater scope;

    static {
        HtmlBuildContinuation job = CoroutineLauncher.newJob();
        IoDispatcher dispatcher = CourseOverrideDaoImpl.IO;
        scope = CoroutineLauncher.createScope(IconResolver.combine(job, PartnerPageSlot.INSTANCE));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            // Each id is refreshed separately. An empty array does nothing.
            WidgetRefresher.updateWidget(context, appWidgetManager, widgetId);
        }
    }
}
