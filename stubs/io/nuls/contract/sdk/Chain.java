// Stand-in for the NULS chain: deploys DalratecContract, then runs a call a line from standard input.
package io.nuls.contract.sdk;

import dev.dalratec.DalratecContract;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.Arrays;

public class Chain {
    public static void main(String[] args) throws Exception {
        Msg.sender = new Address(args[0]);
        DalratecContract contract = new DalratecContract();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] call = line.split(" ", 4);
            Method method = null;
            for (Method m : DalratecContract.class.getDeclaredMethods()) {
                if (call.length > 2 && call[1].matches("\\d+") && Modifier.isPublic(m.getModifiers())
                        && m.getName().equals(call[2]) && m.getParameterCount() == call.length - 3) {
                    method = m;
                }
            }
            if (method == null) {
                System.out.println("refused: " + line);
                continue;
            }
            Msg.sender = new Address(call[0]);
            BigInteger value = new BigInteger(call[1]);
            // The attached value is credited to the contract without being debited from the
            // sender, unlike a real chain, where the caller pays it.
            Msg.address().credit(value);
            Utils.events.clear();
            try {
                System.out.println(method.invoke(contract, (Object[]) Arrays.copyOfRange(call, 3, call.length)));
            } catch (InvocationTargetException e) {
                Msg.address().credit(value.negate());
                Utils.events.clear();
                System.out.println("reverted: " + e.getCause().getMessage());
            }
            for (Event event : Utils.events) {
                System.out.print(event.getClass().getSimpleName());
                for (Field field : event.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    Object v = field.get(event);
                    System.out.print(" " + field.getName() + "=" + (v instanceof byte[] ? new String((byte[]) v) : v));
                }
                System.out.println();
            }
            System.out.println("balances: " + Address.balances);
        }
    }
}
