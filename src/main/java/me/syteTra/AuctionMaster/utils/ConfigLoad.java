/*
 * Holds the auction plugin's shared runtime state and settings as static fields. These include
 * per-player maps for auctions being created, owned and bid on, auction records and bid histories
 * keyed by numeric ID, and the menu items, titles and messages read from configuration. The
 * constructor reads the plugin's main configuration together with auctions_manager.yml,
 * bids_related.yml and sounds.yml. It starts the database load and the periodic save, then
 * rebuilds the menu items and strings, so it must run before anything reads them. Static helpers
 * cover permission limits, configured sounds, blacklist checks, time formatting and parsing, and
 * moving a player's data from one key to another.
 */
package me.syteTra.AuctionMaster.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.syteTra.AuctionMaster.Main;
import me.syteTra.AuctionMaster.meniu.Delivery;
import me.syteTra.AuctionMaster.utils.NBT.NBTItem;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class ConfigLoad {

    /**
     * Loaded by the constructor and read only by playSound, so playSound must not be called before
     * a ConfigLoad has been built.
     */
    private static FileConfiguration sounds;

    /**
     * Returns the highest numbered limit permission the player holds, under the bids prefix when
     * bids is true and the auctions prefix otherwise. For example, a player granted both
     * auctionmaster.limit.bids.5 and auctionmaster.limit.bids.10 gets 10.
     */
    public static int getMaximumNumber(Player p, boolean bids) {
        if (bids) {
            // Counting down from 28 means the first match is the largest granted number. A player
            // holding only the .0 node gets 0, which differs from holding no node at all.
            for (int i = 28; i >= 0; i--) {
                if (p.hasPermission("auctionmaster.limit.bids." + i)) {
                    return i;
                }
            }
        } else {
            for (int i = 28; i >= 0; i--) {
                if (p.hasPermission("auctionmaster.limit.auctions." + i)) {
                    return i;
                }
            }
        }
        // Reached only when no node from 0 to 28 matches, so a player without any limit permission
        // gets the top value.
        return 28;
    }

    /**
     * Scans from 48 down to 1 so the largest granted duration permission wins. There is no .0 case
     * here.
     */
    public static int getMaximumDuration(Player p) {
        for (int i = 48; i >= 1; i--) {
            if (p.hasPermission("auctionmaster.limit.duration." + i)) {
                return i;
            }
        }
        // The value -1 tells the caller that no duration permission matched, unlike
        // getMaximumNumber, which falls back to its top value.
        return -1;
    }

    /**
     * Looks up cfgName in sounds.yml. The entry is either a sound name or "name:pitch", and "none"
     * or a missing key plays nothing. Volume is always 2.0 and the sound plays at the player's own
     * location, so only that player hears it.
     */
    public static void playSound(Player p, String cfgName) {
        String data = sounds.getString(cfgName);
        if (data == null || data.equals("none")) {
            return;
        }
        try {
            if (data.contains(":")) {
                String[] split = data.split(":");
                // The pitch is a decimal number, such as "1.5". Unknown sound names and a missing
                // or non-numeric pitch after the colon throw. These are printed and no sound
                // plays.
                p.playSound(p.getLocation(), Sound.valueOf(split[0]), 2.0F, Float.parseFloat(split[1]));
            } else {
                // Without a colon the pitch defaults to 2.0, the same as the volume.
                p.playSound(p.getLocation(), Sound.valueOf(data), 2.0F, 2.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves every per-player entry stored under the key name to the key returned by
     * dataManager.dataGet for p. This covers auctions in creation, owned auctions, bids and
     * deliveries. The stored auction records and bid histories are rewritten as well, so they
     * point at the new key.
     */
    public static void transferAuctions(String name, Player p) {
        String p2UUID = Main.dataManager.dataGet(p);
        // Putting and removing under the same key would delete the entry.
        if (name.equals(p2UUID)) {
            return;
        }
        // Each of the three creation maps is copied to the new key and then removed from the old
        // one. A map with no entry for name is left unchanged.
        if (ConfigLoad.createAuctionItem.containsKey(name)) {
            ConfigLoad.createAuctionItem.put(p2UUID, ConfigLoad.createAuctionItem.get(name));
            ConfigLoad.createAuctionItem.remove(name);
        }

        if (ConfigLoad.createAuctionStartingBid.containsKey(name)) {

            ConfigLoad.createAuctionStartingBid.put(p2UUID, ConfigLoad.createAuctionStartingBid.get(name));
            ConfigLoad.createAuctionStartingBid.remove(name);
        }
        if (ConfigLoad.createAuctionDuration.containsKey(name)) {
            ConfigLoad.createAuctionDuration.put(p2UUID, ConfigLoad.createAuctionDuration.get(name));
            ConfigLoad.createAuctionDuration.remove(name);
        }

        // The list is placed under the new key before the loop, and the old key is removed only
        // afterwards. This lets the loop read the same list through get(name) while it runs.
        if (!name.equalsIgnoreCase(p2UUID) && ConfigLoad.ownAuctions.containsKey(name)) {
            ConfigLoad.ownAuctions.put(p2UUID, ConfigLoad.ownAuctions.get(name));
            for (Integer ID : ConfigLoad.ownAuctions.get(name)) {
                // Index 2 of an auction record holds the seller's display name, which is refreshed
                // to the player's current display name.
                ConfigLoad.auctionItems.get(ID).set(2, p.getDisplayName());
                ItemStack toEdit = null;
                try {
                    // Index 3 holds the auctioned item encoded as Base64. It is decoded so that
                    // its NBT tag can be rewritten and then encoded again at index 3.
                    toEdit = utils.itemFromBase64(ConfigLoad.auctionItems.get(ID).get(3));

                } catch (IOException e) {
                    e.printStackTrace();
                }
                NBTItem nbt = new NBTItem(toEdit);
                // The AuctionMaster NBT string contains the seller key. String.replace swaps every
                // occurrence of the old key for the new one.
                nbt.setString("AuctionMaster", nbt.getString("AuctionMaster").replace(name, p2UUID));

                ConfigLoad.auctionItems.get(ID).set(3, utils.itemToBase64(nbt.getItem()));
            }

            ConfigLoad.ownAuctions.remove(name);
        }
        // As with owned auctions, the bid ID list moves to the new key before the loop reads it
        // through the old key.
        if (ConfigLoad.ownBids.containsKey(name)) {
            ConfigLoad.ownBids.put(p2UUID, ConfigLoad.ownBids.get(name));
            for (Integer ID : ConfigLoad.ownBids.get(name)) {

                // Index 5 of the record is a string holding bidder keys. Every occurrence of the
                // old key in it is replaced.
                ConfigLoad.auctionItems.get(ID).set(5, ConfigLoad.auctionItems.get(ID).get(5).replace(name, p2UUID));

                ArrayList<String> history = ConfigLoad.auctionBidHistory.get(ID);
                ArrayList<String> history2 = new ArrayList<String>();
                // A fresh list is built from the rewritten entries, and it replaces the stored
                // history under the same auction ID.
                for (String bid : history) {
                    history2.add(bid.replace(name, p2UUID));
                }
                ConfigLoad.auctionBidHistory.put(ID, history2);
            }

            ConfigLoad.ownBids.remove(name);
        }

        // Pending deliveries are moved only when one exists for the old key.
        if (Delivery.getDelivery(name) != null) {
            Delivery.transferDelivery(name, p2UUID);
        }
    }

    /**
     * The three creation maps hold a player's auction that is still being built: the chosen item,
     * the starting bid and the duration. They are keyed by the same string player key that
     * transferAuctions moves.
     */
    public static HashMap<String, ItemStack> createAuctionItem = new HashMap<>(20);
    public static HashMap<String, Long> createAuctionStartingBid = new HashMap<>(20);
    public static HashMap<String, Integer> createAuctionDuration = new HashMap<>(20);
    /**
     * The sign editing maps are keyed by Player objects, not by string keys, so transferAuctions
     * does not touch them.
     */
    public static HashMap<Player, Integer> editingSign = new HashMap<>(20);
    public static HashMap<Player, Integer> editingSign2 = new HashMap<>();

    /**
     * Each maps a player key to the auction IDs that player created or bid on. The IDs are keys
     * into auctionItems and auctionBidHistory.
     */
    public static HashMap<String, ArrayList<Integer>> ownAuctions = new HashMap<>();
    public static HashMap<String, ArrayList<Integer>> ownBids = new HashMap<>();

    /**
     * Each auction record is a list of strings indexed by position. In this class, index 2 holds
     * the seller display name, index 3 the Base64 item and index 5 a string with bidder keys.
     */
    public static HashMap<Integer, ArrayList<String>> auctionItems = new HashMap<>(200);
    public static HashMap<Player, ArrayList<String>> temporaryBidData = new HashMap<>();
    public static HashMap<Player, Inventory> temporaryInventory = new HashMap<>();
    /**
     * Bid history lines per auction ID. transferAuctions rewrites player keys inside each line.
     */
    public static HashMap<Integer, ArrayList<String>> auctionBidHistory = new HashMap<>(200);

    public static Integer ID = 0;

    public static String starting_menu_name;
    public static String browsing_menu_name;
    public static String view_bids_menu_name;

    public static String create_menu_name;
    public static String own_auction_menu_name;
    public static String duration_menu_name;
    public static String confirm_menu_name;

    public static ItemStack confirmAuction;
    public static ItemStack cancelAuction;
    public static ItemStack browsingItem;
    public static ItemStack viewBidsItem;

    public static ItemStack manageAuctionItem;
    public static ItemStack closeMenuItem;
    public static ItemStack collectAuction;
    public static ItemStack nextPage;
    public static ItemStack previousPage;
    public static ItemStack collectAll;
    public static ItemStack bidHistoryItem;
    public static ItemStack submitItem;
    public static ItemStack editBidItem;
    public static ItemStack cannotAfford;
    public static ItemStack customTime;
    public static ItemStack noItemPreview;
    public static String ItemPreviewName;
    public static String ItemPreviewLore;
    public static String auctionCreatedMess;

    public static ItemStack createAuctionNu;
    public static ItemStack createAuctionDa;
    public static ItemStack startingBidItem;

    public static String[] startingBidSign;
    public static String[] durationSign;
    public static String[] searchSign;
    public static String startingBidSignDeny;
    public static String durationSignDeny;
    public static ItemStack durationItem;

    public static String durationFormulaFee;
    public static String minuteDurationFee;
    public static String extraFeeMessage;

    public static String startingBidFee;
    public static int defaultDuration;
    public static String defaultStartingBid;

    public static String durationItemLore;
    public static String durationItemSelectorName;

    public static String bidEditDeny;
    public static String bidPlacedMess;
    public static String maxBidsReached;
    public static String bidPrimitMess;
    public static String ownAuctionMess;
    public static List<String> outbidMess;
    public static String noAuctionsMess;
    public static String lastUpdatedMess;

    public static String noInventorySpace;
    public static String second;
    public static String seconds;
    public static String minute;
    public static String minutes;
    public static String hour;
    public static String hours;
    public static String day;
    public static String days;

    /**
     * Short unit suffixes used by fromMilisecondsAuction. They are appended straight after the
     * number with no space in between.
     */
    private static String short_second;
    private static String short_minute;
    private static String short_hour;
    private static String short_day;

    public static String notEnoughMoney;
    public static String notEnoughMoney2;

    public static ItemStack goBackItem;
    public static ItemStack sort;
    public static ItemStack searchItem;
    public static ItemStack backgroundItem;
    public static String loadingString;

    /**
     * Blacklist entries from configuration. The material and lore lists are cleared and refilled
     * by the constructor.
     */
    private static ArrayList<Material> blacklistItems = new ArrayList<>();

    /**
     * When this list is not empty, isBlacklisted pairs it with blacklistItems by position, so
     * entry i here is the durability that goes with material i.
     */
    private static ArrayList<Short> blacklistItemsData = new ArrayList<>();
    private static ArrayList<ArrayList<String>> blacklistLore = new ArrayList<>();

    /**
     * When true, updateDatabase skips reading the database file and only schedules saving.
     */
    public static boolean isReloading = false;
    public static boolean useEndAuction = false;
    public static ItemStack endOwnAuctionItem;

    /**
     * Loads the database from file unless a reload is in progress. It then schedules a repeating
     * task that saves the database and then the backup.
     */
    public static void updateDatabase(Main plugin) {
        int update_period = plugin.getConfig().getInt("update-period");
        // The config value is counted in minutes. At 20 ticks per second a minute is 1200 ticks,
        // so an update-period of 5 gives 6000 ticks between saves.
        update_period *= 1200;
        // During a reload the in-memory data is kept and the file is not read again. A load
        // failure is printed and no save starts, so the file that failed to load is kept.
        if (!ConfigLoad.isReloading) {
            try {
                Database.loadFromFile(plugin);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // runTaskTimer runs the task on the server's main thread. The first save comes after one
        // full period, not right away.
        new BukkitRunnable() {
            @Override
            public void run() {
                try {
                    // The backup is written only after the main save succeeds. An IOException from
                    // saveToFile skips the backup for that run.
                    Database.saveToFile(plugin);
                    Database.saveBackUpFile(plugin);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.runTaskTimer(plugin, update_period, update_period);

    }

    /**
     * An item is blacklisted when any one of three tests matches: its material (with durability
     * when data entries exist), an exact coloured display name, or an exact lore list.
     */
    public static boolean isBlacklisted(Main plugin, ItemStack item) {
        Material deTestat = item.getType();
        if (blacklistItems.size() > 0) {
            // With durability data present, an item matches only when the material and the
            // durability at the same index both match. The same material with another durability
            // passes.
            if (!blacklistItemsData.isEmpty()) {
                Iterator<Material> it = blacklistItems.iterator();
                int i = 0;
                while (it.hasNext()) {
                    if (it.next().equals(deTestat) && blacklistItemsData.get(i).equals(item.getDurability())) {
                        return true;
                    }
                    i++;
                }
            } else if (blacklistItems.contains(deTestat)) {
                return true;
            }
        }
        // Name and lore tests run only when the item has meta, so a plain item is judged by
        // material alone.
        if (item.hasItemMeta()) {
            if (item.getItemMeta().hasDisplayName()) {
                for (String name : plugin.getConfig().getStringList("blacklist-item-name")) {
                    // Configured names are coloured with utils.chat first and then compared
                    // exactly. A name that differs only in colour or case does not match.
                    if (utils.chat(name).equals(item.getItemMeta().getDisplayName())) {
                        return true;
                    }
                }
            }
            if (item.getItemMeta().hasLore()) {
                for (List<String> lore : blacklistLore) {
                    // List equality needs the same lines in the same order with nothing extra. For
                    // example, the config lore ["&cBound"] blocks an item whose lore is exactly
                    // that one coloured line.
                    if (lore.equals(item.getItemMeta().getLore())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Formats a remaining time as compact parts, each unit taken from the remainder of the one
     * above it. For example, 90061000 ms gives 1 day with 3661000 left, then 1 hour with 61000
     * left, then 1 minute and 1 second, shown as 1, 1, 1, 1, each followed by its short suffix.
     */
    public static String fromMilisecondsAuction(Long millis) {
        Long zi = millis / 86400000;
        millis = millis % 86400000;
        Long ora = millis / 3600000;

        millis = millis % 3600000;
        Long minut = millis / 60000;

        millis = millis % 60000;
        Long secunda = millis / 1000;
        String timpFinal = "";

        // Zero parts are left out, so 3600000 ms shows only the hour part.
        if (zi > 0) {
            timpFinal = timpFinal.concat(zi + short_day);
        }
        if (ora > 0) {
            timpFinal = timpFinal.concat(ora + short_hour);
        }
        if (minut > 0) {
            timpFinal = timpFinal.concat(minut + short_minute);
        }
        // The yellow "Ending Soon!" text is returned only when every part is zero. That covers
        // anything under 1000 ms, including zero and negative values.
        if (secunda > 0) {
            timpFinal = timpFinal.concat(secunda + short_second);
        } else if (timpFinal.equals("")) {
            return utils.chat("&eEnding Soon!");
        }
        return timpFinal;
    }

    /**
     * Formats a duration in words using only its largest whole unit, rounded down. For example,
     * 5400000 ms gives hour 1 and returns "1 " plus the singular hour word, and 7200000 ms returns
     * "2 " plus the plural word.
     */
    public static String fromMiliseconds(int millis) {

        // Each unit is divided from the full value, not from a remainder. The if chain below uses
        // only the first nonzero unit.
        int zi = millis / 86400000; // 1 zi
        int ora = millis / 3600000;
        int minut = millis / 60000;
        int secunda = millis / 1000;

        if (zi > 0) {
            if (zi == 1) {
                return "1 ".concat(day);
            }
            return Integer.toString(zi).concat(" ").concat(days);
        } else if (ora > 0) {
            if (ora == 1) {
                return "1 ".concat(hour);
            }
            return Integer.toString(ora).concat(" ").concat(hours);
        } else if (minut > 0) {
            if (minut == 1) {
                return "1 ".concat(minute);
            }
            return Integer.toString(minut).concat(" ").concat(minutes);
        } else if (secunda > 0) {
            if (secunda == 1) {
                return "1 ".concat(second);
            }
            return Integer.toString(secunda).concat(" ").concat(seconds);
        }
        return utils.chat("&eEnding Soon!");
    }

    /**
     * Parses "number unit" split on a space, with unit m, h or d in any case. For example, "30 m"
     * gives 30000 then 1800000, and "2 h" gives 7200000.
     */
    public static int toMiliseconds(String time) {
        String[] parts = time.split(" ");
        // A missing space makes parts[1] throw, and a non-numeric count throws
        // NumberFormatException. The result is an int, so "25 d" goes past Integer.MAX_VALUE and
        // wraps, while "24 d" still fits.
        Integer timp = Integer.parseInt(parts[0]) * 1000;
        if (parts[1].toLowerCase().equals("m")) {
            timp = timp * 60;
        } else if (parts[1].toLowerCase().equals("h")) {
            timp = timp * 3600;
        } else if (parts[1].toLowerCase().equals("d")) {
            timp = timp * 86400;
        } else {
            // Any other unit, seconds included, ignores the number and gives 7200000 ms.
            timp = 7200000; //2 ore by default
        }
        return timp;
    }

    /**
     * Building an instance reloads all the static settings. Callers read them through the static
     * fields, not through the instance.
     */
    public ConfigLoad(Main plugin) {
        File auctions_manager = new File(plugin.getDataFolder(), "auctions_manager.yml");
        File bids_related = new File(plugin.getDataFolder(), "bids_related.yml");

        // The three extra YAML files are read from the plugin data folder each time this runs.
        FileConfiguration bidsCfg = YamlConfiguration.loadConfiguration(bids_related);
        FileConfiguration auctionsCfg = YamlConfiguration.loadConfiguration(auctions_manager);

        sounds = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "sounds.yml"));

        // The database step runs before the items and strings below are rebuilt.
        updateDatabase(plugin);

        int loreContor = 0;
        blacklistLore.clear();
        blacklistItems.clear();

        // Each key under blacklist-item-lore names one lore list. It is coloured line by line and
        // stored as a separate entry, so blacklistLore index i matches the i-th key.
        for (String lore : plugin.getConfig().getConfigurationSection("blacklist-item-lore").getKeys(false)) {
            List<String> replaced = plugin.getConfig().getStringList("blacklist-item-lore." + lore);
            blacklistLore.add(new ArrayList<String>());
            // The counter is copied into a local that does not change, so that the lambda below
            // can use it.
            int loreC = loreContor;
            replaced.forEach(s -> {
                blacklistLore.get(loreC).add(utils.chat(s));
            });
            loreContor++;
        }

        useEndAuction = plugin.getConfig().getBoolean("use-end-own-auction");

        for (String line : plugin.getConfig().getStringList("blacklist-item-id")) {
            // Each ID string goes through the item constructor and only the resulting material is
            // kept.
            blacklistItems.add(Main.itemConstructor.getItemFromMaterial(line).getType());
        }

        // A value starting with "skull:" builds a head from the text after the first colon, which
        // is split[1]. Any other value is treated as a material string. The same pattern repeats
        // for each item below.
        if (plugin.getConfig().getString("end-own-auction-item").startsWith("skull:")) {
            endOwnAuctionItem = utils.getSkull19(plugin.getConfig().getString("end-own-auction-item").split(":")[1]);
        } else {
            endOwnAuctionItem = Main.itemConstructor.getItemFromMaterial(plugin.getConfig().getString("end-own-auction-item"));
        }

        if (plugin.getConfig().getString("next-page-item").startsWith("skull:")) {
            nextPage = utils.getSkull19(plugin.getConfig().getString("next-page-item").split(":")[1]);
        } else {
            nextPage = Main.itemConstructor.getItemFromMaterial(plugin.getConfig().getString("next-page-item"));
        }

        if (plugin.getConfig().getString("previous-page-item").startsWith("skull:")) {
            previousPage = utils.getSkull19(plugin.getConfig().getString("previous-page-item").split(":")[1]);
        } else {
            previousPage = Main.itemConstructor.getItemFromMaterial(plugin.getConfig().getString("previous-page-item"));
        }

        if (auctionsCfg.getString("collect-all-item").startsWith("skull:")) {
            collectAll = utils.getSkull19(auctionsCfg.getString("collect-all-item").split(":")[1]);
        } else {
            collectAll = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("collect-all-item"));
        }

        if (bidsCfg.getString("bid-history-item").startsWith("skull:")) {
            bidHistoryItem = utils.getSkull19(bidsCfg.getString("bid-history-item").split(":")[1]);
        } else {
            bidHistoryItem = Main.itemConstructor.getItemFromMaterial(bidsCfg.getString("bid-history-item"));
        }

        if (bidsCfg.getString("submit-bid-item").startsWith("skull:")) {
            submitItem = utils.getSkull19(bidsCfg.getString("submit-bid-item").split(":")[1]);
        } else {
            submitItem = Main.itemConstructor.getItemFromMaterial(bidsCfg.getString("submit-bid-item"));
        }

        if (bidsCfg.getString("edit-bid-item").startsWith("skull:")) {
            editBidItem = utils.getSkull19(bidsCfg.getString("edit-bid-item").split(":")[1]);
        } else {
            editBidItem = Main.itemConstructor.getItemFromMaterial(bidsCfg.getString("edit-bid-item"));
        }

        if (bidsCfg.getString("submit-bid-cannot-afford-item").startsWith("skull:")) {
            cannotAfford = utils.getSkull19(bidsCfg.getString("submit-bid-cannot-afford-item").split(":")[1]);
        } else {
            cannotAfford = Main.itemConstructor.getItemFromMaterial(bidsCfg.getString("submit-bid-cannot-afford-item"));
        }

        // The custom time item comes from a fixed material string, not from configuration.
        customTime = Main.itemConstructor.getItemFromMaterial("347");

        // The configured background colour is appended after a colon to the fixed material string,
        // and it selects the data value of the filler item.
        backgroundItem = Main.itemConstructor.getItemFromMaterial("160:" + plugin.getConfig().getInt("background-color"));
        ItemMeta meta = backgroundItem.getItemMeta();

        // A single space as the display name makes the filler show a blank name when hovered.
        meta.setDisplayName(" ");

        backgroundItem.setItemMeta(meta);

        meta = bidHistoryItem.getItemMeta();

        // Hides the attribute lines the bid history item might otherwise show in its tooltip.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        bidHistoryItem.setItemMeta(meta);

        if (plugin.getConfig().getString("browsing-menu-item").startsWith("skull:")) {
            browsingItem = utils.getSkull19(plugin.getConfig().getString("browsing-menu-item").split(":")[1]);
        } else {
            browsingItem = Main.itemConstructor.getItemFromMaterial(plugin.getConfig().getString("browsing-menu-item"));
        }

        if (plugin.getConfig().getString("view-bids-menu-item").startsWith("skull:")) {
            viewBidsItem = utils.getSkull19(plugin.getConfig().getString("view-bids-menu-item").split(":")[1]);
        } else {
            viewBidsItem = Main.itemConstructor.getItemFromMaterial(plugin.getConfig().getString("view-bids-menu-item"));
        }

        if (auctionsCfg.getString("manage-menu-item").startsWith("skull:")) {
            manageAuctionItem = utils.getSkull19(auctionsCfg.getString("manage-menu-item").split(":")[1]);
        } else {
            manageAuctionItem = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("manage-menu-item"));
        }

        if (plugin.getConfig().getString("close-menu-item").startsWith("skull:")) {
            closeMenuItem = utils.getSkull19(plugin.getConfig().getString("close-menu-item").split(":")[1]);
        } else {
            closeMenuItem = Main.itemConstructor.getItemFromMaterial(plugin.getConfig().getString("close-menu-item"));
        }

        meta = closeMenuItem.getItemMeta();

        meta.setDisplayName(utils.chat(plugin.getConfig().getString("close-menu-item-name")));

        ArrayList<String> lore = new ArrayList<String>();

        for (String line : plugin.getConfig().getStringList("close-menu-item-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        closeMenuItem.setItemMeta(meta);

        if (plugin.getConfig().getString("go-back-item").startsWith("skull:")) {
            goBackItem = utils.getSkull19(plugin.getConfig().getString("go-back-item").split(":")[1]);
        } else {
            goBackItem = Main.itemConstructor.getItemFromMaterial(plugin.getConfig().getString("go-back-item"));
        }

        meta = goBackItem.getItemMeta();

        meta.setDisplayName(utils.chat(plugin.getConfig().getString("go-back-item-name")));

        lore = new ArrayList<String>();

        for (String line : plugin.getConfig().getStringList("go-back-item-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        goBackItem.setItemMeta(meta);

        if (auctionsCfg.getString("preview-no-item-selected").startsWith("skull:")) {
            noItemPreview = utils.getSkull19(auctionsCfg.getString("preview-no-item-selected").split(":")[1]);
        } else {
            noItemPreview = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("preview-no-item-selected"));
        }
        meta = noItemPreview.getItemMeta();

        meta.setDisplayName(utils.chat(auctionsCfg.getString("preview-no-item-selected-name")));

        lore = new ArrayList<String>();

        for (String line : auctionsCfg.getStringList("preview-no-item-selected-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        noItemPreview.setItemMeta(meta);

        if (auctionsCfg.getString("create-auction-item.no-item-selected-material").startsWith("skull:")) {
            createAuctionNu = utils.getSkull19(auctionsCfg.getString("create-auction-item.no-item-selected-material").split(":")[1]);
        } else {
            createAuctionNu = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("create-auction-item.no-item-selected-material"));
        }

        meta = createAuctionNu.getItemMeta();

        meta.setDisplayName(utils.chat(auctionsCfg.getString("create-auction-item.no-item-selected-name")));

        lore = new ArrayList<String>();

        for (String line : auctionsCfg.getStringList("create-auction-item.no-item-selected-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        createAuctionNu.setItemMeta(meta);

        if (auctionsCfg.getString("create-auction-item.item-selected-material").startsWith("skull:")) {
            createAuctionDa = utils.getSkull19(auctionsCfg.getString("create-auction-item.item-selected-material").split(":")[1]);
        } else {
            createAuctionDa = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("create-auction-item.item-selected-material"));
        }

        meta = createAuctionDa.getItemMeta();

        meta.setDisplayName(utils.chat(auctionsCfg.getString("create-auction-item.item-selected-name")));

        lore = new ArrayList<String>();

        for (String line : auctionsCfg.getStringList("create-auction-item.item-selected-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        createAuctionDa.setItemMeta(meta);

        if (auctionsCfg.getString("starting-bid-item").startsWith("skull:")) {
            startingBidItem = utils.getSkull19(auctionsCfg.getString("starting-bid-item").split(":")[1]);
        } else {
            startingBidItem = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("starting-bid-item"));
        }

        if (auctionsCfg.getString("duration-item").startsWith("skull:")) {
            durationItem = utils.getSkull19(auctionsCfg.getString("duration-item").split(":")[1]);
        } else {
            durationItem = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("duration-item"));
        }

        if (bidsCfg.getString("collect-bid-item").startsWith("skull:")) {
            collectAuction = utils.getSkull19(bidsCfg.getString("collect-bid-item").split(":")[1]);
        } else {
            collectAuction = Main.itemConstructor.getItemFromMaterial(bidsCfg.getString("collect-bid-item"));
        }

        meta = collectAuction.getItemMeta();

        meta.setDisplayName(utils.chat(bidsCfg.getString("collect-bid-item-name")));

        collectAuction.setItemMeta(meta);

        if (auctionsCfg.getString("auction-confirm-item-material").startsWith("skull:")) {
            confirmAuction = utils.getSkull19(auctionsCfg.getString("auction-confirm-item-material").split(":")[1]);
        } else {
            confirmAuction = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("auction-confirm-item-material"));
        }

        meta = confirmAuction.getItemMeta();

        meta.setDisplayName(utils.chat(auctionsCfg.getString("auction-confirm-item-name")));

        confirmAuction.setItemMeta(meta);

        if (auctionsCfg.getString("auction-cancel-item-material").startsWith("skull:")) {
            cancelAuction = utils.getSkull19(auctionsCfg.getString("auction-cancel-item-material").split(":")[1]);
        } else {
            cancelAuction = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("auction-cancel-item-material"));
        }

        meta = cancelAuction.getItemMeta();

        meta.setDisplayName(utils.chat(auctionsCfg.getString("auction-cancel-item-name")));

        lore = new ArrayList<String>();

        for (String line : auctionsCfg.getStringList("auction-cancel-item-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        cancelAuction.setItemMeta(meta);

        if (auctionsCfg.getString("sort-auction-item").startsWith("skull:")) {
            sort = utils.getSkull19(auctionsCfg.getString("sort-auction-item").split(":")[1]);
        } else {
            sort = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("sort-auction-item"));
        }

        meta = sort.getItemMeta();

        meta.setDisplayName(utils.chat(auctionsCfg.getString("sort-auction-item-name")));

        lore = new ArrayList<String>();

        // The sort lore has a fixed layout: a blank line, four grey sort option labels, another
        // blank line, and the switch hint.
        lore.add(" ");
        lore.add(utils.chat("&7" + auctionsCfg.getString("sort-auction-item-sorting.highest-bid")));
        lore.add(utils.chat("&7" + auctionsCfg.getString("sort-auction-item-sorting.lowest-bid")));
        lore.add(utils.chat("&7" + auctionsCfg.getString("sort-auction-item-sorting.ending-soon")));
        lore.add(utils.chat("&7" + auctionsCfg.getString("sort-auction-item-sorting.most-bids")));
        lore.add(" ");
        lore.add(utils.chat("&7" + auctionsCfg.getString("sort-auction-item-sorting.click-to-switch")));
        meta.setLore(lore);

        sort.setItemMeta(meta);

        if (auctionsCfg.getString("search-auction-item").startsWith("skull:")) {
            searchItem = utils.getSkull19(auctionsCfg.getString("search-auction-item").split(":")[1]);
        } else {
            searchItem = Main.itemConstructor.getItemFromMaterial(auctionsCfg.getString("search-auction-item"));
        }

        meta = searchItem.getItemMeta();

        meta.setDisplayName(utils.chat(auctionsCfg.getString("search-auction-item-name")));

        lore = new ArrayList<String>();

        for (String line : auctionsCfg.getStringList("search-auction-item-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        searchItem.setItemMeta(meta);

        meta = endOwnAuctionItem.getItemMeta();

        meta.setDisplayName(utils.chat(plugin.getConfig().getString("end-own-auction-name")));

        lore = new ArrayList<String>();

        for (String line : plugin.getConfig().getStringList("end-own-auction-lore")) {
            lore.add(utils.chat(line));
        }

        meta.setLore(lore);

        endOwnAuctionItem.setItemMeta(meta);

        starting_menu_name = utils.chat(plugin.getConfig().getString("starting-menu-name"));
        browsing_menu_name = utils.chat(plugin.getConfig().getString("browsing-menu-name"));
        view_bids_menu_name = utils.chat(plugin.getConfig().getString("view-bids-menu-name"));
        create_menu_name = utils.chat(auctionsCfg.getString("create-menu-name"));
        own_auction_menu_name = utils.chat(auctionsCfg.getString("manage-own-auctions-menu-name"));
        duration_menu_name = utils.chat(auctionsCfg.getString("duration-menu-name"));
        confirm_menu_name = utils.chat(auctionsCfg.getString("auction-confirm-menu-name"));
        ItemPreviewName = utils.chat(auctionsCfg.getString("preview-selected-item-name"));
        ItemPreviewLore = utils.chat(auctionsCfg.getString("preview-selected-item-take-back"));
        // The default duration is stored in milliseconds through toMiliseconds, so the config
        // value must follow its "number unit" format.
        defaultDuration = toMiliseconds(auctionsCfg.getString("default-starting-duration"));
        defaultStartingBid = auctionsCfg.getString("default-starting-bid");
        // Sign texts are kept as raw string arrays without colour codes applied.
        startingBidSign = auctionsCfg.getStringList("starting-bid-sign-message").toArray(new String[0]);
        durationSign = auctionsCfg.getStringList("duration-sign-message").toArray(new String[0]);
        searchSign = auctionsCfg.getStringList("search-sign-message").toArray(new String[0]);
        startingBidSignDeny = utils.chat(auctionsCfg.getString("starting-bid-sign-deny"));
        durationSignDeny = utils.chat(auctionsCfg.getString("duration-sign-deny"));
        // The fee formulas and fee settings are stored as raw text, and other code interprets
        // them.
        durationFormulaFee = auctionsCfg.getString("extra-fee-formula");
        minuteDurationFee = auctionsCfg.getString("extra-fee-minutes");
        startingBidFee = auctionsCfg.getString("starting-bid-fee-procent");
        auctionCreatedMess = utils.chat(auctionsCfg.getString("auction-created-message"));
        extraFeeMessage = utils.chat(auctionsCfg.getString("extra-fee-message"));
        durationItemLore = utils.chat(auctionsCfg.getString("duration-selection-lore"));
        durationItemSelectorName = utils.chat(auctionsCfg.getString("duration-select-item-name"));
        notEnoughMoney = utils.chat(auctionsCfg.getString("not-enough-money-auction"));
        notEnoughMoney2 = utils.chat(bidsCfg.getString("not-enough-money-bid"));
        bidEditDeny = utils.chat(bidsCfg.getString("edit-bid-deny-message"));
        bidPlacedMess = utils.chat(bidsCfg.getString("placed-bid-message"));
        outbidMess = bidsCfg.getStringList("outbid-message");
        bidPrimitMess = utils.chat(bidsCfg.getString("bid-message"));
        ownAuctionMess = utils.chat(bidsCfg.getString("own-auction-message"));
        noAuctionsMess = utils.chat(plugin.getConfig().getString("no-auctions-message"));
        lastUpdatedMess = utils.chat(bidsCfg.getString("bid-history-last-updated-message"));
        maxBidsReached = utils.chat(bidsCfg.getString("max-bids-reached"));
        noInventorySpace = utils.chat(auctionsCfg.getString("not-enough-inventory-space"));
        // Unit words for fromMiliseconds are stored without colour translation.
        second = auctionsCfg.getString("second");
        seconds = auctionsCfg.getString("seconds");
        minute = auctionsCfg.getString("minute");
        minutes = auctionsCfg.getString("minutes");
        hour = auctionsCfg.getString("hour");
        hours = auctionsCfg.getString("hours");
        day = auctionsCfg.getString("day");
        days = auctionsCfg.getString("days");

        // These fill the private suffixes that fromMilisecondsAuction uses.
        short_second = auctionsCfg.getString("short_second");
        short_minute = auctionsCfg.getString("short_minute");
        short_hour = auctionsCfg.getString("short_hour");
        short_day = auctionsCfg.getString("short_day");

        // The loading text is coloured like the other messages and stored for the menus to show.
        loadingString = utils.chat(plugin.getConfig().getString("auction-loading-placeholder"));
    }
}
