package app.ui.screens2;

import common.DeleteIconProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MimeTypeLauncherAction implements Function0 {
    public final int variant;
    public final d.h_2 launcher;

    public MimeTypeLauncherAction(d.h_2 launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        d.h_2 activityResultLauncher = this.launcher;
        // Variants 0 and 2 pass the same filter as the default.
        switch (variant) {
            case 0:
                activityResultLauncher.J("*/*");
                return Unit.INSTANCE;
            case 1:
                activityResultLauncher.J("image/*");
                return Unit.INSTANCE;
            case 2:
                activityResultLauncher.J("*/*");
                return Unit.INSTANCE;
            case 3:
                activityResultLauncher.J(DeleteIconProvider.mimeType());
                return Unit.INSTANCE;
            default:
                activityResultLauncher.J("*/*");
                return Unit.INSTANCE;
        }
    }
}
