/*
 * Click action that opens a location in a maps app through a geo: URI carrying the coordinates,
 * with the label as the query.
 */
package app.ui.appointments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMapsAction implements Function0<Object> {
    public final double latitude;
    public final double longitude;
    public final String label;
    public final Context context;

    public OpenMapsAction(double latitude, double longitude, String label, Context context) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String str = this.label;
        // Uri.encode escapes the label for the query, so 52.5, 13.4 and Main St give
        // geo:52.5,13.4?q=Main%20St.
        Uri parse = Uri.parse("geo:" + this.latitude + "," + this.longitude + "?q=" + Uri.encode(str));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.google.android.apps.maps");
        Context context = this.context;
        // resolveActivity checks whether the Maps package can handle the intent before it is
        // started. If no app handles geo: links at all, the fallback startActivity throws
        // ActivityNotFoundException, which is not caught here.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Google Maps is not installed: let any app that handles geo: links open it.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:" + this.latitude + "," + this.longitude + "?q=" + Uri.encode(str))));
        }
        return Unit.INSTANCE;
    }
}
