/*
 * Implements RemoteSyncSource with methods that finish without suspending, because none of them
 * returns a suspension marker. The Application is used only in saveExpiry.
 */
package app.data.repo;

import android.app.Application;

import app.data.source.RemoteSyncSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * These overrides never store anything; each returns Unit straight away.
 */
public final class PreferencesStore implements RemoteSyncSource {
   public final Application application;

   public PreferencesStore(Application application) {
      this.application = application;
   }

   @Override
   public final Object clearToken(String token, Continuation completion) {
      return Unit.INSTANCE;
   }

   @Override
   public final Object saveExpiry(String token, long expiry, Continuation completion) {
      // Calling getClass() on a null application throws NullPointerException; apart from that
      // check, this line has no effect.
      application.getClass();
      return Unit.INSTANCE;
   }

   @Override
   public final Object saveToken(String token, Continuation completion) {
      return Unit.INSTANCE;
   }
}
