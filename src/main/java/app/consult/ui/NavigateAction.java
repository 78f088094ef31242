package app.consult.ui;

import f5.c0_2;

import ad.a_2;

import mc.z_2;

/**
 * Index 1 opens appointment_history; every other index calls g on the controller.
 */
public final class NavigateAction implements a_2 {
    public final int index;
    public final c0_2 navController;

    public NavigateAction(c0_2 arg1, int arg2) {
        index = arg2;
        navController = arg1;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                navController.g();
                break;
            case 1:
                c0_2.e(navController, "appointment_history");
                break;
            default:
                navController.g();
                break;
        }
        return z_2.a;
    }
}
