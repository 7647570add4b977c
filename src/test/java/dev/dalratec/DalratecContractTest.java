/*
 * Exercises DalratecContract through the stub SDK, setting Msg.sender before each call to act as
 * different accounts. The instance initializer runs before every test with alice as sender, so
 * alice deploys the contract, and the withdrawal test expects her to be the owner. Balances and
 * events live in static stub collections, so they persist from one test to the next in the same
 * JVM.
 */
package dev.dalratec;

import dev.dalratec.events.InsertEvent;
import io.nuls.contract.sdk.Address;
import io.nuls.contract.sdk.Msg;
import io.nuls.contract.sdk.Utils;
import org.junit.Test;

import java.math.BigInteger;

import static org.junit.Assert.*;

public class DalratecContractTest {
    private DalratecContract contract;

    {
        Msg.sender = new Address("alice");
        contract = new DalratecContract();
    }

    @Test
    public void insertThenValidate() {
        Msg.sender = new Address("bob");
        assertTrue(contract.insertIndividualCertification("pilot licence 42"));
        // Events pile up in the static list and nothing clears it here, so the newest entry is the
        // one this insert emitted.
        InsertEvent event = (InsertEvent) Utils.events.get(Utils.events.size() - 1);
        assertEquals(BlockType.INDIVIDUAL_CERTIFICATION, event.getBlockType());
        assertEquals("bob", event.getWriter());
        Msg.sender = new Address("carol");
        // A different account, carol, can validate, and text that was never inserted gives false
        // instead of reverting.
        assertTrue(contract.ValidateIndividualCertification("pilot licence 42"));
        assertFalse(contract.ValidateIndividualCertification("pilot licence 43"));
    }

    @Test
    public void emptyCertificationIsRefused() {
        assertEquals("Individual Certification is required!",
                assertThrows(IllegalStateException.class, () -> contract.insertIndividualCertification("")).getMessage());
    }

    @Test
    public void onlyOwnerWithdrawsWholeBalance() {
        // Crediting the contract directly funds it with 10; the withdrawal should move all 10 to
        // alice and leave the contract at zero, which only holds if alice's balance started at
        // zero.
        Msg.address().credit(BigInteger.TEN);
        Msg.sender = new Address("bob");
        assertEquals("Only owner of the contract can withdraw.",
                assertThrows(IllegalStateException.class, contract::withdraw).getMessage());
        Msg.sender = new Address("alice");
        contract.withdraw();
        assertEquals(BigInteger.TEN, Msg.sender().balance());
        assertEquals(BigInteger.ZERO, Msg.address().balance());
    }
}
