package com.selmedor.flashgordon;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A view of any MVP contract that records the calls its presenter makes, and a wait that lets the main looper
 * run while the stand-in back end answers.
 */
public class Recorder {
    public final List<String> calls = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <V> V view(Class<V> type) {
        // Only interfaces can be proxied, so type must be a contract interface.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, arguments) -> {
            if (method.getDeclaringClass() == Object.class) {
                // equals and hashCode answer by identity, so a presenter can store and compare the
                // view.
                return method.getName().equals("equals") ? proxy == arguments[0] : System.identityHashCode(proxy);
            }
            calls.add(method.getName());
            // Methods without arguments get an empty array, so args stays index-aligned with
            // calls.
            args.add(arguments == null ? new Object[0] : arguments);
            // Every call returns null, so a contract method returning a primitive would fail when
            // unboxed.
            return null;
        });
    }

    /** The first argument of the last call with that name. */
    @SuppressWarnings("unchecked")
    public <T> T last(String name) {
        waitFor(() -> calls.contains(name));
        // Throws if that call had no arguments.
        return (T) args.get(calls.lastIndexOf(name))[0];
    }

    public static void waitFor(BooleanSupplier condition) {
        // Waits up to 10 s, then fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs what was posted to the main looper, where the presenter's answers arrive; the
            // 10 ms sleep lets background threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs even when the condition already holds, so waitFor(() -> true) drains the main
        // looper once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public String toString() {
        return calls + " " + Arrays.deepToString(args.toArray());
    }
}
