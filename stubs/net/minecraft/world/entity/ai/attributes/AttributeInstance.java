// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.UUID;

/**
 * Immutable, unlike Minecraft's class, whose base value can be set.
 */
public record AttributeInstance(double baseValue, Map<UUID, Double> modifiers) {
}
