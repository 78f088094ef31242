/*
 * WebViewClient that starts the system print flow once a page has finished loading. onPageFinished
 * looks up PrintManager from the stored Context, asks the WebView for a print adapter named by
 * title, and prints it on A4 in colour. Exceptions from the lookup or the print call are logged
 * under the HtmlPreviewScreen tag rather than thrown back to the WebView.
 */
package app.resume;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PrintWebViewClient extends WebViewClient {
    public final Context context;

    public final String title;

    public PrintWebViewClient(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {

        PrintManager printManager;
        try {
            // print is the service name held by Context.PRINT_SERVICE. The instanceof test below
            // also sends a null lookup to the not-available branch.
            Object printService = this.context.getSystemService("print");
            if (printService instanceof PrintManager) {
                printManager = (PrintManager) printService;
            } else {
                printManager = null;
            }
            if (printManager == null) {
                Log.e("HtmlPreviewScreen", "PrintManager not available");
                return;
            }

            // A null view gives no adapter, in which case nothing is printed and nothing is
            // logged.
            PrintDocumentAdapter createPrintDocumentAdapter = view != null ? view.createPrintDocumentAdapter(this.title) : null;
            if (createPrintDocumentAdapter != null) {
                // Only media size and colour mode are preset, and the other print attributes are
                // left to the print framework.
                PrintAttributes.Builder MediaSize = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4);

                PrintAttributes.Builder Build = MediaSize
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR);

                printManager.print(this.title, createPrintDocumentAdapter, Build.build());
            }
        } catch (Exception e) {
            Log.e("HtmlPreviewScreen", "Print dialog failed", e);
        }
    }
}
