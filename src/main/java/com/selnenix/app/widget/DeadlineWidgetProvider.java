/*
 * For each widget id, builds RemoteViews from the deadline layout and pushes a placeholder whose
 * first deadline row shows the loading string. It then launches a WidgetActionCoroutine on the
 * shared IO scope with the same views, manager and id. The placeholder is applied before the
 * launch, so the widget shows it while the coroutine runs. The scope's SupervisorJob keeps one
 * widget's failing coroutine from cancelling the others.
 */
package com.selnenix.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.selnenix.app.R;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.widget.planner.WidgetActionCoroutine;


/**
 * Home screen deadline widget. Shows a loading state first and opens the deadlines screen on tap.
 */
public final class DeadlineWidgetProvider extends AppWidgetProvider {

    public static final CoroutineScope scope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.deadline_widget);

            Intent rootIntent = new Intent("android.intent.action.VIEW");
            rootIntent.setData(Uri.parse("selnenix://route/Deadline/main"));
            rootIntent.setPackage(context.getPackageName());
            rootIntent.setFlags(335544320);
            // Using widgetId as the request code gives each widget its own PendingIntent instead
            // of one shared by all.
            views.setOnClickPendingIntent(R.id.widget_root,
                    PendingIntent.getActivity(context, widgetId, rootIntent,
                            201326592));

            views.setTextViewText(R.id.widget_deadline_1_name, context.getString(R.string.widget_loading));
            views.setViewVisibility(R.id.widget_deadline_1_container, 0);
            views.setViewVisibility(R.id.widget_no_deadlines, 8);

            appWidgetManager.updateAppWidget(widgetId, views);
            // The coroutine receives the RemoteViews that already hold the loading state, so its
            // changes build on that state.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new WidgetActionCoroutine(context, views, appWidgetManager, widgetId));
        }
    }
}
