package me.syteTra.AuctionMaster.meniu;

import java.util.ArrayList;
import java.util.HashMap;

public class Delivery {

    /**
     * Each player key's pending delivery: the Base64 items (utils.itemToBase64) waiting to be
     * collected.
     */
    public static HashMap<String, ArrayList<String>> deliveries = new HashMap<>();

    public static ArrayList<String> getDelivery(String key) {
        return deliveries.get(key);
    }

    /**
     * Moves the delivery of from to the end of the one of to.
     */
    public static void transferDelivery(String from, String to) {
        ArrayList<String> items = deliveries.remove(from);
        if (items != null) {
            deliveries.computeIfAbsent(to, key -> new ArrayList<>()).addAll(items);
        }
    }
}
