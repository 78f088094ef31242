package app.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class UrlOpener implements Function0 {
    public final int kind;
    public final String url;
    public final q2.t0_2 uriHandler;

    public UrlOpener(q2.t0_2 uriHandler, String url) {
        this.kind = 4;
        this.uriHandler = uriHandler;
        this.url = url;
    }

    public UrlOpener(String str, q2.t0_2 uriHandler, int i) {
        this.kind = i;
        this.url = str;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String url = this.url;
                if (url != null && !StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                    url = "https://".concat(url);
                }
                if (url != null) {
                    this.uriHandler.a(url);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String url = this.url;
                String target = !StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)
                        ? "https://".concat(url) : url;
                this.uriHandler.a(target);
                break;
            }
            case 2: {
                String url = this.url;
                if (url != null && !StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                    url = "https://".concat(url);
                }
                if (url != null) {
                    this.uriHandler.a(url);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String url = this.url;
                String target = !StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)
                        ? "https://".concat(url) : url;
                this.uriHandler.a(target);
                break;
            }
            default:
                // This branch adds no prefix, so the caller must supply a complete URL.
                this.uriHandler.a(this.url);
                break;
        }
        return Unit.INSTANCE;
    }
}
