// Stand-in for Cobblemon's PokemonProperties (host stub, not part of the mod): here only a species
// name, from which a Pokémon entity is made.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.world.level.Level;

public class PokemonProperties {
    public static final Companion Companion = new Companion();

    private final String species;

    private PokemonProperties(String species) {
        this.species = species;
    }

    public PokemonEntity createEntity(Level level) {
        return new PokemonEntity(level, species);
    }

    public static final class Companion {
        public PokemonProperties parse(String properties) {
            return new PokemonProperties(properties.trim());
        }
    }
}
