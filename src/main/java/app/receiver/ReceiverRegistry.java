/*
 * Keeps one static table of receivers and a request counter starting at 1, shared by every
 * subclass.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverRegistry extends BroadcastReceiver {
   public static final SparseArray receivers = new SparseArray<>();
   public static int nextRequestId = 1;

}
