package app.ui.screen2;

import app.db.MutableState;

import callbacks.ToggleState;

import collections.ArrayConversions;
import collections.CollectionUtils;

import com.selnenix.app.MainActivity;

import nav.NavController;
import nav.NavDestination;
import nav.RouteInfo;

import java.util.Set;

/**
 * Back handler built with enabled set to true. It holds the route seen when it was created, so it
 * has to be rebuilt whenever the route changes.
 */
public final class BackPressCallback extends ToggleState {
   public final Set routes;
   public final String currentRoute;
   public final NavController navState;
   public final MutableState backAllowed;

   public BackPressCallback(Set routes, String currentRoute, NavController navState, MutableState backAllowed) {
      super(true);
      this.routes = routes;
      this.currentRoute = currentRoute;
      this.navState = navState;
      this.backAllowed = backAllowed;
   }

   @Override
   public final void handleOnBackPressed() {
      // A null currentRoute is passed to contains as it is; the outcome then rests only on what
      // the set holds.
      if (CollectionUtils.contains((Iterable)this.routes, this.currentRoute)) {
         int stable = MainActivity.stable;
         this.backAllowed.setValue(Boolean.TRUE);
      } else {
         NavController navController = this.navState;
         // With no current entry, or an entry without a route, nothing is popped and the exit
         // prompt is shown.
         if (navController.currentEntry() != null) {
            NavDestination entry = navController.currentEntry();
            String route;
            if (entry != null) {
               RouteInfo routeInfo = entry.routeInfo;
               if (routeInfo != null) {
                  route = (String)routeInfo.details.route;
               } else {
                  route = null;
               }
            } else {
               route = null;
            }

            // Pop normally, except from the sign-in routes where the exit prompt is shown instead.
            if (route != null && !ArrayConversions.toSet(new String[]{"login", "stage_selection"}).contains(route)) {
               navController.popBackStack();
            } else {
               int stable = MainActivity.stable;
               this.backAllowed.setValue(Boolean.TRUE);
            }
         } else {
            int stable = MainActivity.stable;
            this.backAllowed.setValue(Boolean.TRUE);
         }
      }

   }
}
