package com.selnenix.app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.coroutines.state.ResumableTask;

import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.NotificationDao;
import com.selnenix.app.data.model.Notification;
import com.selnenix.app.data.model.NotificationType;

import md.c0_2;

import notifications.BundleListReader;

import td.d_2;

/**
 * Stores an interaction notification in the local database when a receiver is known, then always
 * displays it.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String senderId = intent.getStringExtra("senderId");
        // Without an explicit id, truncated current time is used so each broadcast gets a new
        // notification.
        int notificationId = intent.getIntExtra("notificationId", (int) System.currentTimeMillis());
        String message = intent.getStringExtra("message");
        if (message == null) {
            message = "New Message";
        }
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = "Apply Notification";
        }
        String receiverId = intent.getStringExtra("receiverId");
        String typeStr = intent.getStringExtra("type");
        if (typeStr == null) {
            // A missing type is treated as a partner request; an unknown one becomes GENERAL_INFO
            // below.
            typeStr = "PARTNER_REQUEST";
        }
        String relatedId = intent.getStringExtra("relatedItemId");
        if (relatedId == null) {
            // The related item defaults to the sender, so tapping opens the sender context.
            relatedId = senderId;
        }
        NotificationType type;
        try {
            type = NotificationType.valueOf(typeStr);
        } catch (Exception e) {
            type = NotificationType.GENERAL_INFO;
        }
        // Storage requires a receiver, but display on the next line happens regardless.
        if (receiverId != null) {
            // 3 is the default-argument mask for the fields left unset
            Notification notification = new Notification(0, null, receiverId, senderId, title, message, System.currentTimeMillis(), type, 0, relatedId, 3, null);
            NotificationDao dao = AppDatabase.Companion.getInstance(context).notificationDao();
            // The insert runs asynchronously; onReceive returns without waiting, so the write may
            // outlive the broadcast.
            c0_2.x(c0_2.b(d_2.m), null, null, new ResumableTask(dao, notification, null, 10), 3);
        }
        BundleListReader.showInteractionNotification(context, notificationId, "interaction_channel", title, message, type, relatedId);
    }
}
