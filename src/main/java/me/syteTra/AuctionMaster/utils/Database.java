/*
 * Saves and restores the auction state that lives in static maps of ConfigLoad and Delivery, using
 * one YAML file. loadFromFile reads database.yml and fills the maps through load, turning auction
 * ids between strings and Integers. saveToFile and saveBackUpFile both go through save, which
 * writes the counter and all five maps afresh to its file. load only puts entries, so map entries
 * whose keys are not in the file stay in the maps.
 */
package me.syteTra.AuctionMaster.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

import me.syteTra.AuctionMaster.Main;
import me.syteTra.AuctionMaster.meniu.Delivery;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps the auctions in database.yml of the data folder, and a backup in database-backup.yml.
 */
public class Database {

    /**
     * Throws where the data file is there but cannot be read.
     */
    public static void loadFromFile(Main plugin) throws IOException, InvalidConfigurationException {
        File file = new File(plugin.getDataFolder(), "database.yml");
        YamlConfiguration data = new YamlConfiguration();
        // With no file, data stays empty: ID becomes 0 and no map is touched.
        if (file.exists()) {
            // A parse error is thrown here, before ID or any map has changed.
            data.load(file);
        }
        ConfigLoad.ID = data.getInt("ID");
        load(data, "auctionItems", ConfigLoad.auctionItems, Integer::valueOf, Function.identity());
        load(data, "auctionBidHistory", ConfigLoad.auctionBidHistory, Integer::valueOf, Function.identity());
        // In the two owner maps the key stays a string and each listed auction id becomes an
        // Integer, the reverse of the lines above.
        load(data, "ownAuctions", ConfigLoad.ownAuctions, Function.identity(), Integer::valueOf);
        load(data, "ownBids", ConfigLoad.ownBids, Function.identity(), Integer::valueOf);
        load(data, "deliveries", Delivery.deliveries, Function.identity(), Function.identity());
    }

    /**
     * Puts each key of the section at path into the map, with its list of values.
     */
    private static <K, V> void load(FileConfiguration data, String path, HashMap<K, ArrayList<V>> map, Function<String, K> key, Function<String, V> value) {
        ConfigurationSection section = data.getConfigurationSection(path);
        if (section == null) {
            return;
        }
        for (String k : section.getKeys(false)) {
            ArrayList<V> values = new ArrayList<>();
            // Values are read from data by the full dotted path, such as auctionItems.1 for key 1.
            for (String v : data.getStringList(path + "." + k)) {
                values.add(value.apply(v));
            }
            map.put(key.apply(k), values);
        }
    }

    public static void saveToFile(Main plugin) throws IOException {
        save(new File(plugin.getDataFolder(), "database.yml"));
    }

    public static void saveBackUpFile(Main plugin) throws IOException {
        save(new File(plugin.getDataFolder(), "database-backup.yml"));
    }

    private static void save(File file) throws IOException {
        YamlConfiguration data = new YamlConfiguration();
        data.set("ID", ConfigLoad.ID);
        data.set("auctionItems", ConfigLoad.auctionItems);
        data.set("auctionBidHistory", ConfigLoad.auctionBidHistory);
        data.set("ownAuctions", ConfigLoad.ownAuctions);
        data.set("ownBids", ConfigLoad.ownBids);
        data.set("deliveries", Delivery.deliveries);
        data.save(file);
    }
}
