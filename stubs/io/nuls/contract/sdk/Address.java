// Stand-in for the NULS chain: an account, with all balances in one map by address.
package io.nuls.contract.sdk;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class Address {
    static final Map<String, BigInteger> balances = new HashMap<>();

    private final String address;

    public Address(String address) {
        this.address = address;
    }

    public BigInteger balance() {
        return balances.getOrDefault(address, BigInteger.ZERO);
    }

    /**
     * Unlike NULS, which reverts a transfer the contract cannot fund, this debits the contract
     * with no balance check.
     */
    public void transfer(BigInteger value) {
        Msg.address().credit(value.negate());
        credit(value);
    }

    public void credit(BigInteger value) {
        balances.put(address, balance().add(value));
    }

    public boolean equals(Object other) {
        return other instanceof Address && address.equals(other.toString());
    }

    public int hashCode() {
        return address.hashCode();
    }

    public String toString() {
        return address;
    }
}
