/*
 * A no-argument action that checks whether the notification in info has a sender id. If it does,
 * it hands a new jb_2 to c0_2.x with the scope that x0.g returns for the LoginViewModel. caseIndex
 * 0 builds jb_2(2, 1, null) and any other value builds jb_2(2, 2, null). With a null sender id
 * nothing happens, and both cases return z_2.a.
 */
package app.checklist.components;

import app.ui.jb_2;

import androidx.lifecycle.x0;

import com.selnenix.app.data.model.NotificationWithSenderInfo;

import md.c0_2;

import mc.z_2;

public final class SenderNotificationAction implements ad.a_2 {

    public final int caseIndex;
    public final NotificationWithSenderInfo info;
    public final LoginViewModel viewModel;

    public SenderNotificationAction(final NotificationWithSenderInfo info, final LoginViewModel viewModel, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.info = info;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return switch (this.caseIndex) {
            case 0 -> {
                if (this.info.getNotification().getSenderId() != null) {
                    c0_2.x(x0.g(this.viewModel), null, null, new jb_2(2, 1, null), 3);
                }
                yield z_2.a;
            }
            default -> {
                if (this.info.getNotification().getSenderId() != null) {
                    c0_2.x(x0.g(this.viewModel), null, null, new jb_2(2, 2, null), 3);
                }
                yield z_2.a;
            }
        };
    }
}
