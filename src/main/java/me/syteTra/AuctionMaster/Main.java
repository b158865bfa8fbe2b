/*
 * Enables the plug-in: copies each bundled default config missing from the data folder, fills the
 * static fields other classes read through Main, then hands itself to ConfigLoad.
 */
package me.syteTra.AuctionMaster;

import java.io.File;

import me.syteTra.AuctionMaster.utils.ConfigLoad;
import me.syteTra.AuctionMaster.utils.ItemConstructor.ItemConstructor;
import me.syteTra.AuctionMaster.utils.ItemConstructor.ItemConstructorLegacy;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static ItemConstructor itemConstructor;
    public static DataManager dataManager;

    /**
     * Writes the default config files that are missing, then builds every menu item and message.
     */
    @Override
    public void onEnable() {
        saveDefaultConfig();
        for (String name : new String[] {"auctions_manager.yml", "bids_related.yml"}) {
            if (!new File(getDataFolder(), name).exists()) {
                saveResource(name, false);
            }
        }
        itemConstructor = new ItemConstructorLegacy();
        dataManager = new DataManager();
        // Constructed after both static fields are assigned, so any use of them during its
        // constructor finds them set.
        new ConfigLoad(this);
    }
}
