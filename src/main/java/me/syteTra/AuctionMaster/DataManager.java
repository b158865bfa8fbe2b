package me.syteTra.AuctionMaster;

import org.bukkit.entity.Player;

public class DataManager {

    /**
     * The key that the player's data is stored under: the UUID as a string.
     */
    public String dataGet(Player p) {
        return p.getUniqueId().toString();
    }
}
