/*
 * Returns a no-argument callback whose effect on one MutableState is chosen by kind. Most kinds
 * write false to the state and kind 18 writes true. Kind 21 returns the current boolean, and kinds
 * 22 to 24 return a LayoutNode and report a null one. Kinds 27, 28 and every other value toggle
 * one boolean entry of a map held in the state.
 */
package app.filter;

import app.db.MutableState;

import errors.ComposeLogger;

import data.CourseOverrideDaoImpl;

import functions.Function0;

import core.Unit;

import layout.LayoutNode;

import collections.MapsKt;

import java.util.Map;

public final class FilterFlagReset implements Function0 {
    /**
     * Chooses the case in invoke; values above 28 or below 0 fall to the map toggle for the
     * migration key.
     */
    public final int kind;
    public final MutableState state;

    public FilterFlagReset(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Kinds 0 to 17, 19, 20, 25 and 26 all write false and return Unit.
        switch (this.kind) {
            case 0:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(false);
                return Unit.INSTANCE;
            // The only case that writes true.
            case 18:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 21: {
                // Returns the stored value itself; the unboxing throws NullPointerException on
                // null, and the cast throws ClassCastException on a non-Boolean.
                Object value = this.state.getValue();
                ((Boolean) value).booleanValue();
                return value;
            }
            case 22: {
                // Kinds 22, 23 and 24 read a LayoutNode; a null is reported through ComposeLogger
                // with a fixed message and then throwNpe is called before the return.
                LayoutNode node = (LayoutNode) this.state.getValue();
                if (node == null) {
                    ComposeLogger.reportError("Required value was null.");
                    CourseOverrideDaoImpl.throwNpe();
                }
                return node;
            }
            case 23: {
                LayoutNode node = (LayoutNode) this.state.getValue();
                if (node == null) {
                    ComposeLogger.reportError("Required value was null.");
                    CourseOverrideDaoImpl.throwNpe();
                }
                return node;
            }
            case 24: {
                LayoutNode node = (LayoutNode) this.state.getValue();
                if (node == null) {
                    ComposeLogger.reportError("Required value was null.");
                    CourseOverrideDaoImpl.throwNpe();
                }
                return node;
            }
            case 25:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 27: {
                // flips the "date" flag in a copy of the map
                MutableState mutableState = this.state;
                // The map from toMutableMap is changed and written back with setValue. A missing
                // key counts as false, so {} becomes {date=true} and {date=true} becomes
                // {date=false}. A non-Boolean under the key throws ClassCastException.
                Map<String, Object> mutableMap = MapsKt.toMutableMap((Map) mutableState.getValue());
                mutableMap.put("date", Boolean.valueOf(!((Boolean) mutableMap.getOrDefault("date", Boolean.FALSE)).booleanValue()));
                mutableState.setValue(mutableMap);
                return Unit.INSTANCE;
            }
            case 28: {
                MutableState mutableState = this.state;
                Map<String, Object> mutableMap = MapsKt.toMutableMap((Map) mutableState.getValue());
                // Same toggle for the translation key.
                mutableMap.put("translation", Boolean.valueOf(!((Boolean) mutableMap.getOrDefault("translation", Boolean.FALSE)).booleanValue()));
                mutableState.setValue(mutableMap);
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = this.state;
                // Same toggle for the migration key.
                Map<String, Object> mutableMap = MapsKt.toMutableMap((Map) mutableState.getValue());
                mutableMap.put("migration", Boolean.valueOf(!((Boolean) mutableMap.getOrDefault("migration", Boolean.FALSE)).booleanValue()));
                mutableState.setValue(mutableMap);
                return Unit.INSTANCE;
            }
        }
    }
}
