package net.fabricmc.loader;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;

// Stand-in for Fabric Loader and the Minecraft client, applying the mod's mixins as Sponge Mixin's service.
public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static IConsumer<MixinEnvironment.Phase> phaseConsumer;
    private static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] frames) throws Exception {
        launch(frames).forEach(System.out::println);
    }

    public static List<String> launch(String... frames) throws Exception {
        if (transformer == null) {
            start();
        }
        var options = new class_315();
        var renderer = new class_757();
        List<String> lines = new ArrayList<>();
        for (String frame : frames) {
            for (class_304 key : KeyBindingHelper.KEYS) {
                // A binding counts as pressed in a frame when its code, read as a character, is in
                // the upper-cased frame, instead of from keyboard input.
                key.method_23481(frame.toUpperCase().indexOf(key.code) >= 0);
            }
            lines.add("fov " + renderer.getFov() + " sensitivity " + options.getMouseSensitivity().method_41753());
        }
        return lines;
    }

    private static void start() throws Exception {
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        JsonObject mod = Jankson.builder().build().load(Launcher.class.getResourceAsStream("/fabric.mod.json"));
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // Only string entries of this one mod's mixins array are read; Fabric Loader also accepts
        // objects with a config and an environment.
        Mixins.addConfigurations(mod.get(String[].class, "mixins"));
        phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        // Mixins are woven by a Java agent into classes loaded after this call, where Fabric
        // Loader applies them in its own class loader.
        ByteBuddyAgent.install().addTransformer(new Launcher());
        // Each entry must name a class with a public no-argument constructor; Fabric Loader also
        // takes Class::member references.
        for (String entrypoint : mod.recursiveGet(String[].class, "entrypoints.client")) {
            ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name.matches("(java|jdk|sun|org/spongepowered|org/objectweb)/.*")) {
            return null;
        }
        return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
    }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
        super.offer(internal);
    }

    @Override
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
        super.wire(phase, consumer);
        phaseConsumer = consumer;
    }

    @Override
    public String getName() {
        return "Launcher";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public IClassProvider getClassProvider() {
        return null;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return List.of();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return Launcher.class.getClassLoader().getResourceAsStream(name);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    record Key(String name) implements IPropertyKey {}

    @Override
    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @Override
    public <T> T getProperty(IPropertyKey key) {
        return getProperty(key, null);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        properties.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) properties.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return Objects.toString(properties.get(key), defaultValue);
    }
}
