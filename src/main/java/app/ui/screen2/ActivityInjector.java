package app.ui.screen2;

import com.selnenix.app.MainActivity;

/** Member injection of the app's one activity (Hilt's generated MainActivity injector). */
public interface ActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
