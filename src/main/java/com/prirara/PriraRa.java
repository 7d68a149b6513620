/*
 * Declares the Forge mod entry class under the id prirara.
 */
package com.prirara;

import net.minecraftforge.fml.common.Mod;

@Mod(PriraRa.MOD_ID)
public final class PriraRa {
    public static final String MOD_ID = "prirara";
}
