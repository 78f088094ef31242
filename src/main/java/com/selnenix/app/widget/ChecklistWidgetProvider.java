package com.selnenix.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import utils.IconResolver;

/**
 * Home screen checklist widget.
 */
public final class ChecklistWidgetProvider extends AppWidgetProvider {

    /**
     * One scope is built when the class loads and is shared by every instance and every update.
     */
    public static final CoroutineScope scope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is updated separately. An empty array does nothing.
        for (int widgetId : appWidgetIds) {
            IconResolver.updateChecklistWidget(context, appWidgetManager, widgetId);
        }
    }

    /**
     * Asks every placed checklist widget to update (the app calls this after checklist changes).
     */
    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, ChecklistWidgetProvider.class));
        Intent intent = new Intent(context, ChecklistWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /** Same as {@link #refresh}, under the name the checklist view model uses. */
    public static void updateAll(Context context) {
        refresh(context);
    }

    /** Same as {@link #refresh}, under the name the checklist screen uses. */
    public static void updateAllWidgets(Context context) {
        refresh(context);
    }

    /** Same as {@link #refresh}, under the name the reminder manager uses. */
    public static void triggerUpdate(Context context) {
        refresh(context);
    }
}
