// One test a job, through the stand-in loader.
package com.prirara;

import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.Test;

public class PriraRaTest {
    static {
        // Registers the transformer once, before the tests load Minecraft classes; classes loaded
        // earlier would stay untransformed.
        StandInLoader.main(null);
    }

    @Test
    public void modsTomlDeclaresModId() throws Exception {
        // A missing mods.toml yields a null stream, so the test fails with a NullPointerException.
        assertTrue(new String(PriraRa.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + PriraRa.MOD_ID + "\""));
    }

    @Test
    public void attributeLookupsAreNeutralOnlyWithoutSupplier() {
        Attribute attribute = new Attribute();
        AttributeMap map = new AttributeMap(null);
        // AttributeMap's bodies would dereference the null supplier, so these neutral values rely
        // on transformation.
        assertEquals(Arrays.asList(null, false, false, 0.0, 0.0, 0.0), Arrays.asList(map.getInstance(attribute), map.hasAttribute(attribute), map.hasModifier(attribute, null), map.getValue(attribute), map.getBaseValue(attribute), map.getModifierValue(attribute, null)));
        map = new AttributeMap(new AttributeSupplier(Map.of(attribute, new AttributeInstance(2, Map.of()))));
        // With a supplier, the base value 2 comes back unchanged.
        assertEquals(2, map.getValue(attribute), 0);
    }

    @Test
    public void lightTextureWorksOnlyWithLocalPlayer() {
        LightTexture texture = new LightTexture();
        texture.updateLightTexture(0);
        // The formula gives 0 + 0/15 = 0.0, so 1.0 with zero updates means both were altered while
        // the field is null.
        assertEquals("1.0 0", LightTexture.getBrightness(new DimensionType(0), 0) + " " + texture.updates);
        // The static singleton keeps this value for any later test in the same JVM.
        Minecraft.m_91087_().f_91074_ = new Object();
        texture.updateLightTexture(0);
        // With the field set, the formula's 0.0 and one counted update are expected.
        assertEquals("0.0 1", LightTexture.getBrightness(new DimensionType(0), 0) + " " + texture.updates);
    }
}
