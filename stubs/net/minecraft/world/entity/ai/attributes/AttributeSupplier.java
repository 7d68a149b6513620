// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

/**
 * Only holds the map, without Minecraft's lookup methods.
 */
public record AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
}
