// Stand-in for the NULS chain: the current block's time is the time now.
package io.nuls.contract.sdk;

public class Block {
    public static long timestamp() {
        return System.currentTimeMillis();
    }
}
