// Stand-in for the server's API: an NBT compound, of which only string values are modelled.
package net.minecraft.server.v1_12_R1;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    public final Map<String, String> strings = new HashMap<>();

    public void setString(String key, String value) {
        strings.put(key, value);
    }

    /** The value, or "" when the key is missing. */
    public String getString(String key) {
        return strings.getOrDefault(key, "");
    }
}
