package me.syteTra.AuctionMaster.utils.NBT;

import me.syteTra.AuctionMaster.utils.NBT.utils.MinecraftVersion;
import me.syteTra.AuctionMaster.utils.NBT.utils.annotations.AvaliableSince;
import net.minecraft.server.v1_12_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * Reads and writes strings in an item's NBT. Each change works on a copy, so getItem gives the
 * changed item.
 */
public class NBTItem {

    private ItemStack item;

    public NBTItem(ItemStack item) {
        this.item = item;
    }

    @AvaliableSince(version = MinecraftVersion.MC1_7_R4)
    public void setString(String key, String value) {
        net.minecraft.server.v1_12_R1.ItemStack nms = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nms.hasTag() ? nms.getTag() : new NBTTagCompound();
        tag.setString(key, value);
        nms.setTag(tag);
        item = CraftItemStack.asBukkitCopy(nms);
    }

    /**
     * The value, or "" when the key is missing.
     */
    @AvaliableSince(version = MinecraftVersion.MC1_7_R4)
    public String getString(String key) {
        net.minecraft.server.v1_12_R1.ItemStack nms = CraftItemStack.asNMSCopy(item);
        return nms.hasTag() ? nms.getTag().getString(key) : "";
    }

    public ItemStack getItem() {
        return item;
    }
}
