package app.data.repo;

import android.app.Application;

import app.data.source.RemoteSyncSource;
import mc.z_2;

/**
 * These overrides never store anything; each returns z_2.a straight away.
 */
public final class PreferencesStore implements RemoteSyncSource {
   public final Application application;

   public PreferencesStore(Application application) {
      this.application = application;
   }

   @Override
   public final Object clearToken(String token, qc.c_2 completion) {
      return z_2.a;
   }

   @Override
   public final Object saveExpiry(String token, long expiry, sc.c_2 completion) {
      // The only effect is a null check on application, which throws if it is null.
      application.getClass();
      return z_2.a;
   }

   @Override
   public final Object saveToken(String token, sc.c_2 completion) {
      return z_2.a;
   }
}
