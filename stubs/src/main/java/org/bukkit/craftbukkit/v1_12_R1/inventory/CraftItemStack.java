// Stand-in for the server's API: copies items between the API's form and the server's own.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import java.util.HashMap;

import net.minecraft.server.v1_12_R1.NBTTagCompound;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemStack {

    public static net.minecraft.server.v1_12_R1.ItemStack asNMSCopy(ItemStack original) {
        NBTTagCompound tag = null;
        if (original.hasItemMeta() && !original.getItemMeta().tags.isEmpty()) {
            tag = new NBTTagCompound();
            // Only these strings reach the NBT here; the real class writes name and lore there
            // too.
            tag.strings.putAll(original.getItemMeta().tags);
        }
        return new net.minecraft.server.v1_12_R1.ItemStack(original.clone(), tag);
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_12_R1.ItemStack original) {
        ItemStack copy = original.item.clone();
        ItemMeta meta = copy.getItemMeta();
        meta.tags = original.hasTag() ? new HashMap<>(original.getTag().strings) : new HashMap<>();
        copy.setItemMeta(meta);
        return copy;
    }
}
