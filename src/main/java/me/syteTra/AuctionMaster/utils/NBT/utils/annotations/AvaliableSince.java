/*
 * Marks methods with the Minecraft version they are available from; runtime retention lets
 * reflection read it.
 */
package me.syteTra.AuctionMaster.utils.NBT.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.syteTra.AuctionMaster.utils.NBT.utils.MinecraftVersion;

/**
 * Inform, from which version a method is avaliable
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AvaliableSince
{
    // Has no default, so every use must name a version.
    MinecraftVersion version();
}
