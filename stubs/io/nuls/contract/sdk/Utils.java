// Stand-in for the NULS chain: reverts, events of the current call and SHA3 hashing.
package io.nuls.contract.sdk;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    public static final List<Event> events = new ArrayList<>();

    public static void require(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Events from every call collect in one static list that nothing here clears, unlike per-call
     * chain events.
     */
    public static void emit(Event event) {
        events.add(event);
    }

    public static String sha3(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA3-256").digest(text.getBytes());
            return String.format("%064x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
