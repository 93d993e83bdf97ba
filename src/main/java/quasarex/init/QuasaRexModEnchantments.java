/*
 * Declares the mod's enchantments as deferred entries under the lijms_expanse namespace, each
 * pairing a registry path with a lambda that builds one Enchantment subclass. As with the block
 * register, the lambdas run only once Forge fires enchantment registration for REGISTRY, so each
 * field is a RegistryObject handle whose get() has no enchantment to return before then.
 */
package quasarex.init;

import quasarex.enchantment.ArcaneCombustionEnchantment;
import quasarex.enchantment.BlazesBreathEnchantment;
import quasarex.enchantment.BloomBoomEnchantment;
import quasarex.enchantment.BombonomiconEnchantment;
import quasarex.enchantment.BrewingTempestEnchantment;
import quasarex.enchantment.ChamberGlideEnchantment;
import quasarex.enchantment.ClusterCastEnchantment;
import quasarex.enchantment.CreeperRoundsEnchantment;
import quasarex.enchantment.CurseofInfernalExileEnchantment;
import quasarex.enchantment.GuardianLexiconEnchantment;
import quasarex.enchantment.JammingCurseEnchantment;
import quasarex.enchantment.LuckyBulletsEnchantment;
import quasarex.enchantment.ManaFlowEnchantment;
import quasarex.enchantment.PapercutCurseEnchantment;
import quasarex.enchantment.RecoilCurseEnchantment;
import quasarex.enchantment.SpectralCloakEnchantment;
import quasarex.enchantment.StormcallerEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuasaRexModEnchantments {
	/**
	 * Paths combine with this namespace into the full id, e.g. creeper_rounds becomes
	 * lijms_expanse:creeper_rounds; each path may appear only once in this register.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "lijms_expanse");
	/**
	 * Each field name is its path upper-cased; changing a path string changes the stored id, so
	 * items already saved with the old id would carry one with no matching entry.
	 */
	public static final RegistryObject<Enchantment> CREEPER_ROUNDS = REGISTRY.register("creeper_rounds", () -> new CreeperRoundsEnchantment());
	public static final RegistryObject<Enchantment> BLAZES_BREATH = REGISTRY.register("blazes_breath", () -> new BlazesBreathEnchantment());
	public static final RegistryObject<Enchantment> LUCKY_BULLETS = REGISTRY.register("lucky_bullets", () -> new LuckyBulletsEnchantment());
	/**
	 * The curse-named entries (JAMMING_CURSE, RECOIL_CURSE, PAPERCUT_CURSE,
	 * CURSEOF_INFERNAL_EXILE) register exactly like the rest; their behaviour lives in their own
	 * classes, not here.
	 */
	public static final RegistryObject<Enchantment> JAMMING_CURSE = REGISTRY.register("jamming_curse", () -> new JammingCurseEnchantment());
	public static final RegistryObject<Enchantment> BLOOM_BOOM = REGISTRY.register("bloom_boom", () -> new BloomBoomEnchantment());
	public static final RegistryObject<Enchantment> STORMCALLER = REGISTRY.register("stormcaller", () -> new StormcallerEnchantment());
	public static final RegistryObject<Enchantment> CHAMBER_GLIDE = REGISTRY.register("chamber_glide", () -> new ChamberGlideEnchantment());
	public static final RegistryObject<Enchantment> RECOIL_CURSE = REGISTRY.register("recoil_curse", () -> new RecoilCurseEnchantment());
	public static final RegistryObject<Enchantment> MANA_FLOW = REGISTRY.register("mana_flow", () -> new ManaFlowEnchantment());
	public static final RegistryObject<Enchantment> PAPERCUT_CURSE = REGISTRY.register("papercut_curse", () -> new PapercutCurseEnchantment());
	public static final RegistryObject<Enchantment> BOMBONOMICON = REGISTRY.register("bombonomicon", () -> new BombonomiconEnchantment());
	public static final RegistryObject<Enchantment> ARCANE_COMBUSTION = REGISTRY.register("arcane_combustion", () -> new ArcaneCombustionEnchantment());
	public static final RegistryObject<Enchantment> BREWING_TEMPEST = REGISTRY.register("brewing_tempest", () -> new BrewingTempestEnchantment());
	/**
	 * The path keeps the spelling curseof_infernal_exile exactly, and the field name follows the
	 * path.
	 */
	public static final RegistryObject<Enchantment> CURSEOF_INFERNAL_EXILE = REGISTRY.register("curseof_infernal_exile", () -> new CurseofInfernalExileEnchantment());
	public static final RegistryObject<Enchantment> SPECTRAL_CLOAK = REGISTRY.register("spectral_cloak", () -> new SpectralCloakEnchantment());
	public static final RegistryObject<Enchantment> CLUSTER_CAST = REGISTRY.register("cluster_cast", () -> new ClusterCastEnchantment());
	public static final RegistryObject<Enchantment> GUARDIAN_LEXICON = REGISTRY.register("guardian_lexicon", () -> new GuardianLexiconEnchantment());
}
