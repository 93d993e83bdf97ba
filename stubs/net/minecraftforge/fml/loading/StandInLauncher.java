// Stand-in for the mod loader's launch (FML): loads the mod the way the loader does and starts a server.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads a single mod from the class path in one fixed pass on this thread, while the loader
 * handles many mod files and dispatches phases to mods in parallel.
 */
public final class StandInLauncher {
	/** One process is one game: the client and the integrated server, so both sides' subscribers load. */
	public static final Dist DIST = Dist.CLIENT;
	private static String modId;
	private static MinecraftServer server;

	private StandInLauncher() {
	}

	/** Loads the mod once per process and returns the running server. */
	public static synchronized MinecraftServer load() {
		if (server != null)
			return server;
		try {
			Bootstrap.m_135870_();
			ClassLoader loader = StandInLauncher.class.getClassLoader();
			URL toml = loader.getResource("META-INF/mods.toml");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			// Only the first modId counts here, though a mods.toml may declare several mods, each
			// of which the loader loads.
			Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!id.find())
				throw new IllegalStateException("mods.toml names no modId");
			modId = id.group(1);
			List<Class<?>> classes = modClasses(Paths.get(toml.toURI()).getParent().getParent(), loader);
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			IEventBus modBus = new EventBus();
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
			modClass.getDeclaredConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) || !Arrays.asList(subscriber.value()).contains(DIST))
					continue;
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (ForgeRegistry<?> registry : ForgeRegistry.all())
				modBus.post(new RegisterEvent(registry));
			modBus.post(new EntityAttributeCreationEvent());
			// Both setup events are posted here unconditionally and back to back, while the loader
			// posts client setup only on a physical client.
			for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
				modBus.post(setup);
				setup.runQueuedWork();
			}
			// The client's model layers and entity renderers, then its resource load: layers loaded, renderers built from them
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			Minecraft client = Minecraft.m_91087_();
			client.getEntityModels().onResourceManagerReload();
			client.getEntityRenderDispatcher().onResourceManagerReload();
			CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(true);
			for (ResourceLocation tab : ((ForgeRegistry<CreativeModeTab>) BuiltInRegistries.f_279662_).getKeys()) {
				ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, tab);
				((ForgeRegistry<CreativeModeTab>) BuiltInRegistries.f_279662_).getValue(tab).buildContents(parameters, output -> modBus.post(new BuildCreativeModeTabContentsEvent(key, output)));
			}
			// Created at once with no world, while the game starts its integrated server only when
			// a world is opened.
			server = new MinecraftServer();
			return server;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	/** The loaded mod's id, from its mods.toml. */
	public static String modId() {
		return modId;
	}

	private static List<Class<?>> modClasses(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			// Loads each class by name to read its annotations, while the loader reads them from
			// scanned class bytes without loading the classes.
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		return classes;
	}

	/** The start: loads the mod, runs a few server ticks and prints what the mod registered. */
	public static void main(String[] args) {
		MinecraftServer server = load();
		for (int i = 0; i < 20; i++)
			server.tickServer();
		System.out.println("Loaded mod " + modId + " and ran 20 server ticks.");
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			List<String> ids = new ArrayList<>();
			registry.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).forEach(k -> ids.add(k.toString()));
			if (!ids.isEmpty())
				System.out.println(registry.getRegistryKey().m_135782_().m_135815_() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		long living = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> DefaultAttributes.m_22301_(t) && ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals(modId)).count();
		System.out.println("living entity types with attributes: " + living);
		for (CreativeModeTab tab : ((ForgeRegistry<CreativeModeTab>) BuiltInRegistries.f_279662_).getValues())
			System.out.println("creative tab " + tab.m_40786_().getString() + " (" + tab.m_261235_().size() + "): " + tab.m_261235_());
		Minecraft client = Minecraft.m_91087_();
		long screens = ForgeRegistries.MENU_TYPES.getValues().stream().filter(t -> MenuScreens.getScreenFactory(t) != null).count();
		long layers = client.getEntityModels().layers().stream().filter(l -> l.model().m_135827_().equals(modId)).count();
		System.out.println("client: " + screens + " screens, " + client.getEntityRenderDispatcher().renderers.size() + " entity renderers, " + layers + " model layers, "
				+ ItemProperties.count() + " item properties");
	}
}
