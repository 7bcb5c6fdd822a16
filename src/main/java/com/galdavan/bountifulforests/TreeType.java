package com.galdavan.bountifulforests;

import java.util.Locale;

/**
 * Enum representing different tree types in the Bountiful Forests mod. Each type has an associated ID and tint color.
 */
public enum TreeType {
    /**
     * Tints are 0xRRGGBB with no alpha; the item colour handler adds full alpha itself.
     */
    DIRT(0x8B5E3C),
    COAL(0x2C2C2C),
    COPPER(0xB87333),
    IRON(0xC0C0C0),
    GOLD(0xFFD700),
    DIAMOND(0x00FFFF),
    EMERALD(0x00C957),
    NETHERITE(0x4A4A4A),
    REDSTONE(0xFF0505),
    LAPIS(0x0505FF);

    private final int tintColor; // RGB format

    TreeType(int tintColor) {
        this.tintColor = tintColor;
    }

    public int getTintColor() {
        return tintColor;
    }

    /**
     * Gives the lowercase constant name, so LAPIS becomes "lapis". Every registry, model and
     * translation name is built from it, so renaming a constant changes all of them.
     */
    public String id() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
