/*
 * Static helpers for colour codes, player heads and item storage; itemToBase64 and itemFromBase64
 * turn an item into a Base64 string of its Bukkit object stream and back, the form in which
 * deliveries and auction lists hold items.
 */
package me.syteTra.AuctionMaster.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class utils {

    /**
     * Turns & colour codes into the server's colour codes.
     */
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    /**
     * A player head (SKULL_ITEM with data 3) showing the skin of the named player.
     */
    public static ItemStack getSkull19(String owner) {
        // Data value 3 makes SKULL_ITEM the player head variant on legacy servers.
        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        meta.setOwner(owner);
        skull.setItemMeta(meta);
        return skull;
    }

    public static String itemToBase64(ItemStack item) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
            out.writeObject(item);
            // Closing first flushes the object stream, so toByteArray holds the whole item.
            out.close();
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            // Write failures come out unchecked, while itemFromBase64 keeps IOException, so its
            // callers must handle read failures.
            throw new IllegalStateException("Unable to save item.", e);
        }
    }

    public static ItemStack itemFromBase64(String data) throws IOException {
        try (BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
            return (ItemStack) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException("Unable to decode item.", e);
        }
    }
}
