/*
 * Builds menu items for legacy servers: each getItem makes a one-item stack with a data value, 0
 * when none is given, and withMeta then sets its display name and lore; the string form goes
 * through getItemFromMaterial first.
 */
package me.syteTra.AuctionMaster.utils.ItemConstructor;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds items for servers with numeric item ids and data values (1.8 to 1.12).
 */
public class ItemConstructorLegacy implements ItemConstructor {

    @Override
    public ItemStack getItem(Material material, String title, ArrayList<String> lore) {
        return getItem(material, (short) 0, title, lore);
    }

    @Override
    public ItemStack getItem(Material material, short data, String title, ArrayList<String> lore) {
        return withMeta(new ItemStack(material, 1, data), title, lore);
    }

    @Override
    public ItemStack getItem(String material, String title, ArrayList<String> lore) {
        return withMeta(getItemFromMaterial(material), title, lore);
    }

    /**
     * Takes "NAME", "NAME:data", "id" or "id:data".
     */
    @Override
    public ItemStack getItemFromMaterial(String material) {
        String[] split = material.split(":");
        // Digits are looked up as a numeric id, so "160:7" gives STAINED_GLASS_PANE with data 7
        // and "347" gives WATCH; getMaterial returns null for an unknown name or id.
        Material type = split[0].matches("\\d+") ? Material.getMaterial(Integer.parseInt(split[0])) : Material.getMaterial(split[0]);
        // A data part that is not a number makes parseShort throw.
        short data = split.length > 1 ? Short.parseShort(split[1]) : 0;
        return new ItemStack(type, 1, data);
    }

    private ItemStack withMeta(ItemStack item, String title, ArrayList<String> lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(title);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
