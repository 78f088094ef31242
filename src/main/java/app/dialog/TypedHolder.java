/*
 * One holder class whose kind field decides what the single value field contains. Each constructor
 * fixes the kind and fills value. Each method casts value to the type it needs, so calling a
 * method that does not match the stored type throws ClassCastException. Numbered kinds here
 * include 3 for a c1.a_2 built from a density, 6 for a database, 9 for arc segments, 10 and 11 for
 * u.b0_2 values, 13 for an a5.h_2 and 21 for a Region. The two-argument (kind, value) constructor
 * stores maps, draw scopes, hosts, continuations, queries and fragments unchanged.
 */
package app.dialog;

import android.animation.Animator;
import android.graphics.Region;

import com.selnenix.app.ApplyApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Map;

import t.v0_2;

import app.ui2.b2_2;
import app.ui2.d2_2;

public final class TypedHolder implements androidx.lifecycle.j0_2, u.a0_2, b6.b_2, c6.g_2, d2_2, ComponentSupplier,
        la.e_2, q3.w_2 {

    public final int kind;

    public Object value;

    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TypedHolder(float dampingRatio, float stiffness, u.q_2 thresholds) {
        this.kind = 13;
        // the value itself is not used
        int[] table = b2_2.a;
        // With thresholds, one u.b0_2 is built per dimension (kind 10); without them, a single
        // shared one is built (kind 11).
        TypedHolder animations = thresholds != null ? new TypedHolder(thresholds, dampingRatio, stiffness)
                : new TypedHolder(dampingRatio, stiffness);
        this.value = new a5.h_2(animations);
    }

    public TypedHolder(u.q_2 thresholds, float dampingRatio, float stiffness) {
        this.kind = 10;
        // Example: thresholds reporting size 3 give three entries, each built with that index's
        // threshold, and getPointAt(2) returns the last one.
        int size = thresholds.b();
        u.b0_2[] springs = new u.b0_2[size];
        for (int index = 0; index < size; index++) {
            springs[index] = new u.b0_2(dampingRatio, stiffness, thresholds.a(index));
        }
        this.value = springs;
    }

    public TypedHolder(float dampingRatio, float stiffness) {
        this.kind = 11;
        // A single entry with a fixed threshold of 0.01; getPointAt returns it for every index.
        this.value = new u.b0_2(dampingRatio, stiffness, 0.01f);
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 21 gets an empty Region; every other kind gets the result of e1.b_2.u called with
        // FALSE.
        switch (kind) {
            case 21:
                this.value = new Region();
                break;
            default:
                this.value = e1.b_2.u(Boolean.FALSE);
                break;
        }
    }

    public TypedHolder(c6.e_2 database) {
        this.kind = 6;
        // getClass() serves as a null check, so a null database throws before it is stored.
        database.getClass();
        this.value = database;
    }

    public TypedHolder(int[] arcModes, float[] timePoints, float[][] points) {
        this.kind = 9;
        // One row per interval between consecutive time points, so at least one time point is
        // required. Both arcModes and points must be at least as long as that row count, and
        // points needs one more entry.
        u.r_2[][] arcs = new u.r_2[timePoints.length - 1][];
        // the last start direction is remembered separately so that mode 3 can flip it
        int lastMode = 1;
        int mode = 1;
        // Mode mapping: arcMode 0 gives 3, 1 gives 1, 2 gives 2, 4 gives 4 and 5 gives 5. Mode 3
        // toggles between 1 and 2 starting from 1, so modes [3,3,3] give 2, 1, 2. Codes 1 and 2
        // also reset that toggle. Any other code keeps the previous mode.
        for (int arcIndex = 0; arcIndex < arcs.length; arcIndex++) {
            int arcMode = arcModes[arcIndex];
            if (arcMode != 0) {
                if (arcMode == 1) {
                    lastMode = 1;
                    mode = lastMode;
                } else if (arcMode != 2) {
                    if (arcMode != 3) {
                        if (arcMode != 4) {
                            if (arcMode == 5) {
                                mode = 5;
                            }
                        } else {
                            mode = 4;
                        }
                    } else {
                        lastMode = lastMode != 1 ? 1 : 2;
                        mode = lastMode;
                    }
                } else {
                    lastMode = 2;
                    mode = lastMode;
                }
            } else {
                mode = 3;
            }
            float[] startPoints = points[arcIndex];
            int nextIndex = arcIndex + 1;
            float[] endPoints = points[nextIndex];
            float startTime = timePoints[arcIndex];
            float endTime = timePoints[nextIndex];
            // Coordinates are taken in x,y pairs; for example, four floats per point give two
            // segments per interval, each spanning startTime to endTime.
            u.r_2[] segments = new u.r_2[(startPoints.length / 2) + (startPoints.length % 2)];
            for (int index = 0; index < segments.length; index++) {
                segments[index] = new u.r_2(mode, startTime, endTime, startPoints[index * 2], startPoints[(index * 2) + 1], endPoints[index * 2], endPoints[(index * 2) + 1]);
            }
            arcs[arcIndex] = segments;
        }
        this.value = arcs;
    }

    public TypedHolder(m3.c_2 density) {
        this.kind = 3;
        this.value = new c1.a_2(v0_2.a, density);
    }

    public TypedHolder(Animator animator) {
        this.kind = 1;
        this.value = null;
    }

    /**
     * Value must be a Map keyed by class; returns null when the class has no entry.
     */
    public tb.h_2 getEntryFor(Class cls) {
        return (tb.h_2) ((Map) this.value).get(cls);
    }

    @Override // u.d2_2
    public long g(float velocity) {
        // The exponential result is scaled to milliseconds and truncated to a whole number before
        // multiplying by 1,000,000 to give nanoseconds. Example: an exponential of 0.25 gives 250
        // ms, or 250,000,000 ns.
        return (long) (Math.exp(((c1.a_2) this.value).b(velocity) / (t.m0_2.a - 1.0d)) * 1000.0d) * 1000000;
    }

    @Override // u.d2_2
    public float e(float initialValue, float initialVelocity, long playTimeNanos) {
        // Elapsed time is converted to milliseconds. Progress is elapsed over duration, or 1 when
        // the duration is zero or negative; for example, 100 ms of a 400 ms fling gives 0.25.
        long playTimeMillis = playTimeNanos / 1000000;
        t.l0_2 fling = ((c1.a_2) this.value).a(initialVelocity);
        long duration = fling.c;
        float progress = duration > 0 ? (float) playTimeMillis / duration : 1.0f;
        float distance = fling.b;
        return Math.signum(fling.a) * distance * t.b_2.a(progress).a + initialValue;
    }

    @Override // u.d2_2
    public float j(long playTimeNanos, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        t.l0_2 fling = ((c1.a_2) this.value).a(initialVelocity);
        long duration = fling.c;
        float slope = t.b_2.a(duration > 0 ? (float) playTimeMillis / duration : 1.0f).b;
        // The slope at the current progress, times distance over duration in milliseconds, is
        // multiplied by 1000 to give a per-second rate, signed by the fling's direction value.
        return Math.signum(fling.a) * slope * fling.b / duration * 1000.0f;
    }

    @Override // u.d2_2
    public float i(float initialValue, float initialVelocity) {
        c1.a_2 spline = (c1.a_2) this.value;
        double deceleration = spline.b(initialVelocity);
        double rate = t.m0_2.a;
        double scale = spline.l * spline.m;
        // Final distance is exp(rate / (rate - 1) * b(velocity)) scaled by l * m, then signed by
        // the initial velocity and added to the start value.
        float distance = (float) (Math.exp(rate / (rate - 1.0d) * deceleration) * scale);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    @Override // u.d2_2
    public float c() {
        return 0.0f;
    }

    @Override // u.a0_2
    public boolean a() {
        ((a5.h_2) this.value).getClass();
        // The cast and getClass() check only that value is a non-null a5.h_2; the answer is always
        // false.
        return false;
    }

    public void moveTo(float x, float y) {
        pa.m_2 drawScope = (pa.m_2) this.value;
        drawScope.i().o(x, y);
    }

    /**
     * Value must be a FragmentHost; its controller runs queued actions immediately.
     */
    public void flush() {
        ((FragmentHost) this.value).controller.executePendingActions();
    }

    @Override // u.a0_2
    public u.q_2 r(long playTimeNanos, u.q_2 initial, u.q_2 target, u.q_2 initialVelocity) {
        // This and the next three methods delegate to the a5.h_2 built by the kind 13 constructor.
        return ((a5.h_2) this.value).r(playTimeNanos, initial, target, initialVelocity);
    }

    @Override // u.a0_2
    public u.q_2 x(long playTimeNanos, u.q_2 initial, u.q_2 target, u.q_2 initialVelocity) {
        return ((a5.h_2) this.value).x(playTimeNanos, initial, target, initialVelocity);
    }

    @Override // u.a0_2
    public u.q_2 D(u.q_2 initial, u.q_2 target, u.q_2 initialVelocity) {
        return ((a5.h_2) this.value).D(initial, target, initialVelocity);
    }

    @Override // u.a0_2
    public long b(u.q_2 initial, u.q_2 target, u.q_2 initialVelocity) {
        return ((a5.h_2) this.value).b(initial, target, initialVelocity);
    }

    @Override // dagger.hilt.android.internal.managers.ComponentSupplier
    public Object get() {
        // Each call builds a new component around the stored application.
        ApplicationContextModule module = new ApplicationContextModule((ApplyApplication) this.value);
        return new app.ui.screen2.ApplicationComponentImpl(module);
    }

    public void translateAt(float scaleX, float scaleY, long pivot) {
        x1.q_2 transform = ((pa.m_2) this.value).i();
        // The pivot packs x as float bits in the high 32 bits and y in the low 32 bits. a(scaleX,
        // scaleY) is applied between o(pivot) and o(-pivot).
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        transform.o(pivotX, pivotY);
        transform.a(scaleX, scaleY);
        transform.o(-pivotX, -pivotY);
    }

    @Override // la.e_2
    public void onComplete(la.j task) {
        Exception exception = task.f();
        // A failed task is checked first and resumes the continuation with an mc.l_2 wrapping the
        // exception. Only a task without an exception reaches the d flag, which calls i(null) and
        // returns. Otherwise the continuation resumes with the task's result.
        if (exception != null) {
            ((md.k_2) this.value).resumeWith(new mc.l_2(exception));
        } else {
            if (((la.q_2) task).d) {
                ((md.k_2) this.value).i(null);
                return;
            }
            ((md.k_2) this.value).resumeWith(task.g());
        }
    }

    @Override // c6.g_2
    public void h(c6.f_2 program) {
        t5.e_2 query = (t5.e_2) this.value;
        int length = query.o.length;
        // Binding starts at index 1 and covers every slot of the type array. Codes 1 to 4 pick the
        // p, q, r or s arrays, code 5 calls d, and any other code binds nothing. Note that b and A
        // take the index as their second argument.
        for (int index = 1; index < length; index++) {
            int[] bindingTypes = query.o;
            String text = null;
            byte[] blob = null;
            switch (bindingTypes[index]) {
                case 1:
                    program.a(index, query.p[index]);
                    break;
                case 2:
                    program.b(query.q[index], index);
                    break;
                case 3:
                    // Text and blob values are null-checked with getClass() before binding, so a
                    // missing value throws instead of being bound.
                    text = query.r[index];
                    text.getClass();
                    program.j(index, text);
                    break;
                case 4:
                    blob = query.s[index];
                    blob.getClass();
                    program.A(blob, index);
                    break;
                case 5:
                    program.d(index);
                    break;
            }
        }
    }

    @Override // c6.g_2
    public String k() {
        return ((t5.e_2) this.value).m;
    }

    @Override // androidx.lifecycle.j0_2
    public void l(Object obj) {
        androidx.lifecycle.y_2 owner = (androidx.lifecycle.y_2) obj;
        ApplicantData applicantData = (ApplicantData) this.value;
        // A null owner or a fragment that does not show a dialog returns quietly. Otherwise the
        // call always throws.
        if (owner == null || !applicantData.showsDialog) {
            return;
        }
        applicantData.getClass();
        throw new IllegalStateException("Fragment " + applicantData + " did not return a View from onCreateView() or this was called before onCreateView().");
    }

    @Override // b6.b_2
    public b6.a_2 f(String fileName) {
        // fileName is only null-checked; the connection wraps whatever y() returns from the stored
        // database.
        fileName.getClass();
        t5.a_2 connection = new t5.a_2(((c6.e_2) this.value).y());
        return connection;
    }

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public u.z_2 getPointAt(int index) {
        // Kind 10 indexes the per-dimension array. Kind 11 returns the same object for any index.
        // Any other kind casts value directly and ignores the index.
        switch (this.kind) {
            case 10:
                return ((u.b0_2[]) this.value)[index];
            case 11:
                return (u.b0_2) this.value;
            default:
                return (u.z_2) this.value;
        }
    }

    public void updateBounds(float left, float top, float right, float bottom) {
        pa.m_2 drawScope = (pa.m_2) this.value;
        x1.q_2 transform = drawScope.i();
        // The packed size from k() is shrunk by the insets. Example: 100 by 80 with left 10, top
        // 5, right 20 and bottom 15 gives 70 by 60.
        float width = Float.intBitsToFloat((int) (drawScope.k() >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) (drawScope.k() & 4294967295L)) - (top + bottom);
        long heightBits = Float.floatToRawIntBits(height) & 4294967295L;
        long widthBits = Float.floatToRawIntBits(width);
        long size = heightBits | (widthBits << 32);
        // Written as a negated check so that NaN as well as a negative width or height reaches
        // x1.d0_2.a.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            x1.d0_2.a("Width and height must be greater than or equal to zero");
        }
        // The new size is set before o(left, top) is applied.
        drawScope.q(size);
        transform.o(left, top);
    }

    @Override // q3.w_2
    public long d(m3.k_2 bounds, long windowSize, m3.m_2 direction, long contentSize) {
        // The offset from the supplied function is packed as x high and y low. Each axis goes
        // through w9.f_2.f with the bounds edge plus offset, the content size and the window size.
        // The horizontal call passes whether the direction is Ltr, and the vertical call always
        // passes true. The results are repacked as x high and y low.
        long offset = ((m3.j) ((ad.a_2) this.value).invoke()).a;
        return (long) w9.f_2.f(bounds.a + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32), direction == m3.m_2.Ltr) << 32
                | w9.f_2.f(bounds.b + (int) (offset & 4294967295L), (int) (contentSize & 4294967295L), (int) (windowSize & 4294967295L), true)
                & 4294967295L;
    }

    public void rotateAt(long pivot, float degrees) {
        pa.m_2 drawScope = (pa.m_2) this.value;
        x1.q_2 transform = drawScope.i();
        // Uses the same pivot packing and o(pivot) and o(-pivot) wrapping as translateAt, with
        // b(degrees) in between.
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        transform.o(pivotX, pivotY);
        transform.b(degrees);
        transform.o(-pivotX, -pivotY);
    }
}
