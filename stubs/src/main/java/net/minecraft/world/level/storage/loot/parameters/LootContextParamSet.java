// Stand-in for Minecraft's LootContextParamSet (host stub, not part of the mod): a type only.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
