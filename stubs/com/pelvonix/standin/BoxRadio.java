// Stand-in for the device SDK of the WEIZUCHE and CAZAUX car boxes (their maker's radio protocol,
// which can't be had). A box in range is placed at its address with the security code it was given
// and the state of the car's doors; a link to an address reaches the box there or fails; a lock or
// unlock command over the link that carries the box's security code locks or unlocks the doors and
// is answered DONE, another code is answered REFUSED and changes nothing, no link is answered NO_LINK.
// Link changes and answers come on the main looper, in the order the calls were made.
package com.pelvonix.standin;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BoxRadio {
    public static final int LOCK = 0x10, UNLOCK = 0x11;
    public static final int DONE = 0, REFUSED = 1, NO_LINK = 2;

    public interface Listener {
        void onLink(boolean linked);

        void onAnswer(int command, int result);
    }

    /** A car box in radio range. */
    public static final class Box {
        private final String securityCode;
        private volatile boolean locked;

        private Box(String securityCode, boolean locked) {
            this.securityCode = securityCode;
            this.locked = locked;
        }

        public boolean isLocked() {
            return locked;
        }
    }

    private static final Map<String, Box> IN_RANGE = new ConcurrentHashMap<>();

    /** Puts a box in range at the address (in place of one there before). */
    public static Box place(String address, String securityCode, boolean locked) {
        Box box = new Box(securityCode, locked);
        IN_RANGE.put(address, box);
        return box;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String address, securityCode;
    private final Listener listener;
    private Box linked;

    public BoxRadio(String address, String securityCode, Listener listener) {
        this.address = address;
        this.securityCode = securityCode;
        this.listener = listener;
    }

    public void open() {
        main.post(() -> {
            linked = address == null ? null : IN_RANGE.get(address);
            listener.onLink(linked != null);
        });
    }

    public void send(int command) {
        main.post(() -> {
            int result = linked == null ? NO_LINK : linked.securityCode.equals(securityCode) ? DONE : REFUSED;
            if (result == DONE) linked.locked = command == LOCK;
            listener.onAnswer(command, result);
        });
    }

    public void close() {
        main.post(() -> {
            linked = null;
            listener.onLink(false);
        });
    }
}
