// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeMap {
    private final AttributeSupplier f_22141_;

    public AttributeMap(AttributeSupplier supplier) { this.f_22141_ = supplier; }

    public AttributeInstance getInstance(Attribute attribute) { return this.f_22141_.instances().get(attribute); }

    public boolean hasAttribute(Attribute attribute) { return this.f_22141_.instances().containsKey(attribute); }

    public boolean hasModifier(Attribute attribute, UUID uuid) { return this.getInstance(attribute).modifiers().containsKey(uuid); }

    /**
     * Returns the base value alone; Minecraft's applies the modifiers.
     */
    public double getValue(Attribute attribute) { return this.getInstance(attribute).baseValue(); }

    public double getBaseValue(Attribute attribute) { return this.getInstance(attribute).baseValue(); }

    public double getModifierValue(Attribute attribute, UUID uuid) { return this.getInstance(attribute).modifiers().get(uuid); }
}
