// Stand-in for NeoForge's Dist (host stub, not part of the mod).
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
