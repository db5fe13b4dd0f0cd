// Stand-in for Cobblemon's PokemonEntity (host stub, not part of the mod): a living entity holding
// a Pokémon of one species.
package com.cobblemon.mod.common.entity.pokemon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PokemonEntity extends LivingEntity {
    private final String species;

    public PokemonEntity(Level level, String species) {
        super(level);
        this.species = species;
    }

    public String getSpecies() {
        return species;
    }
}
