/*
 * Stores one address through the getOwner factory; requireOwner then reverts with the given
 * message whenever the current call's sender is a different address.
 */
package dev.dalratec;

import io.nuls.contract.sdk.Address;
import io.nuls.contract.sdk.Msg;
import io.nuls.contract.sdk.Utils;

public class Owner {
    private Address _address;

    public static Owner getOwner(Address address) {
        Owner owner = new Owner();
        owner._address = address;
        return owner;
    }

    public void requireOwner(String message) {
        Utils.require(Msg.sender().equals(_address), message);
    }
}
