/*
 * Declares how to build an ItemStack from a material, given as an enum or as a name, with an
 * optional short data value, a title and lore lines.
 */
package me.syteTra.AuctionMaster.utils.ItemConstructor;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public interface ItemConstructor {

    public ItemStack getItem(Material material, String title, ArrayList<String> lore);

    /**
     * Same as the Material overload, plus a short data value passed through to implementations.
     */
    public ItemStack getItem(Material material, short data, String title, ArrayList<String> lore);

    public ItemStack getItem(String material, String title, ArrayList<String> lore);

    /**
     * Takes only a material name, with no title or lore.
     */
    public ItemStack getItemFromMaterial(String material);
}
