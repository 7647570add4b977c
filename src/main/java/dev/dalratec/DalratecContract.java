/*
 * Records certification texts by hash and reports whether a text was recorded. Each text is turned
 * to hex and hashed with sha3, and the hash string keys a map to the block timestamp, so insert
 * and validate must convert alike. Inserts also emit an InsertEvent naming the sender, and the
 * deploying owner can withdraw the balance.
 */
package dev.dalratec;

import dev.dalratec.events.InsertEvent;

import io.nuls.contract.sdk.Address;
import io.nuls.contract.sdk.Block;
import io.nuls.contract.sdk.Contract;
import io.nuls.contract.sdk.Msg;
import io.nuls.contract.sdk.Utils;
import io.nuls.contract.sdk.annotation.Payable;
import io.nuls.contract.sdk.annotation.Required;
import io.nuls.contract.sdk.annotation.View;
import io.nuls.contract.sdk.event.DebugEvent;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class DalratecContract implements Contract {

    // Keyed by the hash string: byte[] keys compare by identity and never match a later lookup.
    private Map<String, Long> individualCertifications = new HashMap<String, Long>();

    /**
     * Field initializers run at deployment, so the owner is the deploying account.
     */
    private Owner _owner = Owner.getOwner(Msg.sender());

    @Payable
    public void withdraw() {
        _owner.requireOwner("Only owner of the contract can withdraw.");
        BigInteger amount = Msg.address().balance();
        // Sends the whole contract balance, as read just before, to the caller.
        Msg.sender().transfer(amount);

    }
    
    @Payable
    public boolean insertIndividualCertification(@Required String individualCertification) {
        Utils.require(!individualCertification.isEmpty(), "Individual Certification is required!");        
        Address address = Msg.sender();
        // The hex form is hashed rather than the raw text; ValidateIndividualCertification must
        // repeat exactly these steps or its lookups miss.
        String hexString = toHex(individualCertification);
        Utils.emit(new DebugEvent("HexString log", "hexString is " + hexString));
        String sha3String = Utils.sha3(hexString);
        Utils.emit(new DebugEvent("Hash log", "encrypted string is " + sha3String));
        // These are the characters of the hash string, not the raw digest, so each hex digit
        // becomes one byte.
        byte[] bytes = sha3String.getBytes();
        Utils.emit(new DebugEvent("Bytes log", "bytes array length is" + bytes.length));
        try{
            // Inserting the same text again overwrites the stored timestamp with the newer
            // block's.
            individualCertifications.put(sha3String, Block.timestamp());
        }
        catch (Exception e)
        {
            String errorMsg = "";
            for(byte b : bytes){
                errorMsg += String.valueOf(b);
            }
            Utils.require(false, "Error on certification: "+ errorMsg + "\n"+ e.getMessage());
        }
        Utils.emit(new DebugEvent("Map log", "hash is in map"));
        Utils.emit(new InsertEvent(bytes, BlockType.INDIVIDUAL_CERTIFICATION, address.toString()));
        return true;
    }

   @View
    public boolean ValidateIndividualCertification(@Required String individualCertification) {
        Utils.require(!individualCertification.isEmpty(), "Individual Certification is required!");
        String hexString = toHex(individualCertification);
        Utils.emit(new DebugEvent("HexString log", "hexString is " + hexString));
        String sha3String = Utils.sha3(hexString);
        Utils.emit(new DebugEvent("Hash log", "encrypted string is " + sha3String));
        byte[] bytes = null;
        try{
            bytes = sha3String.getBytes();
        }
        catch ( Exception e){
            Utils.require(false, "Error on bytes: "+ sha3String);
        }
        Utils.emit(new DebugEvent("Bytes log", "bytes array length is" + bytes.length));
        // Only presence is reported; the stored timestamp is never returned.
        return individualCertifications.containsKey(sha3String);
    }

    private String toHex(String text) {
        // Signum 1 keeps the number positive; leading zero bytes yield no digits, e.g. "A" gives
        // "41".
        return String.format("%x", new BigInteger(1, text.getBytes()));
    }
}
