// Stand-in for the NULS chain: the sender of the current call and the contract's own address.
package io.nuls.contract.sdk;

public class Msg {
    public static Address sender;

    private static final Address contract = new Address("contract");

    public static Address sender() {
        return sender;
    }

    public static Address address() {
        return contract;
    }
}
