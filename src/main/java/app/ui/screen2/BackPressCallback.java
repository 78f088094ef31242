/*
 * Decides what a system back press does for one captured route. Back pops the nav back stack,
 * except on a route listed in routes, when there is no current back stack entry, or when the
 * current entry's route is null or a sign-in route. In those cases it sets the shared backAllowed
 * state to true instead of navigating.
 */
package app.ui.screen2;

import androidx.compose.runtime.MutableState;

import androidx.activity.OnBackPressedCallback;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import com.selnenix.app.MainActivity;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import java.util.Set;

public final class BackPressCallback extends OnBackPressedCallback {
   public final Set routes;
   public final String currentRoute;
   public final NavHostController navState;
   public final MutableState backAllowed;

   public BackPressCallback(Set routes, String currentRoute, NavHostController navState, MutableState backAllowed) {
      // Passing true makes the callback enabled from construction, so it takes back presses as
      // soon as it is registered.
      super(true);
      this.routes = routes;
      this.currentRoute = currentRoute;
      this.navState = navState;
      this.backAllowed = backAllowed;
   }

   @Override
   public final void handleOnBackPressed() {
      // currentRoute is the value captured at construction and is matched exactly. For example,
      // "home" matches a set holding "home", while "home/1" does not.
      if (CollectionsKt.contains((Iterable)this.routes, this.currentRoute)) {
         int stable = MainActivity.stable;
         this.backAllowed.setValue(Boolean.TRUE);
      } else {
         NavHostController navController = this.navState;
         if (navController.getCurrentBackStackEntry() != null) {
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            String route;
            if (entry != null) {
               NavDestination routeInfo = entry.getDestination();
               if (routeInfo != null) {
                  route = routeInfo.getRoute();
               } else {
                  route = null;
               }
            } else {
               route = null;
            }

            // Pop normally, except from the sign-in routes where the exit prompt is shown instead;
            // a route's pattern ("stage_selection/{userId}") is compared by its first segment.
            if (route != null && !SetsKt.setOf(new String[]{"login", "stage_selection"}).contains(StringsKt.substringBefore(route, "/", route))) {
               navController.popBackStack();
            } else {
               int stable = MainActivity.stable;
               this.backAllowed.setValue(Boolean.TRUE);
            }
         } else {
            // With an empty back stack there is nothing to pop, so the prompt is raised instead.
            int stable = MainActivity.stable;
            this.backAllowed.setValue(Boolean.TRUE);
         }
      }

   }
}
