// Stand-in for the server's API: a place in a world, which the stand-in's player does not model.
package org.bukkit;

public class Location {
}
