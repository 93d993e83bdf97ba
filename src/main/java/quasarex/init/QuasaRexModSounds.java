/*
 * Declares five sound events in a deferred register under the lijms_expanse namespace. Each
 * entry's supplier creates its SoundEvent from a ResourceLocation whose path equals the registry
 * name, so the two strings must be changed together.
 */
package quasarex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuasaRexModSounds {
	/**
	 * Entries are created only once this register has been attached to the mod bus and
	 * registration has run. Until then, calling get() on any field below fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lijms_expanse");
	public static final RegistryObject<SoundEvent> HIPOWERPISTOL = REGISTRY.register("hipowerpistol",
			() -> SoundEvent.m_262824_(new ResourceLocation("lijms_expanse", "hipowerpistol")));
	public static final RegistryObject<SoundEvent> GUNJAM = REGISTRY.register("gunjam",
			() -> SoundEvent.m_262824_(new ResourceLocation("lijms_expanse", "gunjam")));
	public static final RegistryObject<SoundEvent> LATHE = REGISTRY.register("lathe",
			() -> SoundEvent.m_262824_(new ResourceLocation("lijms_expanse", "lathe")));
	public static final RegistryObject<SoundEvent> GUNSHOTHIT = REGISTRY.register("gunshothit",
			() -> SoundEvent.m_262824_(new ResourceLocation("lijms_expanse", "gunshothit")));
	public static final RegistryObject<SoundEvent> VEHICLE = REGISTRY.register("vehicle",
			() -> SoundEvent.m_262824_(new ResourceLocation("lijms_expanse", "vehicle")));
}
