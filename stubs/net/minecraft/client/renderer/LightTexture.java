// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.world.level.dimension.DimensionType;

public class LightTexture {
    public int updates;

    public static float getBrightness(DimensionType type, int lightLevel) { return type.ambientLight() + lightLevel / 15F; }

    /**
     * Only counts calls; Minecraft's method rebuilds the lightmap.
     */
    public void updateLightTexture(float partialTick) { this.updates++; }
}
