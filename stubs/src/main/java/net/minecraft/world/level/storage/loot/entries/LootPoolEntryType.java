// Stand-in for Minecraft's LootPoolEntryType (host stub, not part of the mod): a type only.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolEntryType {
}
