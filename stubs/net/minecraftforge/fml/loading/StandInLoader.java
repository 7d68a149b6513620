// Forge loader stand-in: a Mixin service; main, run once before game classes load, applies prirara.mixins.json and loads the mod.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.util.*;

import com.prirara.PriraRa;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.dimension.DimensionType;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static IMixinTransformer transformer;

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Key(String name) implements IPropertyKey { }

    public static void main(String[] args) {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("prirara.mixins.json");
        StandInLoader service = (StandInLoader) MixinService.getService();
        transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(service);
        System.out.println("Loaded " + new PriraRa().getClass().getName());
        System.out.println("No supplier: " + new AttributeMap(null).getValue(new Attribute()));
        System.out.println("No player: " + LightTexture.getBrightness(new DimensionType(0), 0));
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> type, java.security.ProtectionDomain domain, byte[] bytes) {
        return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
    }

    public String getName() { return "StandInLoader"; }

    public boolean isValid() { return true; }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }

    public IClassProvider getClassProvider() { return null; }

    public IClassBytecodeProvider getBytecodeProvider() { return this; }

    public ITransformerProvider getTransformerProvider() { return null; }

    public IClassTracker getClassTracker() { return null; }

    public IMixinAuditTrail getAuditTrail() { return null; }

    public Collection<String> getPlatformAgents() { return List.of(); }

    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(this.getName()); }

    public InputStream getResourceAsStream(String name) { return this.getClass().getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return this.getClassNode(name, true); }

    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return this.getClassNode(name, runTransformers, 0); }

    /**
     * runTransformers is ignored: the node is always parsed from the class file's untransformed
     * bytes, though the Mixin interface lets callers ask for transformed ones.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        // A class file that cannot be found gives a null stream, which ASM's ClassReader rejects
        // with an IOException.
        new ClassReader(this.getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }

    public <T> T getProperty(IPropertyKey key) { return this.getProperty(key, null); }

    public void setProperty(IPropertyKey key, Object value) { this.properties.put(key, value); }

    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) this.properties.getOrDefault(key, defaultValue); }

    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(this.properties.get(key), defaultValue); }
}
