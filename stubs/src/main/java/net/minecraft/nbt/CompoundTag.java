// Stand-in for Minecraft's CompoundTag (host stub, not part of the mod): named values; a missing
// one reads as 0, "" or an empty list.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void putLong(String name, long value) {
        values.put(name, value);
    }

    public long getLong(String name) {
        return values.get(name) instanceof Long value ? value : 0L;
    }

    public void putInt(String name, int value) {
        values.put(name, value);
    }

    public int getInt(String name) {
        return values.get(name) instanceof Integer value ? value : 0;
    }

    public void putString(String name, String value) {
        values.put(name, value);
    }

    public String getString(String name) {
        return values.get(name) instanceof String value ? value : "";
    }

    public void put(String name, Tag tag) {
        values.put(name, tag);
    }

    /** Type 10 is the compound tag; a list of any other type reads as empty here. */
    public ListTag getList(String name, int type) {
        return type == 10 && values.get(name) instanceof ListTag list ? list : new ListTag();
    }
}
