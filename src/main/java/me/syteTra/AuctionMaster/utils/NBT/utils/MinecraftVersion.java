package me.syteTra.AuctionMaster.utils.NBT.utils;

/**
 * The server versions, oldest first.
 */
public enum MinecraftVersion {
    MC1_7_R4, MC1_8_R3, MC1_9_R1, MC1_9_R2, MC1_10_R1, MC1_11_R1, MC1_12_R1
}
